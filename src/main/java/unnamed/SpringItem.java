/*
 * A value moved by a spring; the caller's subclass applies each value to its property.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SpringItem {
   private static final ThreadLocal<FrameDriver> drivers = ThreadLocal.withInitial(FrameDriver::new);

   public long lastTime;
   public float value;
   public float velocity;
   public float min = -Float.MAX_VALUE;
   public float max = Float.MAX_VALUE;
   /** Float.MAX_VALUE means no pending target. */
   public float pendingTarget = Float.MAX_VALUE;
   public boolean reset;
   public boolean active;
   public boolean started;
   public SpringForce force = new SpringForce();
   public final ArrayList callbacks = new ArrayList();

   public abstract void apply(float value);

   /** The current thread's frame driver. */
   public static FrameDriver getDriver() {
      return drivers.get();
   }
}
