/*
 * Tells a remote caller whether the app is in the foreground, through its binder.
 */
package unnamed;

import android.os.IBinder;

public final class ForegroundChecker {
   public final IBinder remote;

   public ForegroundChecker(IBinder remote) {
      this.remote = remote;
   }
}
