/*
 * Carries a flag, a tag and two int codes through a Parcel. writeToParcel writes them as four
 * numbered fields inside an object header, which it opens first and closes last.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable spec holding a flag, a tag and two int codes. */
public final class ParcelableSpec extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableSpec> CREATOR = new ParcelCreator2(29);
    public final boolean enabled;
    public final String tag;
    public final int state;
    public final int count;

    public ParcelableSpec(int maxResults, int timeoutMs, String tag, boolean enabled) {
        this.enabled = enabled;
        this.tag = tag;
        // Both codes are stored one below what the helpers return, so a helper result of 1 is
        // stored as 0.
        this.state = ThemeAttrs.toIndex(maxResults) - 1;
        this.count = IntArray.toOffset(timeoutMs) - 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position must reach finishObjectHeader at the end so that the header can be
        // closed over everything written after it.
        int i = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field 1 is given a 4-byte header, and the boolean is written as an int, 1 or 0.
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        // The tag goes through writeString with its field number and gets no separate
        // writeFieldHeader call.
        ParcelWriter.writeString(dest, 2, this.tag);
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(this.state);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        dest.writeInt(this.count);
        ParcelWriter.finishObjectHeader(dest, i);
    }
}
