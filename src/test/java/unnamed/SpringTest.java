/*
 * Drives springs through Robolectric's paused Choreographer, advancing the main looper 16 ms per
 * frame so each frame gives the thread's FrameDriver one step. Item records every value handed to
 * apply, so assertions read the trajectory from its list. Before each test, the driver held in
 * SpringItem's static thread-local is dropped, so getDriver builds a new one. The tests cover
 * settling and loop shutdown, start delays, pending targets with clamping and reset, duration
 * scaling, SpringForce in each damping regime, and end callbacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Springs stepped once per Choreographer frame. */
@RunWith(RobolectricTestRunner.class)
public class SpringTest {
   /**
    * Test spring whose target is put on its force at construction and whose applied values are
    * kept in order.
    */
   static class Item extends SpringItem {
      final List<Float> applied = new ArrayList<>();

      Item(float target) {
         force.finalPosition = target;
      }

      @Override
      public void apply(float value) {
         applied.add(value);
      }
   }

   /** A fresh driver per test (the thread outlives a test), and one frame each 16 ms. */
   @Before
   public void freshDriver() throws Exception {
      // setAccessible opens the field whatever its access; get(null) reads it as a static, and
      // remove makes the next getDriver call on this thread create a driver.
      Field drivers = SpringItem.class.getDeclaredField("drivers");
      drivers.setAccessible(true);
      ((ThreadLocal<?>) drivers.get(null)).remove();
      // With the Choreographer paused and its frame delay at 16 ms, each 16 ms idle in frames()
      // delivers exactly one frame.
      ShadowChoreographer.setPaused(true);
      ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
   }

   static void frames(int count) {
      for (int i = 0; i < count; i++) {
         shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
      }
   }

   @Test
   public void springSettlesAtItsTargetAndTheLoopStops() {
      Item item = new Item(1F);
      FrameDriver driver = SpringItem.getDriver();
      driver.add(item, 0L);
      // Adding the first item installs a DurationScaleListener in the driver's listener holder.
      assertTrue(driver.listener.value instanceof DurationScaleListener);
      frames(5);
      // The first frame applies the start position 0, and by the fifth the value has passed 0.1 on
      // its way to 1.
      assertEquals(0F, item.applied.get(0), 0F);
      assertTrue(item.applied.get(4) > 0.1F);
      // After 200 more frames (3.2 s) the spring has settled exactly on 1 with zero velocity, is
      // inactive and removed, and the listener is cleared.
      frames(200);
      assertEquals(1F, item.applied.get(item.applied.size() - 1), 0F);
      assertEquals(0F, item.velocity, 0F);
      assertFalse(item.active);
      assertTrue(driver.items.isEmpty());
      assertNull(driver.listener.value);
      // No values arrive in three further frames, so the frame loop stopped once the driver
      // emptied.
      int count = item.applied.size();
      frames(3);
      assertEquals(count, item.applied.size());
   }

   @Test
   public void delayedItemWaitsForItsStart() {
      Item item = new Item(1F);
      // With a 100 ms delay, six frames reach only 96 ms and apply nothing; the seventh, at 112
      // ms, applies the first value.
      SpringItem.getDriver().add(item, 100L);
      frames(6);
      assertTrue(item.applied.isEmpty());
      frames(1);
      assertEquals(1, item.applied.size());
   }

   @Test
   public void pendingTargetResetAndClamping() {
      Item item = new Item(1F);
      item.max = 0.5F;
      SpringItem.getDriver().add(item, 0L);
      frames(3);
      // A pending target is moved into force.finalPosition on the next frame, and pendingTarget
      // returns to Float.MAX_VALUE as the no-target mark.
      item.pendingTarget = -1F;
      frames(1);
      assertEquals(-1.0, item.force.finalPosition, 0.0);
      assertEquals(Float.MAX_VALUE, item.pendingTarget, 0F);
      for (float value : item.applied) {
         assertTrue(value <= 0.5F);
      }
      // With reset set, the next frame jumps to the target -1 clamped to min -0.25 and ends the
      // item.
      item.min = -0.25F;
      item.reset = true;
      frames(1);
      assertEquals(-0.25F, item.applied.get(item.applied.size() - 1), 0F);
      assertFalse(item.active);
   }

