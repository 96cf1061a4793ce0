/*
 * A sheet that can be shown.
 */
package unnamed;

public final class Sheet {
   public boolean shown;

   public void setShown(boolean shown) {
      this.shown = shown;
   }
}
