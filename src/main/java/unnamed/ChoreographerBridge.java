/*
 * Posts frame callbacks on the current thread's Choreographer; instance is null until initialize.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerBridge {
   public static ChoreographerBridge instance;

   public static void initialize() {
      if (instance == null) {
         instance = new ChoreographerBridge();
      }
   }

   public void postFrameCallback(CallbackQueue queue, Choreographer.FrameCallback callback) {
      Choreographer.getInstance().postFrameCallback(callback);
   }
}
