/*
 * Parcelable wrapper for a list of boxed integers, with a factory that wraps one holder's value.
 * writeToParcel writes an outer header and, when the list is not null, field 1 holding the element
 * count followed by each int.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntListParcelable extends SafeParcelable {
    public static final Parcelable.Creator<IntListParcelable> CREATOR = new ParcelCreator(25);
    public final List values;

    public IntListParcelable(ArrayList values) {
        this.values = values;
    }

    /**
     * Keeps only the value of the first holder and drops the rest; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static IntListParcelable wrapFirst(IntHolder... holders) {
        ArrayList list = new ArrayList(1);
        list.add(Integer.valueOf(holders[0].value));
        return new IntListParcelable(list);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        List list = this.values;
        // A null list writes no field 1 at all, only the outer header, while an empty list writes
        // field 1 with a count of 0.
        if (list != null) {
            int beginHeader2 = ParcelWriter.beginHeader(parcel, 1);
            int size = list.size();
            parcel.writeInt(size);
            for (int i2 = 0; i2 < size; i2++) {
                // Each element is unboxed, so a null entry throws NullPointerException.
                parcel.writeInt(((Integer) list.get(i2)).intValue());
            }
            ParcelWriter.endHeader(parcel, beginHeader2);
        }
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
