/*
 * Builds typefaces from fetched fonts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class TypefaceLoader {
   public static final TypefaceLoader impl = new TypefaceLoader();

   /** The typeface of the first font's file in the given style, or null when it can't be read. */
   public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
      try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
         return Typeface.create(new Typeface.Builder(descriptor.getFileDescriptor()).build(), style);
      } catch (IOException e) {
         return null;
      }
   }
}
