/*
 * Loads an emoji font's metadata for a callback (TaskRunnable kind 22). The device's font provider
 * is a host that is not here: the font uri given stands in for it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class EmojiLoader {
   public final Object lock = new Object();
   public LoadCallback callback;
   public final Context context;
   public final FieldMarker fontProvider = new FieldMarker(0);
   public final Uri font;

   public EmojiLoader(Context context, Uri font, LoadCallback callback) {
      this.context = context;
      this.font = font;
      this.callback = callback;
   }

   /** Result code 0 when the font can be opened, 1 when not. */
   public FontResult fetchFont() {
      try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(font, "r")) {
         return new FontResult(font, descriptor == null ? 1 : 0);
      } catch (IOException e) {
         return new FontResult(font, 1);
      }
   }

   public void cleanUp() {
      synchronized (lock) {
         callback = null;
      }
   }
}
