/*
 * Owner of a DoubleTapTouchListener: the caller's view supplies the tap.
 */
package unnamed;

public abstract class TapTargetView {
   public long lastTouchTime;
   public boolean isDoubleTapCandidate;

   public abstract void performTap();
}
