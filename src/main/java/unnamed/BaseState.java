/*
 * Base of saved view states.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * Both constructors hand straight to AbsSavedState: one reads a saved state back from a parcel,
 * the other wraps the super state.
 */
public abstract class BaseState extends AbsSavedState {
   public BaseState(Parcel in, ClassLoader classLoader) {
      super(in, classLoader);
   }

   public BaseState(Parcelable superState) {
      super(superState);
   }
}
