/*
 * A fetched font and the fetch's result code.
 */
package unnamed;

import android.net.Uri;

public final class FontResult {
   public final Uri uri;
   public final int resultCode;

   public FontResult(Uri uri, int resultCode) {
      this.uri = uri;
      this.resultCode = resultCode;
   }
}
