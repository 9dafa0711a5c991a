/*
 * Holds a fixed array of AdGroup entries and answers lookups by index, returning a shared
 * placeholder group for negative indices. A static block builds the shared EMPTY instance and the
 * placeholder. equals and hashCode depend only on the group count and the array contents.
 */
package app.launcher;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroupsState {
    public static final AdGroupsState EMPTY;
    public final int adGroupCount;
    public final AdGroup[] adGroups;
    /**
     * Returned by getAdGroup for any negative index.
     */
    public static final AdGroup placeholderAdGroup;

    static {
        AdGroupsState empty = new AdGroupsState(new AdGroup[0]);
        EMPTY = empty;
        AdGroup template = new AdGroup(-1, -1, new int[0], new Uri[0], new long[0], new String[0]);
        int[] templateStates = template.states;
        // The template's arrays are empty, so the length is 0 and statesMax is max(0, 0) = 0. The
        // copy is therefore empty, and the fill over the range 0 to 0 writes nothing.
        int statesLength = templateStates.length;
        int statesMax = Math.max(0, statesLength);
        int[] states = Arrays.copyOf(templateStates, statesMax);
        Arrays.fill(states, statesLength, statesMax, 0);
        long[] templateDurations = template.durationsUs;
        int durationsLength = templateDurations.length;
        int durationsMax = Math.max(0, durationsLength);
        long[] durationsUs = Arrays.copyOf(templateDurations, durationsMax);
        Arrays.fill(durationsUs, durationsLength, durationsMax, -9223372036854775807L);
        Uri[] uris = Arrays.copyOf(template.uris, 0);
        String[] ids = Arrays.copyOf(template.ids, 0);
        // The placeholder ends up with all-empty arrays, 0 as its first argument and the
        // template's count of -1.
        placeholderAdGroup = new AdGroup(0, template.count, states, uris, durationsUs, ids);
        AudioFormatFactory.keyFor(1);
        AudioFormatFactory.keyFor(2);
        AudioFormatFactory.keyFor(3);
        AudioFormatFactory.keyFor(4);
    }

    /**
     * The array is kept as given, and adGroupCount is fixed at its length when the object is
     * built.
     */
    public AdGroupsState(AdGroup[] adGroupArr) {
        this.adGroupCount = adGroupArr.length;
        this.adGroups = adGroupArr;
    }

    public final AdGroup getAdGroup(int i) {
        // For example, getAdGroup(-1) returns the placeholder. An index at or above adGroupCount
        // throws ArrayIndexOutOfBoundsException.
        return i < 0 ? placeholderAdGroup : this.adGroups[i];
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdGroupsState.class != obj.getClass()) {
            return false;
        }
        AdGroupsState adGroupsState = (AdGroupsState) obj;
        // Arrays.equals compares the groups element by element using their own equals.
        return this.adGroupCount == adGroupsState.adGroupCount && Arrays.equals(this.adGroups, adGroupsState.adGroups);
    }

    public final int hashCode() {
        // The constant terms are the same for every instance, so only adGroupCount and the array
        // contents change the result, which matches equals.
        return Arrays.hashCode(this.adGroups) + ((((this.adGroupCount * 961) + ((int) 0)) * 31) + ((int) -9223372036854775807L)) * 961;
    }

    public final String toString() {
        // The text is fixed and does not list the groups' contents.
        return BitmapUtils.concatStrings("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[", "])");
    }
}
