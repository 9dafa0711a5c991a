/*
 * Packs a status code, a version and a Bundle into a parcel as numbered fields 1 to 3. They sit
 * inside one header block that beginHeader opens and endHeader closes, and CREATOR supplies the
 * matching ParcelCreator.
 */
package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends SafeParcelable {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelCreator(23);
    public final Bundle extras;
    public final int statusCode;
    public final int version;

    public BundleParcelable(int i, int i2, Bundle bundle) {
        this.statusCode = i;
        this.version = i2;
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // i now holds the header's start position, which endHeader needs to close the block; the
        // incoming flags are not read.
        i = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeBundle(parcel, 3, this.extras);
        ParcelWriter.endHeader(parcel, i);
    }
}
