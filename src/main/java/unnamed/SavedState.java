/*
 * Saves view state in a Parcel: three flags, an index and a progress value, after the base state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link BaseState} subclass for saving and restoring view state.
 */
public final class SavedState extends BaseState {

  public boolean checked = false;
  public boolean pressed = false;
  public int index;
  public float progress;
  public boolean dismissed;

  /**
   * Fields are read in the same order and widths as writeToParcel writes them; any change to one
   * side must be mirrored in the other, or later values will be misread.
   */
  public SavedState(Parcel in, ClassLoader classLoader) {
    super(in, classLoader);

    checked = in.readByte() != 0;
    pressed = in.readByte() != 0;
    index = in.readInt();
    progress = in.readFloat();
    dismissed = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);

    // Each boolean is stored as one byte, 1 or 0, which the parcel constructor reads back as a
    // test for non-zero.
    out.writeByte((byte)(checked ? 1 : 0));
    out.writeByte((byte)(pressed ? 1 : 0));
    out.writeInt(index);
    out.writeFloat(progress);
    out.writeByte((byte)(dismissed ? 1 : 0));
  }

  public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(1);

  /**
   * Used when saving: the flags start false and the index and progress start at 0 until the caller
   * sets them.
   */
  public SavedState(Parcelable superState) {
    super(superState);
  }
}
