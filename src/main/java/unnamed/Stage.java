/*
 * A stage in a chain; dispatching runs the actions along the chain.
 */
package unnamed;

import android.util.Log;

public class Stage {
   public Stage next;
   public Runnable action;

   /** Runs each stage's action from the given stage along next, logging each through mode. */
   public void dispatch(Stage from, Logger mode, boolean cut) {
      for (Stage stage = from; stage != null; stage = stage.next) {
         Log.d(mode.tag, "dispatch " + stage + (cut ? " after cut" : ""));
         if (stage.action != null) {
            stage.action.run();
         }
      }
   }
}
