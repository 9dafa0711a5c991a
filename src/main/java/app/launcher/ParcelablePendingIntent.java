/*
 * Parcelable wrapper around a single PendingIntent. Equality is decided by FragmentHost.usageStats
 * on the two wrapped intents, and hashing uses Arrays.hashCode.
 */
package app.launcher;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelablePendingIntent extends BaseParcelable{

    public static final Parcelable.Creator<ParcelablePendingIntent> CREATOR = new ParcelCreator(13);
    public final PendingIntent pendingIntent;

    /**
     * The intent goes through Checks.checkNotNull before it is stored.
     */
    public ParcelablePendingIntent(PendingIntent pendingIntent) {
        Checks.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelablePendingIntent)) return false;
        ParcelablePendingIntent other = (ParcelablePendingIntent) obj;
        return FragmentHost.usageStats(this.pendingIntent, other.pendingIntent);
    }

    @Override
    public final int hashCode() {
        // A one-element array hashes as 31 + pendingIntent.hashCode().
        return Arrays.hashCode(new Object[]{this.pendingIntent});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // The value returned by beginObjectHeader must be passed back to finishObjectHeader so the
        // written object is closed correctly. The intent is written as field 1 between the two
        // calls.
        int i = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flag);
        ParcelWriter.finishObjectHeader(parcel, i);
    }
}
