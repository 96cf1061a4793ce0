/*
 * Follows the popup state of a dropdown's text view, shown as its activated state.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownMenuDelegate {
   public AutoCompleteTextView autoComplete;
   public boolean popupShowing;

   public void updatePopupState(boolean showing) {
      if (showing != popupShowing) {
         autoComplete.setActivated(showing);
      }
   }
}
