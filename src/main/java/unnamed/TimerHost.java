/*
 * The timer managers and the frame callback that runs the timers.
 */
package unnamed;

import android.view.Choreographer;

import com.facebook.react.modules.core.JavaTimerManager;

import java.util.concurrent.CopyOnWriteArraySet;

public final class TimerHost {
   public final CopyOnWriteArraySet<JavaTimerManager> managers = new CopyOnWriteArraySet<>();
   public Choreographer.FrameCallback timers;
}
