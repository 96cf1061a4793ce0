/*
 * A damped spring toward finalPosition, stepped by its closed-form solution; time is in seconds
 * and velocity in units per second.
 */
package unnamed;

public final class SpringForce {
   public double finalPosition;
   public double stiffness = 1500.0;
   public double dampingRatio = 0.5;
   public float posThreshold = 0.001F;
   public float velThreshold = 0.01F;

   /**
    * Time goes from milliseconds to seconds, and the work is done on the offset from
    * finalPosition. With unit mass, the natural frequency is the square root of stiffness: for the
    * default 1500 that is about 38.73.
    */
   public MotionState step(float value, float velocity, long ms) {
      double time = ms / 1000.0;
      double start = value - finalPosition;
      double natural = Math.sqrt(stiffness);
      double zeta = dampingRatio;
      double position;
      double speed;
      // The branch follows the damping ratio: above 1 the spring is overdamped, exactly 1.0 is
      // critical, and anything below oscillates.
      if (zeta > 1.0) {
         double root = natural * Math.sqrt(zeta * zeta - 1.0);
         double fast = -zeta * natural - root;
         double slow = -zeta * natural + root;
         // The coefficients are picked so that at time 0 they sum to start and the speed equals
         // velocity.
         double slowCoeff = (fast * start - velocity) / (fast - slow);
         double fastCoeff = start - slowCoeff;
         position = fastCoeff * Math.exp(fast * time) + slowCoeff * Math.exp(slow * time);
         speed = fastCoeff * fast * Math.exp(fast * time) + slowCoeff * slow * Math.exp(slow * time);
      } else if (zeta == 1.0) {
         // The slope is picked so that the speed at time 0, slope minus natural times start,
         // equals velocity.
         double slope = velocity + natural * start;
         double decay = Math.exp(-natural * time);
         position = (start + slope * time) * decay;
         speed = (slope - natural * (start + slope * time)) * decay;
      } else {
         // At the default ratio of 0.5 the oscillation frequency is 38.73 times the square root of
         // 0.75, about 33.54.
         double damped = natural * Math.sqrt(1.0 - zeta * zeta);
         double sinCoeff = (zeta * natural * start + velocity) / damped;
         double decay = Math.exp(-zeta * natural * time);
         double cos = Math.cos(damped * time);
         double sin = Math.sin(damped * time);
         position = decay * (start * cos + sinCoeff * sin);
         speed = -zeta * natural * position + decay * damped * (sinCoeff * cos - start * sin);
      }
      // The offset is shifted back by finalPosition and narrowed to float.
      return new MotionState((float) (position + finalPosition), (float) speed);
   }
}
