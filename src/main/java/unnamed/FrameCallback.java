/*
 * Choreographer frame callback that runs a task.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallback implements Choreographer.FrameCallback {
   public final Runnable task;

   public FrameCallback(Runnable task, int unused) {
      this.task = task;
   }

   @Override
   public void doFrame(long frameTimeNanos) {
      task.run();
   }
}
