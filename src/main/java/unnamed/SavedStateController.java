/*
 * Owns the saved state registry of a fragment.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateController {
   public final Registry registry = new Registry();

   /** Keeps the restored bundle for its readers. */
   public static final class Registry {
      public Bundle restored;

      public void restore(Bundle state) {
         restored = state;
      }
   }
}