   @Test
   public void durationScaleSlowsTheStep() {
      Item normal = new Item(1F);
      Item slow = new Item(1F);
      FrameDriver driver = SpringItem.getDriver();
      driver.add(normal, 0L);
      frames(3);
      ((DurationScaleListener) driver.listener.value).onChanged(2F);
      driver.add(slow, 0L);
      frames(3);
      assertEquals(normal.applied.get(1), slow.applied.get(2), 1e-6F);
   }

   @Test
   public void springForceFollowsEachDampingRegime() {
      // The ratios cover the underdamped, critically damped and overdamped solutions.
      for (double ratio : new double[] {0.2, 1.0, 3.0}) {
         SpringForce force = new SpringForce();
         force.dampingRatio = ratio;
         force.stiffness = 100.0;
         // step takes position, velocity and elapsed milliseconds; finalPosition stays at its
         // default 0, so the pull is toward 0.
         MotionState start = force.step(1F, 0F, 0L);
         assertEquals(1F, start.pos, 1e-6F);
         assertEquals(0F, start.vel, 1e-6F);
         // The velocity agrees with the change of position, and the spring pulls toward 0.
         MotionState at = force.step(1F, 0F, 50L);
         MotionState later = force.step(1F, 0F, 51L);
         // A 1 ms finite difference times 1000 gives units per second, compared within 5 percent
         // plus 0.01.
         assertEquals(at.vel, (later.pos - at.pos) * 1000F, Math.abs(at.vel) * 0.05F + 0.01F);
         assertTrue(at.pos < 1F && at.vel < 0F);
         assertEquals(0F, force.step(1F, 0F, 60000L).pos, 1e-4F);
      }
      SpringForce bouncy = new SpringForce();
      bouncy.dampingRatio = 0.1;
      bouncy.stiffness = 100.0;
      // At 314 ms the lightly damped spring has overshot 0 by more than half its start distance.
      assertTrue(bouncy.step(1F, 0F, 314L).pos < -0.5F);
   }

   @Test
   public void endCallbacksServeTheStages() {
      List<String> ran = new ArrayList<>();
      Host host = new Host();
      host.lastId = 9L;
      host.action = () -> ran.add("host");
      host.next = new Stage();
      host.next.action = () -> ran.add("next");
      host.pendingCallbacks.add("pending");
      StageController low = new StageController();
      low.host = host;
      low.id = 4L;
      low.onEnd = () -> ran.add("end");
      Item down = new Item(0F);
      // The list holds an entry for low and a null; once the item ends, one entry remains.
      down.callbacks.add(new SpringCallbackEntry(low));
      down.callbacks.add(null);
      // Reset ends the item on its first frame at target 0, which fires its end callbacks.
      down.reset = true;
      SpringItem.getDriver().add(down, 0L);
      frames(2);
      // On this downward end, low's onEnd runs before the next stage's action. Host.next is
      // cleared, low takes the host's lastId 9, -1 is linked both ways to ids 4 and 9, and pending
      // callbacks are emptied.
      assertEquals(List.of("end", "next"), ran);
      assertNull(host.next);
      assertEquals(9L, low.id);
      assertEquals(Long.valueOf(4L), host.links.get(-1L));
      assertEquals(Long.valueOf(-1L), host.links.get(9L));
      assertTrue(host.pendingCallbacks.isEmpty());
      assertEquals(1, down.callbacks.size());

      ran.clear();
      // An upward spring to 1 with the same controller runs only the host's action.
      Item up = new Item(1F);
      up.callbacks.add(new SpringCallbackEntry(low));
      up.reset = true;
      SpringItem.getDriver().add(up, 0L);
      frames(2);
      assertEquals(List.of("host"), ran);
   }
}
