/*
 * Saved pager state that adds a SparseArray of child Parcelables to the parent state.
 * writeToParcel writes the count, then the key array, then the value array, and the Parcel
 * constructor reads them back in that same order.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class PagerSavedState
extends ParcelableState {
    public SparseArray childStates;
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(3);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        SparseArray sparseArray = this.childStates;
        // A null childStates is written as count 0, so it comes back as an empty SparseArray
        // rather than null.
        int count = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(count);
        int[] keys = new int[count];
        Parcelable[] parcelableArray = new Parcelable[count];
        int index = 0;
        while (index < count) {
            keys[index] = this.childStates.keyAt(index);
            parcelableArray[index] = (Parcelable)this.childStates.valueAt(index);
            ++index;
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(parcelableArray, flags);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int count = parcel.readInt();
        int[] keys = new int[count];
        // readIntArray fills an array that must already have the written length, which is why
        // count is read first.
        parcel.readIntArray(keys);
        Parcelable[] parcelableArray = parcel.readParcelableArray(classLoader);
        this.childStates = new SparseArray<>(count);
        int index = 0;
        while (index < count) {
            // append suits keys that are already ascending, and keyAt yielded them in that order
            // on write.
            this.childStates.append(keys[index], parcelableArray[index]);
            ++index;
        }
    }

    /**
     * This constructor leaves childStates null until a caller sets it.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
