/*
 * Holds one ad group as an immutable value, compared field by field, with the arrays compared by
 * content.
 */
package app.launcher;

import android.net.Uri;

import java.util.Arrays;

/**
 * One group of ads at a position in the content: the number of ads (-1 while unknown), and per
 * ad its state, media item, duration and id.
 */
public final class AdGroup {
    public final long timeUs;
    public final int count;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final String[] ids;

    public AdGroup(long timeUs, int count, int[] states, Uri[] uris, long[] durationsUs, String[] ids) {
        this.timeUs = timeUs;
        this.count = count;
        // The arrays are kept as passed, so changing one later changes this group's equality and
        // hash.
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is needed, so a subclass instance is never equal to an AdGroup.
        if (other == null || other.getClass() != AdGroup.class) {
            return false;
        }
        AdGroup that = (AdGroup) other;
        return this.timeUs == that.timeUs && this.count == that.count && Arrays.equals(this.states, that.states)
                && Arrays.equals(this.uris, that.uris) && Arrays.equals(this.durationsUs, that.durationsUs)
                && Arrays.equals(this.ids, that.ids);
    }

    @Override
    public final int hashCode() {
        // The 64-bit time is folded by XOR of its halves. For example, timeUs = 2^32 + 1 gives 1 ^
        // 1 = 0, so the result starts from count * 31.
        int result = this.count * 31 + (int) (this.timeUs ^ (this.timeUs >>> 32));
        result = result * 31 + Arrays.hashCode(this.states);
        result = result * 31 + Arrays.hashCode(this.uris);
        result = result * 31 + Arrays.hashCode(this.durationsUs);
        return result * 31 + Arrays.hashCode(this.ids);
    }
}
