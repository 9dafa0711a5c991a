/*
 * Parcelable wrapper for a single boolean, whose equals and hashCode depend only on that flag and
 * which serializes it as one field inside a header.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanExtension extends BaseParcelable {
    public static final Parcelable.Creator<BooleanExtension> CREATOR = new ParcelCreator(11);
    public final boolean enabled;

    public BooleanExtension(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanExtension)) {
            return false;
        }
        return this.enabled == ((BooleanExtension) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field 1 is written as a 4-byte int, 1 for true and 0 for false, and endHeader is given
        // the position that beginHeader returned.
        int beginObjectHeader = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.endHeader(dest, beginObjectHeader);
    }
}
