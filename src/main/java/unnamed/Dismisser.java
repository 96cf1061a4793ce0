/*
 * Dismisses its dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class Dismisser {
   public DialogInterface dialog;

   /**
    * The method is static and takes the holder; dialog must be set first, or the call throws
    * NullPointerException.
    */
   public static void dismiss(Dismisser dismisser) {
      dismisser.dialog.dismiss();
   }
}
