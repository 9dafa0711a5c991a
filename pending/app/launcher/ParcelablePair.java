/*
 * Immutable pair of two PairItem values that can be written to a Parcel, with value equality over
 * both items.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * A parcelable pair of two items.
 */
public final class ParcelablePair extends BaseParcelable {
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new PairCreator(12);

    public final PairItem first;
    public final PairItem second;

    public ParcelablePair(PairItem pairItem, PairItem pairItem2) {
        first = pairItem;
        second = pairItem2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelablePair)) {
            return false;
        }
        ParcelablePair parcelablePair = (ParcelablePair) obj;
        // Equal only to another ParcelablePair whose items match position by position, so a pair
        // with its items swapped is not equal.
        return Utils.objectsEqual(first, parcelablePair.first)
            && Utils.objectsEqual(second, parcelablePair.second);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs hash alike;
        // Arrays.hashCode accepts null elements.
        return Arrays.hashCode(new Object[]{first, second});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        PairItem pairItem = first;
        // Each item is converted with toParcelable and written under field id 1 or 2; a null item
        // is written as null.
        ParcelWriter.writeParcelable(parcel, 1, pairItem == null ? null : pairItem.toParcelable());
        PairItem pairItem2 = second;
        ParcelWriter.writeParcelable(parcel, 2, pairItem2 != null ? pairItem2.toParcelable() : null);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
