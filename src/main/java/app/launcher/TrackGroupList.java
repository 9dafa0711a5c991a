package app.launcher;

import java.util.Collections;
import java.util.List;

/**
 * The groups of tracks a period exposes (media3's TrackGroupArray); each group lists the formats
 * of tracks that carry the same content.
 */
public final class TrackGroupList {
    public final List<List<TrackFormat>> groups;

    public TrackGroupList(List<List<TrackFormat>> groups) {
        this.groups = Collections.unmodifiableList(groups);
    }

    public final int size() {
        return groups.size();
    }
}
