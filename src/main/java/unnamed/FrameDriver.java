/*
 * Steps the springs of one thread once per Choreographer frame, through its frame task.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDriver {
   public final ListenerHolder holder = new ListenerHolder();
   public final ArrayList items = new ArrayList();
   public final PendingMap pending = new PendingMap();
   public float scale = 1.0F;
   public boolean dirty;
   public final ListenerHolder listener = new ListenerHolder();
   public final ListenerHolder choreo = new ListenerHolder();
   public final TaskRunnable frameTask = new TaskRunnable(1, this);

   public FrameDriver() {
      holder.value = this;
      listener.driver = this;
      choreo.value = Choreographer.getInstance();
   }

   /**
    * Starts a spring, after delay milliseconds when delay is positive; the first item starts the
    * frame loop.
    */
   public void add(SpringItem item, long delay) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && listener.value == null) {
         DurationScaleListener scaleListener = new DurationScaleListener(listener);
         listener.value = scaleListener;
         ValueAnimator.registerDurationScaleChangeListener(scaleListener);
      }
      if (items.isEmpty()) {
         ((Choreographer) choreo.value).postFrameCallback(new FrameCallback(frameTask, 0));
      }
      if (!items.contains(item)) {
         items.add(item);
      }
      if (delay > 0L) {
         pending.put(item, SystemClock.uptimeMillis() + delay);
      }
      item.active = true;
      item.started = true;
   }
}
