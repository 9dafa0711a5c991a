/*
 * Parcelable with no fields whose device-public-key flag is fixed at false: every instance equals
 * every other, hashes alike, prints devicePublicKey=false and parcels the flag as 0.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class DevicePublicKeyExtension extends BaseParcelable {
    public static final Parcelable.Creator<DevicePublicKeyExtension> CREATOR = new ExtensionCreator(3);

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DevicePublicKeyExtension)) {
            return false;
        }
        // With no state to compare, any two instances are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array of FALSE gives every instance the same hash, as equals
        // requires.
        return Arrays.hashCode(new Object[]{Boolean.FALSE});
    }

    @Override
    public final String toString() {
        boolean booleanValue = Boolean.FALSE.booleanValue();
        StringBuilder stringBuilder = new StringBuilder("DevicePublicKeyExtension{");
        stringBuilder.append("devicePublicKey=");
        stringBuilder.append(booleanValue);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(0);
        ParcelWriter.endHeader(dest, beginObjectHeader);
    }
}
