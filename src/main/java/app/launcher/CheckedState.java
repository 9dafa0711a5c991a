/*
 * Saved state that adds one checked flag after the parent's parceled data, stored as an int.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckedState extends ParcelableState {
    public static final Parcelable.Creator<CheckedState> CREATOR = new SavedStateCreator(2);

    public boolean checked;

    public CheckedState(final Parcelable savedState) {
        super(savedState);
    }

    public CheckedState(final Parcel parcel, final ClassLoader loader) {
        super(parcel, loader);
        // Must read after the parent's data, matching writeToParcel's order; 1 gives true, any
        // other int false.
        this.checked = parcel.readInt() == 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }
}
