/*
 * Runs one of many small posted tasks: the constructor fixes a numeric kind and a target object,
 * and run casts the target to the type that kind expects and acts on it. Most kinds forward to a
 * single call on the target. The larger ones step spring animations once per display frame, load
 * emoji font metadata and hand it to a callback, and report the app's foreground state over a
 * binder. A kind paired with a target of another type fails with a ClassCastException only when
 * run is called.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.debug.DevMenuModule;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.swmansion.reanimated.css.CSSPlatformTransitionsManager;
import com.swmansion.worklets.AndroidUIScheduler;

import expo.modules.webview.DomWebView;

import io.github.expo.kolibri.Cleaner;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class TaskRunnable implements Runnable {
   /**
    * Picks the branch taken in run; values 0 to 28 have their own case and any other value falls
    * to the default release branch.
    */
   public final int kind;
   /**
    * Object the chosen branch casts and acts on, so it must match the type that kind expects.
    */
   public final Object target;

   /**
    * The int argument is ignored and the kind is always 25, so running this instance walks the
    * timer managers of the given TimerHost.
    */
   public TaskRunnable(TimerHost host, int unused) {
      this.kind = 25;
      this.target = host;
   }

   /**
    * Switches on kind; each case returns right after its own work, so exactly one action runs per
    * call.
    */
   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            AndroidUIScheduler.a((AndroidUIScheduler) target);
            return;
         case 1:
            {
               // The work is done on the driver reached through the target's holder, not on the
               // target itself.
               FrameDriver driver = (FrameDriver) ((FrameDriver) target).holder.value;
               // One timestamp is shared by every item in this frame, so all items step to the
               // same frame time.
               long frameTime = SystemClock.uptimeMillis();
               ArrayList items = driver.items;
               // Taken separately and compared with each item's delayed start time in the pending
               // map.
               long now = SystemClock.uptimeMillis();
               // Indexed loop because finished items are nulled in place rather than removed,
               // which keeps the indices valid while iterating.
               for (int index = 0; index < items.size(); index++) {
                  SpringItem item = (SpringItem) items.get(index);
                  if (item != null) {
                     PendingMap pending = driver.pending;
                     Long startAt = pending.get(item);
                     // An item with a start time still at or after now is skipped this frame; once
                     // that time has passed its entry is dropped and it runs normally from then
                     // on.
                     if (startAt != null) {
                        if (startAt >= now) {
                           continue;
                        }
                        pending.remove(item);
                     }
                     long lastTime = item.lastTime;
                     // A zero lastTime marks the first frame after a start, which only records the
                     // time and applies the current value without stepping.
                     if (lastTime == 0L) {
                        item.lastTime = frameTime;
                        item.apply(item.value);
                     } else {
                        item.lastTime = frameTime;
                        float scale = SpringItem.getDriver().scale;
                        // Wall time is divided by the driver's duration scale, e.g. lastTime 1000,
                        // frameTime 1016 and scale 2 give an elapsed time of 8; a zero scale gives
                        // Integer.MAX_VALUE instead of dividing by zero.
                        long elapsed = scale == 0.0F ? Integer.MAX_VALUE : (long) ((frameTime - lastTime) / scale);
                        float pendingTarget = item.pendingTarget;
                        boolean finished;
                        // A reset skips physics: any pending target is adopted first, then the
                        // value jumps to the final position with zero velocity and the item counts
                        // as finished.
                        if (item.reset) {
                           if (pendingTarget != Float.MAX_VALUE) {
                              item.force.finalPosition = pendingTarget;
                              item.pendingTarget = Float.MAX_VALUE;
                           }
                           item.value = (float) item.force.finalPosition;
                           item.velocity = 0.0F;
                           item.reset = false;
                           finished = true;
                        } else {
                           SpringForce force = item.force;
                           float value = item.value;
                           float velocity = item.velocity;
                           // Float.MAX_VALUE is the sentinel for no pending target.
                           if (pendingTarget != Float.MAX_VALUE) {
                              // Step half the frame toward the old target, then half toward the new one.
                              long half = elapsed / 2L;
                              MotionState first = force.step(value, velocity, half);
                              // The target switches between the two half steps; with integer
                              // halving an odd elapsed value such as 17 gives two steps of 8.
                              force.finalPosition = item.pendingTarget;
                              item.pendingTarget = Float.MAX_VALUE;
                              MotionState second = force.step(first.pos, first.vel, half);
                              item.value = second.pos;
                              item.velocity = second.vel;
                           } else {
                              MotionState state = force.step(value, velocity, elapsed);
                              item.value = state.pos;
                              item.velocity = state.vel;
                           }
                           // Clamped into [min, max] before the settle test, so the test sees the
                           // position that will be applied.
                           item.value = Math.max(item.value, item.min);
                           item.value = Math.min(item.value, item.max);
                           // Settled only when both speed and distance to the final position are
                           // under their thresholds; otherwise the spring keeps running next
                           // frame.
                           if (!(Math.abs(item.velocity) < force.velThreshold)
                              || !(Math.abs(item.value - (float) force.finalPosition) < force.posThreshold)) {
                              finished = false;
                           } else {
                              // On settling, the value snaps exactly to the final position and
                              // velocity is zeroed.
                              item.value = (float) item.force.finalPosition;
                              item.velocity = 0.0F;
                              finished = true;
                           }
                        }
                        // Clamped again because the reset and snap paths assign finalPosition,
                        // which may lie outside [min, max].
                        item.value = Math.min(item.value, item.max);
                        item.value = Math.max(item.value, item.min);
                        // Applied on every stepped frame, including the finishing one, so the last
                        // applied value is the settled one.
                        item.apply(item.value);
                        if (finished) {
                           ArrayList callbacks = item.callbacks;
                           // Finishing detaches the item: it is marked inactive, its pending entry
                           // is dropped and its slot is nulled, and the dirty flag makes the
                           // driver compact the list after the loop.
                           item.active = false;
                           FrameDriver itemDriver = SpringItem.getDriver();
                           itemDriver.pending.remove(item);
                           ArrayList driverItems = itemDriver.items;
                           int itemIndex = driverItems.indexOf(item);
                           if (itemIndex >= 0) {
                              driverItems.set(itemIndex, null);
                              itemDriver.dirty = true;
                           }
                           // Clearing lastTime and started makes a later restart take the
                           // first-frame path again.
                           item.lastTime = 0L;
                           item.started = false;
                           for (int callbackIndex = 0; callbackIndex < callbacks.size(); callbackIndex++) {
                              // Null entries are skipped here and compacted below.
                              if (callbacks.get(callbackIndex) != null) {
                                 SpringCallbackEntry entry = (SpringCallbackEntry) callbacks.get(callbackIndex);
                                 StageController controller = entry.controller;
                                 Logger mode = Flags.MODE;
                                 Host host = controller.host;
                                 // An end value below 1.0 rewires the host's links so the
                                 // controller takes the host's lastId, cuts off and later
                                 // dispatches the first stage's successor, runs onEnd once and
                                 // clears pending callbacks; otherwise the host itself is
                                 // dispatched.
                                 if (item.value < 1.0F) {
                                    long lastId = host.lastId;
                                    Stage stage = host.stageAt(0);
                                    Stage nextStage = stage.next;
                                    stage.next = null;
                                    host.link(-1L, controller.id);
                                    host.link(lastId, -1L);
                                    controller.id = lastId;
                                    Runnable onEnd = controller.onEnd;
                                    if (onEnd != null) {
                                       onEnd.run();
                                    }
                                    host.pendingCallbacks.clear();
                                    if (nextStage != null) {
                                       nextStage.dispatch(nextStage, mode, true);
                                    }
                                 } else {
                                    host.dispatch(host, mode, false);
                                 }
                              }
                           }
                           // Backward removal so deleting one null does not shift entries that are
                           // still to be checked.
                           for (int callbackIndex = callbacks.size() - 1; callbackIndex >= 0; callbackIndex--) {
                              if (callbacks.get(callbackIndex) == null) {
                                 callbacks.remove(callbackIndex);
                              }
                           }
                        }
                     }
                  }
               }
               // Compaction happens only after the loop, since removing during it would skip
               // items.
               if (driver.dirty) {
                  for (int index = items.size() - 1; index >= 0; index--) {
                     if (items.get(index) == null) {
                        items.remove(index);
                     }
                  }
                  // On API 33 and up, an empty driver unregisters its duration scale listener and
                  // clears the holder so a new one can be registered later.
                  if (items.size() == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     ListenerHolder listener = driver.listener;
                     ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) listener.value);
                     listener.value = null;
                  }
                  driver.dirty = false;
               }
               // The driver reposts its frame task to the Choreographer only while items remain,
               // so the loop stops by itself once every spring has finished.
               if (items.size() > 0) {
                  ((Choreographer) driver.choreo.value).postFrameCallback(new FrameCallback(driver.frameTask, 0));
               }
               return;
            }
         case 2:
            CSSPlatformTransitionsManager.a((CSSPlatformTransitionsManager) target);
            return;
         case 3:
            ((CarouselLayoutManager) target).m0();
            return;
         case 4:
            Cleaner.a((Cleaner) target);
            return;
         case 5:
            ((Sheet) target).setShown(true);
            return;
         case 6:
            ((MenuActivity) target).invalidateOptionsMenu();
            return;
         case 7:
            {
               // The action runs once and is then cleared, so running this again does nothing; if
               // the action throws, it stays set.
               DeferredRunner runner = (DeferredRunner) target;
               Runnable action = runner.action;
               if (action != null) {
                  action.run();
                  runner.action = null;
               }
               return;
            }
         case 8:
            Dismisser.dismiss((Dismisser) target);
            return;
         case 9:
            {
               Action action = ((ActionHolder) target).action;
               if (action != null) {
                  action.invoke();
               }
               return;
            }
         case 10:
            ListUtils.trim((ArrayList) target, 4);
            return;
         case 11:
            {
               OperationTransition transition = (OperationTransition) target;
               // Verbose logging only when the verbose level is loggable, then each operation's
               // listener is told that this shared transition completed.
               if (FragmentRegistry.isLoggable(Log.VERBOSE)) {
                  Log.v("FragmentManager", "Transition for all operations has completed");
               }
               for (Operation operation : transition.operations) {
                  operation.listener.onComplete(transition);
               }
               return;
            }
         case 12:
            DevLoadingModule.b((DevLoadingModule) target);
            return;
         case 13:
            DevMenuModule.a((DevMenuModule) target);
            return;
         case 14:
            DevSettingsModule.a((DevSettingsModule) target);
            return;
         case 15:
            DeviceEventManagerModule.a((DeviceEventHost) target);
            return;
         case 16:
            DomWebView.a((DomWebView) target);
            return;
         case 17:
            ((Flag) target).enabled = false;
            return;
         case 18:
            {
               DropdownMenuDelegate delegate = (DropdownMenuDelegate) target;
               // The new popup state is stored only after updatePopupState returns, so during that
               // call the field still holds the previous value.
               boolean popupShowing = delegate.autoComplete.isPopupShowing();
               delegate.updatePopupState(popupShowing);
               delegate.popupShowing = popupShowing;
               return;
            }
         case 19:
            {
               Component component = (Component) target;
               // Fails fast off the UI thread before the ready flag is set.
               UiThreadUtil.assertOnUiThread();
               component.state.ready = true;
               return;
            }
         case 20:
            {
               Frame frame = (Frame) target;
               // The registered flag makes repeat runs post the timers callback at most once;
               // without a Choreographer bridge instance it calls Logger.fail instead and leaves
               // the flag set.
               if (!frame.registered) {
                  frame.registered = true;
                  ChoreographerBridge choreographer = ChoreographerBridge.instance;
                  if (choreographer != null) {
                     choreographer.postFrameCallback(CallbackQueue.TIMERS_EVENTS, frame.host.timers);
                  } else {
                     Logger.fail("ReactChoreographer needs to be initialized.");
                  }
               }
               return;
            }
         case 21:
            ((Ticker) target).tick();
            return;
         case 22:
            {
               EmojiLoader loader = (EmojiLoader) target;
               // With no callback there is nobody to deliver to, so the load is skipped entirely.
               synchronized (loader.lock) {
                  if (loader.callback == null) {
                     return;
                  }
               }
               try {
                  FontResult font = loader.fetchFont();
                  int resultCode = font.resultCode;
                  if (resultCode == 2) {
                     synchronized (loader.lock) {}
                  }
                  // Any non-zero result code is turned into an exception, which the outer catch
                  // reports through onFailed.
                  if (resultCode != 0) {
                     throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                  }
                  EmojiMetadata metadata;
                  try {
                     // The trace sections are nested and each is closed in a finally, so they stay
                     // balanced even when creation throws.
                     Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                     Objects.requireNonNull(loader.fontProvider);
                     Trace.beginSection(CompatUtils.traceName("TypefaceCompat.createFromFontInfo"));
                     Typeface typeface;
                     try {
                        typeface = TypefaceLoader.impl.createFromFontInfo(loader.context, new FontResult[] {font}, 0);
                     } finally {
                        Trace.endSection();
                     }
                     MappedByteBuffer buffer = CompatUtils.mapFont(loader.context, font.uri);
                     // A missing font buffer or typeface aborts the load with an exception rather
                     // than building empty metadata.
                     if (buffer == null || typeface == null) {
                        throw new RuntimeException("Unable to open file.");
                     }
                     try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                     } finally {
                        Trace.endSection();
                     }
                  } finally {
                     Trace.endSection();
                  }
                  // The callback is read again under the lock and null-checked before onLoaded is
                  // called.
                  synchronized (loader.lock) {
                     LoadCallback callback = loader.callback;
                     if (callback != null) {
                        callback.onLoaded(metadata);
                     }
                  }
                  // cleanUp runs after success and after failure alike.
                  loader.cleanUp();
               } catch (Throwable e) {
                  synchronized (loader.lock) {
                     LoadCallback callback = loader.callback;
                     if (callback != null) {
                        callback.onFailed(e);
                     }
                  }
                  loader.cleanUp();
               }
               return;
            }
         case 23:
            {
               RestorableFragment fragment = (RestorableFragment) target;
               // The saved bundle is restored into the registry and the fragment's reference is
               // then dropped.
               fragment.stateController.registry.restore(fragment.savedState);
               fragment.savedState = null;
               return;
            }
         case 24:
            for (Listener listener : ((FragmentRegistry) target).listeners) {
               Objects.requireNonNull(listener);
            }
            return;
         case 25:
            // CopyOnWriteArraySet iterates a snapshot, so managers added or removed during this
            // loop cause no ConcurrentModificationException.
            for (JavaTimerManager manager : ((TimerHost) target).managers) {
               // Only managers whose looked-up state has no entries get w reset to false and a and
               // b called, in that order.
               if (CompatUtils.stateFor(manager.o).entries.isEmpty()) {
                  manager.w.set(false);
                  manager.a();
                  manager.b();
               }
            }
            return;
         case 26:
            {
               ForegroundChecker checker = (ForegroundChecker) target;
               int inForeground = 0;
               try {
                  ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                  ActivityManager.getMyMemoryState(info);
                  int importance = info.importance;
                  // Three importance values count as foreground and send 1; any other value sends
                  // 0.
                  if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                     || importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
                     || importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                     inForeground = 1;
                  }
                  Parcel parcel = Parcel.obtain();
                  try {
                     // The token, then the flag, is written, and transaction code 1 is sent with
                     // no reply parcel; the parcel is recycled in the finally block even when
                     // transact throws.
                     parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
                     parcel.writeInt(inForeground);
                     checker.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
                  } finally {
                     parcel.recycle();
                  }
               } catch (RemoteException e) {
                  // A RemoteException is only logged and not rethrown, so the caller receives no
                  // answer in that case.
                  Log.e("d41", "HealthDataSdkService#getIsInForeground failed: " + e.getMessage());
               }
               return;
            }
         case 27:
            ((Presenter) target).refresh();
            return;
         case 28:
            ((Function1) target).invoke(null);
            return;
         default:
            ((Releasable) target).release(false);
            return;
      }
   }

   /**
    * General constructor; the caller must pair kind with a target of the type its branch casts to.
    */
   public TaskRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
