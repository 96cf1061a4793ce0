/*
 * Keeps the frame driver's duration scale current, which TaskRunnable's frame loop divides elapsed
 * time by.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
   public final ListenerHolder owner;

   public DurationScaleListener(ListenerHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged(float scale) {
      owner.driver.scale = scale;
   }
}
