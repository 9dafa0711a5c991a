/*
 * Carries a position, a gap direction, an unwanted-gap flag and a per-span gap array, and flattens
 * them into a Parcel in a fixed order for the creator to rebuild.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Full-span item with its gap information.
 */
public final class FullSpanItem implements Parcelable {

    /** Recreates span items from parcels. */
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new ParcelCreator(20);
    public boolean hasUnwantedGapAfter;
    public int position;
    public int[] gapPerSpan;
    public int gapDir;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "FullSpanItem{mPosition=" + this.position + ", mGapDir=" + this.gapDir + ", mHasUnwantedGapAfter=" + this.hasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.gapPerSpan) + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.position);
        parcel.writeInt(this.gapDir);
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        int[] gaps = this.gapPerSpan;
        // Null and empty arrays both write a zero length and nothing more, so a reader cannot tell
        // them apart.
        if (gaps == null || gaps.length <= 0) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(gaps.length);
        parcel.writeIntArray(this.gapPerSpan);
    }
}
