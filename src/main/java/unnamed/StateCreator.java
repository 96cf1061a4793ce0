/*
 * Creates SavedState objects and arrays from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator<SavedState> {
   /**
    * The int argument is ignored.
    */
   public StateCreator(int unused) {}

   @Override
   public SavedState createFromParcel(Parcel in, ClassLoader classLoader) {
      return new SavedState(in, classLoader);
   }

   @Override
   public SavedState createFromParcel(Parcel in) {
      // Without a loader, a null class loader goes to the SavedState constructor.
      return new SavedState(in, null);
   }

   @Override
   public SavedState[] newArray(int size) {
      // The array holds size nulls, for the parcel code to fill.
      return new SavedState[size];
   }
}
