/*
 * A fragment whose saved state waits to be restored into its registry.
 */
package unnamed;

import android.os.Bundle;

public final class RestorableFragment {
   public final SavedStateController stateController = new SavedStateController();
   public Bundle savedState;
}
