/*
 * Reaches private members of media3's player and its playback info by reflection through
 * LibraryInternals, passing the implementing object itself as the player instance. The default
 * methods work on that player: they read its playback info, derive the window index and position
 * from it, mask a new timeline and position into it, and push the result back with
 * updatePlaybackInfo. The static helpers read or copy a PlaybackInfo without needing a player. A
 * playback info is always typed as Object here, so callers pass values from playbackInfo() or from
 * these helpers back in unchanged.
 */
package app.launcher;

import android.util.Pair;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

/**
 * media3's player implementation (ExoPlayerImpl, package-private) as AbstractTimelineHolder's
 * playlist code reaches it: its private members, reached on the implementing player through
 * LibraryInternals.
 */
public interface ScopeCloser {
    /**
     * These class handles are looked up by name when the interface is initialized. Each string
     * must match the library's binary class name, with nested classes written using $.
     */
    Class<?> PLAYER = LibraryInternals.type("androidx.media3.exoplayer.ExoPlayerImpl");
    Class<?> PLAYBACK_INFO = LibraryInternals.type("androidx.media3.exoplayer.PlaybackInfo");
    Class<?> INTERNAL_PLAYER = LibraryInternals.type("androidx.media3.exoplayer.ExoPlayerImplInternal");
    Class<?> SOURCE_HOLDER = LibraryInternals.type("androidx.media3.exoplayer.MediaSourceList$MediaSourceHolder");
    Class<?> HOLDER_SNAPSHOT = LibraryInternals.type("androidx.media3.exoplayer.ExoPlayerImpl$MediaSourceHolderSnapshot");
    Class<?> PLAYLIST_TIMELINE = LibraryInternals.type("androidx.media3.exoplayer.PlaylistTimeline");
    Class<?> SOURCE_LIST_UPDATE = LibraryInternals.type("androidx.media3.exoplayer.ExoPlayerImplInternal$MediaSourceListUpdateMessage");
    /** The parameter types of DashMediaSource's private constructor. */
    Class<?>[] DASH_SOURCE_TYPES = {MediaItem.class, androidx.media3.exoplayer.dash.manifest.DashManifest.class,
            androidx.media3.datasource.DataSource.Factory.class, androidx.media3.exoplayer.upstream.ParsingLoadable.Parser.class,
            androidx.media3.exoplayer.dash.DashChunkSource.Factory.class, androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory.class,
            CmcdConfiguration.class, androidx.media3.exoplayer.drm.DrmSessionManager.class,
            androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.class, long.class, long.class};

    default void verifyApplicationThread() {
        // The empty type array selects the no-argument verifyApplicationThread.
        LibraryInternals.call(this, PLAYER, "verifyApplicationThread", new Class<?>[0]);
    }

    /** The player's current PlaybackInfo. */
    default Object playbackInfo() {
        return LibraryInternals.get(this, PLAYER, "playbackInfo");
    }

    default int getCurrentWindowIndex(Object playbackInfo) {
        // The type array names the parameter types, so the private overload that takes a
        // PlaybackInfo is the one called. Its boxed Integer result unboxes to int.
        return LibraryInternals.<Integer>call(this, PLAYER, "getCurrentWindowIndexInternal", new Class<?>[]{PLAYBACK_INFO}, playbackInfo);
    }

    default long getCurrentPositionUs(Object playbackInfo) {
        return LibraryInternals.<Long>call(this, PLAYER, "getCurrentPositionUsInternal", new Class<?>[]{PLAYBACK_INFO}, playbackInfo);
    }

    default Object maskTimelineAndPosition(Object playbackInfo, Timeline timeline, Pair<Object, Long> periodPosition) {
        // Gives back the masked playback info as an Object. periodPosition is the pair that
        // getPeriodPosition produces.
        return LibraryInternals.call(this, PLAYER, "maskTimelineAndPosition", new Class<?>[]{PLAYBACK_INFO, Timeline.class, Pair.class}, playbackInfo, timeline, periodPosition);
    }

    default Pair<Object, Long> getPeriodPosition(Timeline timeline, int windowIndex, long windowPositionMs) {
        // Maps a window index and a millisecond position in timeline to the pair that
        // maskTimelineAndPosition takes.
        return LibraryInternals.call(this, PLAYER, "maskWindowPositionMsOrGetPeriodPositionUs", new Class<?>[]{Timeline.class, int.class, long.class}, timeline, windowIndex, windowPositionMs);
    }

    /** updatePlaybackInfo without repeating the current item (the served version's last argument). */
    default void updatePlaybackInfo(Object playbackInfo, int timelineChangeReason, boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex) {
        // The type array lists seven parameters, the last a boolean, while this method takes six
        // arguments. The appended false fills that last slot so the signature matches.
        LibraryInternals.call(this, PLAYER, "updatePlaybackInfo", new Class<?>[]{PLAYBACK_INFO, int.class, boolean.class, int.class, long.class, int.class, boolean.class},
                playbackInfo, timelineChangeReason, positionDiscontinuity, positionDiscontinuityReason, discontinuityWindowStartPositionUs, oldMaskingMediaItemIndex, false);
    }

    /** The playback info with the given state; an idle or ended one is no longer loading. */
    static Object withPlaybackState(Object playbackInfo, int state) {
        Object info = LibraryInternals.call(playbackInfo, PLAYBACK_INFO, "copyWithPlaybackState", new Class<?>[]{int.class}, state);
        // For example, STATE_ENDED makes two copies: one by copyWithPlaybackState and one by
        // copyWithIsLoading(false). STATE_BUFFERING returns the first copy alone.
        return state == Player.STATE_IDLE || state == Player.STATE_ENDED ? LibraryInternals.call(info, PLAYBACK_INFO, "copyWithIsLoading", new Class<?>[]{boolean.class}, false) : info;
    }

    static int playbackState(Object playbackInfo) {
        return LibraryInternals.<Integer>get(playbackInfo, PLAYBACK_INFO, "playbackState");
    }

    static Object periodUid(Object playbackInfo) {
        // The periodId field is read as a MediaSource.MediaPeriodId, and its public periodUid is
        // returned.
        return LibraryInternals.<MediaSource.MediaPeriodId>get(playbackInfo, PLAYBACK_INFO, "periodId").periodUid;
    }

    static Timeline timeline(Object playbackInfo) {
        return LibraryInternals.get(playbackInfo, PLAYBACK_INFO, "timeline");
    }

    /** The factory's CMCD configuration for item, or null when the factory has none. */
    static CmcdConfiguration cmcdConfiguration(DashMediaSource.Factory factory, MediaItem item) {
        // The private field is looked up on DashMediaSource.Factory.class itself, so factory must
        // be an instance of that class.
        CmcdConfiguration.Factory cmcd = LibraryInternals.get(factory, DashMediaSource.Factory.class, "cmcdConfigurationFactory");
        return cmcd == null ? null : cmcd.createCmcdConfiguration(item);
    }
}
