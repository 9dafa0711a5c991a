package app.launcher;

import java.util.ArrayList;

/**
 * A group of running animations. The frame loop steps its tracks and drops finished ones; the end
 * listeners of a group remove themselves from pending and report once the last one has ended.
 */
public final class AnimationGroup {
    /**
     * Tracks stepped each frame; a finished track's slot is set to null until compaction.
     */
    public final ArrayList<AnimationTrack> tracks = new ArrayList<>();

    /**
     * Set when a slot of tracks was nulled this frame.
     */
    public boolean needsCompaction;

    /**
     * End listeners still waiting for their animation.
     */
    public final ArrayList pending = new ArrayList();

    /**
     * True once any animation of the group ended by cancellation.
     */
    public boolean anyCanceled;
}
