/*
 * Fragment listeners, and the fragment manager's log check.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public final class FragmentRegistry {
   public final ArrayList<Listener> listeners = new ArrayList<>();

   public static boolean isLoggable(int level) {
      return Log.isLoggable("FragmentManager", level);
   }
}
