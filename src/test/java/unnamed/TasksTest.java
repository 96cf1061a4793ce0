/*
 * Each test builds a target, runs TaskRunnable synchronously for one integer kind, and checks the
 * effect. The kinds cover a one-way binder report, timers posted through ChoreographerBridge, a
 * timer-manager reset (built with the host-and-zero constructor), fragment work, small UI actions,
 * a run-once action, list trimming, dropdown state, a UI-thread check, and forwards into library
 * classes. Side effects that leave no state go into ran, whose order the assertions check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.AutoCompleteTextView;

import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.debug.DevMenuModule;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.swmansion.reanimated.css.CSSPlatformTransitionsManager;
import com.swmansion.worklets.AndroidUIScheduler;

import expo.modules.webview.DomWebView;

import io.github.expo.kolibri.Cleaner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The other kinds of TaskRunnable. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
   /**
    * Interface descriptor that the fake remote enforces on each incoming parcel.
    */
   static final String TOKEN = "androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback";

   /**
    * JUnit makes a new test instance for each test, so this list starts empty every time.
    */
   final List<String> ran = new ArrayList<>();

   /**
    * Builds the task and runs it on the calling thread, so effects are visible as soon as it
    * returns.
    */
   static void run(int kind, Object target) {
      new TaskRunnable(kind, target).run();
   }

   @Test
   public void foregroundReportIsSentOneWayAndFailuresOnlyLogged() {
      List<Integer> received = new ArrayList<>();
      // Rejects any call that expects a reply parcel or is not one-way, then records the
      // transaction code and the one int written.
      Binder remote = new Binder() {
         @Override
         protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (reply != null || flags != FLAG_ONEWAY) {
               throw new RemoteException("not one-way");
            }
            data.enforceInterface(TOKEN);
            received.add(code);
            received.add(data.readInt());
            return true;
         }
      };
      run(26, new ForegroundChecker(remote));
      // The report uses code 1, and its payload is a boolean sent as 0 or 1.
      assertEquals(1, (int) received.get(0));
      assertTrue(received.get(1) == 0 || received.get(1) == 1);

      // The remote exception must not escape; the task logs it under tag "d41" with the exception
      // message appended.
      Binder failing = new Binder() {
         @Override
         protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            throw new RemoteException("gone");
         }
      };
      run(26, new ForegroundChecker(failing));
      assertEquals("HealthDataSdkService#getIsInForeground failed: gone", ShadowLog.getLogsForTag("d41").get(0).msg);
   }

   @Test
   public void timersArePostedOnceOnTheBridge() {
      TimerHost host = new TimerHost();
      host.timers = frameTime -> ran.add("timers");
      Frame frame = new Frame();
      frame.host = host;
      // With no bridge instance, kind 20 fails with IllegalStateException rather than posting.
      ChoreographerBridge.instance = null;
      assertThrows(IllegalStateException.class, () -> run(20, frame));

      Frame next = new Frame();
      next.host = host;
      ChoreographerBridge.initialize();
      // Two runs with the same frame before the looper moves post the timers only once, so after
      // 100 ms "timers" appears a single time.
      run(20, next);
      run(20, next);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      assertEquals(List.of("timers"), ran);
   }

   @Test
   public void idleTimerManagersAreResetAndBusyOnesLeft() {
      TimerHost host = new TimerHost();
      JavaTimerManager idle = new JavaTimerManager();
      JavaTimerManager busy = new JavaTimerManager();
      idle.o = new Object();
      busy.o = new Object();
      // busy's context has an entry in CompatUtils state, which leaves that manager untouched.
      // idle's has none, so its run flag is cleared and both of its callbacks are nulled.
      CompatUtils.stateFor(busy.o).entries.add(7);
      for (JavaTimerManager manager : List.of(idle, busy)) {
         manager.w.set(true);
         manager.frameCallback = "frame";
         manager.idleCallback = "idle";
         host.managers.add(manager);
      }
      new TaskRunnable(host, 0).run();
      assertFalse(idle.w.get());
      assertNull(idle.frameCallback);
      assertNull(idle.idleCallback);
      assertTrue(busy.w.get());
      assertEquals("frame", busy.frameCallback);
      assertEquals("idle", busy.idleCallback);
   }

   @Test
   public void fragmentTasksCompleteRestoreAndWalk() {
      OperationTransition transition = new OperationTransition();
      for (String name : List.of("a", "b")) {
         Operation operation = new Operation();
         // Each operation's listener receives the transition that completed it, so both names end
         // in true.
         operation.listener = done -> ran.add(name + (done == transition));
         transition.operations.add(operation);
      }
      run(11, transition);
      assertEquals(List.of("atrue", "btrue"), ran);

      RestorableFragment fragment = new RestorableFragment();
      Bundle state = new Bundle();
      fragment.savedState = state;
      // Kind 23 passes the same Bundle instance to the registry's restore and clears the
      // fragment's saved state.
      run(23, fragment);
      assertSame(state, fragment.stateController.registry.restored);
      assertNull(fragment.savedState);

      FragmentRegistry registry = new FragmentRegistry();
      registry.listeners.add(new Listener() {});
      // Walking a listener that overrides nothing must finish without throwing.
      run(24, registry);
   }

   @Test
   public void smallTasksActOnTheirTargets() {
      Sheet sheet = new Sheet();
      run(5, sheet);
      assertTrue(sheet.shown);
      run(6, new MenuActivity() {
         @Override
         public void invalidateOptionsMenu() {
            ran.add("menu");
         }
      });
      Dismisser dismisser = new Dismisser();
      dismisser.dialog = new DialogInterface() {
         @Override
         public void cancel() {}

         @Override
         public void dismiss() {
            ran.add("dismiss");
         }
      };
      run(8, dismisser);
      ActionHolder holder = new ActionHolder();
      // Run with a null action, kind 9 does nothing and does not throw; the second run calls the
      // action.
      run(9, holder);
      holder.action = () -> ran.add("action");
      run(9, holder);
      assertEquals(List.of("menu", "dismiss", "action"), ran);
      Flag flag = new Flag();
      flag.enabled = true;
      run(17, flag);
      assertFalse(flag.enabled);
   }

   @Test
   public void deferredActionRunsOnceUnlessItThrows() {
      DeferredRunner runner = new DeferredRunner();
      runner.action = () -> ran.add("once");
      // After a successful run the action is cleared, so the second run adds nothing.
      run(7, runner);
      run(7, runner);
      assertEquals(List.of("once"), ran);
      Runnable failing = () -> {
         throw new IllegalStateException();
      };
      runner.action = failing;
      // When the action throws, the exception propagates and the action stays in place for a later
      // run.
      assertThrows(IllegalStateException.class, () -> run(7, runner));
      assertSame(failing, runner.action);
   }

   @Test
   public void listIsTrimmedToFour() {
      ArrayList<Integer> list = new ArrayList<>(List.of(1, 2, 3, 4, 5, 6));
      // Kind 10 drops every element past the fourth, and lists of four or fewer are left as they
      // are.
      run(10, list);
      assertEquals(List.of(1, 2, 3, 4), list);
      ArrayList<Integer> shortList = new ArrayList<>(List.of(1, 2));
      run(10, shortList);
      assertEquals(List.of(1, 2), shortList);
   }

   @Test
   public void dropdownStateFollowsThePopup() {
      boolean[] showing = {true};
      DropdownMenuDelegate delegate = new DropdownMenuDelegate();
      delegate.autoComplete = new AutoCompleteTextView(RuntimeEnvironment.getApplication()) {
         @Override
         public boolean isPopupShowing() {
            return showing[0];
         }
      };
      // Kind 18 copies isPopupShowing into popupShowing and into the view's activated state, in
      // both directions.
      run(18, delegate);
      assertTrue(delegate.popupShowing);
      assertTrue(delegate.autoComplete.isActivated());
      showing[0] = false;
      run(18, delegate);
      assertFalse(delegate.popupShowing);
      assertFalse(delegate.autoComplete.isActivated());
   }

   @Test
   public void componentIsReadiedOnlyOnTheUiThread() throws Exception {
      Component component = new Component();
      Throwable[] failure = new Throwable[1];
      // Off the main looper's thread, kind 19 throws IllegalStateException and leaves the
      // component unready; the Robolectric test thread is that thread, so the second run succeeds.
      Thread thread = new Thread(() -> {
         try {
            run(19, component);
         } catch (Throwable e) {
            failure[0] = e;
         }
      });
      thread.start();
      thread.join();
      assertTrue(failure[0] instanceof IllegalStateException);
      assertFalse(component.state.ready);
      run(19, component);
      assertTrue(component.state.ready);
   }

   @Test
   public void forwardsReachTheirTargets() {
      AndroidUIScheduler scheduler = new AndroidUIScheduler();
      scheduler.queue.add(() -> ran.add("ui"));
      // Kind 0 drains the scheduler's queue, running the queued work.
      run(0, scheduler);
      CSSPlatformTransitionsManager transitions = new CSSPlatformTransitionsManager();
      run(2, transitions);
      CarouselLayoutManager carousel = new CarouselLayoutManager();
      run(3, carousel);
      Cleaner cleaner = new Cleaner();
      run(4, cleaner);
      DevLoadingModule loading = new DevLoadingModule();
      run(12, loading);
      DevMenuModule menu = new DevMenuModule();
      run(13, menu);
      DevSettingsModule settings = new DevSettingsModule();
      run(14, settings);
      run(15, (DeviceEventHost) () -> ran.add("back"));
      DomWebView webView = new DomWebView();
      run(16, webView);
      // Each forwarding kind calls its target exactly once.
      assertEquals(List.of(1, 1, 1, 1, 1, 1, 1), List.of(transitions.calls, carousel.calls, cleaner.calls,
         loading.calls, menu.calls, settings.calls, webView.calls));
      run(21, (Ticker) () -> ran.add("tick"));
      run(27, (Presenter) () -> ran.add("refresh"));
      // Kind 28 invokes the function with a null argument, and kind 99 calls release with false.
      run(28, (Function1<Object, Object>) value -> ran.add("invoke " + value));
      run(99, (Releasable) force -> ran.add("release " + force));
      assertEquals(List.of("ui", "back", "tick", "refresh", "invoke null", "release false"), ran);
   }
}
