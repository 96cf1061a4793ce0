/*
 * Position and velocity after a spring step.
 */
package unnamed;

public final class MotionState {
   public final float pos;
   public final float vel;

   public MotionState(float pos, float vel) {
      this.pos = pos;
      this.vel = vel;
   }
}
