/*
 * Wraps one boolean as a Parcelable with value equality. Its parcel layout uses the object-header
 * helpers in ParcelWriter.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class EnabledState extends BaseParcelable {

    public static final Parcelable.Creator<EnabledState> CREATOR = new ParcelCreator(7);
    public final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof EnabledState)) {
            return false;
        }
        return enabled == ((EnabledState) object).enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // j is the position returned when the header is opened. It is passed back at the end so
        // the helper can close this object's section.
        int j = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // Field 1 holds the flag as an int, 1 or 0.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, j);
    }
}
