/*
 * An end callback of a spring, served through its stage controller.
 */
package unnamed;

public final class SpringCallbackEntry {
   public final StageController controller;

   public SpringCallbackEntry(StageController controller) {
      this.controller = controller;
   }
}
