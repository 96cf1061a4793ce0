/*
 * On each finger release, checks whether it came within 300 ms of the previous one, clears the
 * owner's double-tap flag if not, then runs the owner's tap and re-arms the flag and timestamp.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapTouchListener implements View.OnTouchListener {
    public final TapTargetView owner;

    public DoubleTapTouchListener(TapTargetView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long sinceLastRelease = SystemClock.uptimeMillis() - owner.lastTouchTime;
            // A release more than 300 ms after the previous one does not count as a double tap
            if (sinceLastRelease < 0L || sinceLastRelease > 300L) {
                owner.isDoubleTapCandidate = false;
            }

            owner.performTap();
            // Set only after performTap, so the tap sees this release's flag.
            owner.isDoubleTapCandidate = true;
            owner.lastTouchTime = SystemClock.uptimeMillis();
        }
        // Returning false leaves the event unconsumed for the view's other handling.
        return false;
    }
}
