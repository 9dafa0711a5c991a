package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcel creator of the credential extension objects; kind selects the type (3:
 * DevicePublicKeyExtension).
 */
public final class ExtensionCreator implements Parcelable.Creator {
    public final int kind;

    public ExtensionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 3) {
            throw new IllegalArgumentException("Unknown extension kind " + this.kind);
        }
        // The extension holds no state: field 1 (always false) and any unknown field are skipped.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DevicePublicKeyExtension();
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 3) {
            throw new IllegalArgumentException("Unknown extension kind " + this.kind);
        }
        return new DevicePublicKeyExtension[size];
    }
}
