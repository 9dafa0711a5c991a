/*
 * Helpers for Parcel serialization. Nullable parcelables are framed by an int presence flag,
 * written by writeNullableParcelable and read back by readNullableParcelable, which needs the
 * matching Creator. Interfaces are written as their binders. enforceFullyConsumed checks, after a
 * read, that no bytes are left over.
 */
package app.launcher;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {

    public static final int NULL_FLAG;

    static {
        NULL_FLAG = 0;
        ParcelUtils.class.getClassLoader();
    }

    public static void enforceFullyConsumed(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        // Any leftover data throws, with the unread size in the message; for example, 4 unread
        // bytes gives size 4. Zero passes.
        if (dataAvail > 0) {
            throw new BadParcelableException(DialogHelpers.appendInt("Parcel data not fully consumed, unread size: ", dataAvail));
        }
    }

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        if (iInterface == null) {
            // A null interface is written as a null binder, so the reading side gets null back.
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }

    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        // The same presence flag readNullableParcelable reads: 0 for null, 1 before the payload.
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static Parcelable readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        // Any nonzero flag counts as present, not only the 1 that the writer uses.
        boolean z = parcel.readInt() != 0;
        if (!z) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
