/*
 * Identifies an item by package name and user id so it can serve as a map key and be passed in a
 * parcel. Equality compares both fields, and the hash uses only the user id. writeToParcel stores
 * the user id as field 1 and the package name as field 2 inside one header block.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemKey extends BaseParcelable {

    public static final Parcelable.Creator<ItemKey> CREATOR = new ParcelCreator(24);
    public final String packageName;
    public final int userId;

    public ItemKey(String packageName, int userId) {
        this.userId = userId;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey key = (ItemKey) obj;
        if (key.userId != this.userId || !Checks.equal(key.packageName, this.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Keys that differ only in package name share a hash, which still agrees with equals
        // because equal keys always have equal user ids.
        return this.userId;
    }

    @Override
    public final String toString() {
        return this.userId + ":" + this.packageName;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.userId);
        ParcelWriter.writeString(out, 2, this.packageName);
        ParcelWriter.endHeader(out, header);
    }
}
