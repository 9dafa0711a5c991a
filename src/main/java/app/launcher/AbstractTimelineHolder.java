/*
 * Holds a type code and an untyped value that methods cast to what they need: a list of Lottie
 * keyframes for isStatic, getList and toString, an EffectOperation for isVisibilityUnchanged, and
 * a measurement hub for checkOnWorker. rebuildTimeline does not touch value; it treats the holder
 * itself as a ScopeCloser player and, through LibraryInternals, reads and writes that player's
 * private fields to replace the whole playlist with one DASH media item. It removes the old
 * entries and their shuffle indices, builds new holders and snapshots, masks the playback info to
 * the first window of the new timeline and sends the change to the internal player. Bounds,
 * insets, state and release are left to subclasses as abstract methods.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.exoplayer.dash.DashMediaSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public abstract class AbstractTimelineHolder implements AnimatableSource, ServiceContext {
    /**
     * Fixed at construction; the no-arg constructor gives 1 and the hub constructor gives 6, and
     * within this class only toString branches on it, printing the list for 0.
     */
    public final int type;
    /**
     * Untyped payload; each method that reads it casts it to its own expected type, so calling one
     * on a holder whose value has another type fails with ClassCastException.
     */
    public Object value;

    public AbstractTimelineHolder() {
        this.type = 1;
        this.value = new DefaultPayload();
    }

    /**
     * Value stays null here and must be set before any method that reads it is called.
     */
    public AbstractTimelineHolder(int i) {
        this.type = i;
    }

    public AbstractTimelineHolder(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    public AbstractTimelineHolder(com.google.android.gms.measurement.internal.zzgd hub) {
        this.type = 6;
        // The hub is checked for null before it is stored, since checkOnWorker reads a field from
        // it.
        Checks.checkNotNull(hub);
        this.value = hub;
    }

    public abstract void applyState(ViewState state);

    public abstract void release();

    public abstract String getLabel();

    public abstract void reset();

    public abstract int getSize();

    public abstract Rect getBoundsAt(int index, Rect rect);

    public abstract androidx.core.view.WindowInsetsCompat applyInsets(androidx.core.view.WindowInsetsCompat insets, List list);

    public abstract int getKind();

    public abstract Rect getBounds(AbstractTimelineHolder holder, Rect rect);

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public boolean isStatic() {
        // Value is read as a keyframe list: an empty list has nothing to animate, one keyframe is
        // static only if that keyframe says so, and two or more always count as animated.
        List list = (List) this.value;
        if (list.isEmpty()) {
            return true;
        }
        return list.size() == 1 && ((com.airbnb.lottie.value.Keyframe) list.get(0)).isStatic();
    }

    public void rebuildTimeline(androidx.media3.common.MediaItem topLevelIndex) {
        // Wraps the single item in a list, so the loop below builds exactly one media source.
        List items = com.google.common.collect.ImmutableList.of(topLevelIndex);
        // The holder must itself be a ScopeCloser player; its fields are read and set by name
        // through LibraryInternals, and verifyApplicationThread is called before each phase.
        ScopeCloser player = (ScopeCloser) this;
        player.verifyApplicationThread();
        ArrayList sources = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            androidx.media3.common.MediaItem entry = (androidx.media3.common.MediaItem) items.get(i);
            // The DashMediaSource is built by hand from the dependencies held in the player's DASH
            // factory fields, each passed to its constructor one by one.
            DashMediaSource.Factory factory = LibraryInternals.get(player, ScopeCloser.PLAYER, "mediaSourceFactory");
            factory.getClass();
            entry.localConfiguration.getClass();
            androidx.media3.exoplayer.dash.manifest.DashManifestParser baseParser = new androidx.media3.exoplayer.dash.manifest.DashManifestParser();
            List streamKeys = entry.localConfiguration.streamKeys;
            androidx.media3.exoplayer.upstream.ParsingLoadable.Parser parser = baseParser;
            // With stream keys the parser is wrapped so the parsed manifest is limited to those
            // keys; with none the plain DashManifestParser is used.
            if (!streamKeys.isEmpty()) {
                parser = new androidx.media3.exoplayer.offline.FilteringManifestParser(baseParser, streamKeys);
            }
            androidx.media3.datasource.DataSource.Factory sourceFactory = LibraryInternals.get(factory, DashMediaSource.Factory.class, "manifestDataSourceFactory");
            androidx.media3.exoplayer.dash.DashChunkSource.Factory chunkFactory = LibraryInternals.get(factory, DashMediaSource.Factory.class, "chunkSourceFactory");
            androidx.media3.exoplayer.drm.DrmSessionManagerProvider sessionProvider = LibraryInternals.get(factory, DashMediaSource.Factory.class, "drmSessionManagerProvider");
            LibraryInternals.get(factory, DashMediaSource.Factory.class, "compositeSequenceableLoaderFactory").getClass();
            entry.localConfiguration.getClass();
            entry.localConfiguration.getClass();
            sources.add(LibraryInternals.construct(DashMediaSource.class, ScopeCloser.DASH_SOURCE_TYPES, entry, null, sourceFactory, parser, chunkFactory, LibraryInternals.get(factory, DashMediaSource.Factory.class, "compositeSequenceableLoaderFactory"), ScopeCloser.cmcdConfiguration(factory, entry), sessionProvider.get(entry), LibraryInternals.get(factory, DashMediaSource.Factory.class, "loadErrorHandlingPolicy"), LibraryInternals.get(factory, DashMediaSource.Factory.class, "fallbackTargetLiveOffsetMs"), LibraryInternals.get(factory, DashMediaSource.Factory.class, "minLiveStartPositionUs")));
        }
        player.verifyApplicationThread();
        player.getCurrentWindowIndex(player.playbackInfo());
        player.verifyApplicationThread();
        AudioFormatFactory.toUs(player.getCurrentPositionUs(player.playbackInfo()));
        // Counts one more pending operation on the player before the source-list message below
        // goes to the internal player.
        LibraryInternals.set(player, ScopeCloser.PLAYER, "pendingOperationAcks", LibraryInternals.<Integer>get(player, ScopeCloser.PLAYER, "pendingOperationAcks") + 1);
        List holders = LibraryInternals.get(player, ScopeCloser.PLAYER, "mediaSourceHolderSnapshots");
        if (!holders.isEmpty()) {
            int size = holders.size();
            // Every existing entry is removed, from the last index down so the indices still to be
            // removed stay valid; an empty list skips this block.
            for (int index = size - 1; index >= 0; index--) {
                holders.remove(index);
            }
            // Drop the removed indices from the shuffle order and shift the remaining ones down.
            androidx.media3.exoplayer.source.ShuffleOrder shuffle = LibraryInternals.get(player, ScopeCloser.PLAYER, "shuffleOrder");
            int[] shuffled = LibraryInternals.get(shuffle, androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder.class, "shuffled");
            int[] remaining = new int[shuffled.length - size];
            int removed = 0;
            // Entries inside the removed range 0 to size-1 are dropped, later ones shift down by
            // size and negative ones are kept; with size 3 and shuffled {3,1,0,4,2}, only 3 and 4
            // survive, as {0,1}.
            for (int j = 0; j < shuffled.length; j++) {
                int entryIndex = shuffled[j];
                if (entryIndex < 0 || entryIndex >= size) {
                    remaining[j - removed] = entryIndex >= 0 ? entryIndex - size : entryIndex;
                } else {
                    removed++;
                }
            }
            // The new order is seeded from the old order's random, so its shuffles continue from
            // that random stream.
            LibraryInternals.set(player, ScopeCloser.PLAYER, "shuffleOrder", LibraryInternals.construct(androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder.class, new Class<?>[]{int[].class, Random.class}, remaining, new Random(LibraryInternals.<Random>get(shuffle, androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder.class, "random").nextLong())));
        }
        ArrayList holderList = new ArrayList();
        for (int i = 0; i < sources.size(); i++) {
            androidx.media3.exoplayer.source.MediaSource source = (androidx.media3.exoplayer.source.MediaSource) sources.get(i);
            // Each holder gets the player's lazy-preparation flag, and a snapshot of its uid and
            // media source goes in at the same index, so snapshots and holders line up.
            boolean lazy = LibraryInternals.<Boolean>get(player, ScopeCloser.PLAYER, "useLazyPreparation");
            Object holder = LibraryInternals.construct(ScopeCloser.SOURCE_HOLDER, new Class<?>[]{androidx.media3.exoplayer.source.MediaSource.class, boolean.class}, source, lazy);
            holderList.add(holder);
            holders.add(i, LibraryInternals.construct(ScopeCloser.HOLDER_SNAPSHOT, new Class<?>[]{Object.class, androidx.media3.exoplayer.source.MaskingMediaSource.class}, LibraryInternals.get(holder, ScopeCloser.SOURCE_HOLDER, "uid"), LibraryInternals.get(holder, ScopeCloser.SOURCE_HOLDER, "mediaSource")));
        }
        // The new holders take indices 0 to count-1 in the shuffle order, matching their positions
        // in the snapshot list.
        LibraryInternals.set(player, ScopeCloser.PLAYER, "shuffleOrder", LibraryInternals.<androidx.media3.exoplayer.source.ShuffleOrder>get(player, ScopeCloser.PLAYER, "shuffleOrder").cloneAndInsert(0, holderList.size()));
        androidx.media3.exoplayer.source.ShuffleOrder newShuffle = LibraryInternals.get(player, ScopeCloser.PLAYER, "shuffleOrder");
        androidx.media3.common.Timeline timeline = (androidx.media3.common.Timeline) LibraryInternals.construct(ScopeCloser.PLAYLIST_TIMELINE, new Class<?>[]{java.util.Collection.class, androidx.media3.exoplayer.source.ShuffleOrder.class}, holders, newShuffle);
        int windowCount = timeline.getWindowCount();
        if (!timeline.isEmpty() && -1 >= windowCount) {
            throw new IllegalSeekPositionException(timeline, -1, C.TIME_UNSET);
        }
        int firstIndex = timeline.getFirstWindowIndex(false);
        // Passing C.TIME_UNSET as the position masks playback to the first window's default
        // position.
        Object masked = player.maskTimelineAndPosition(player.playbackInfo(), timeline, player.getPeriodPosition(timeline, firstIndex, C.TIME_UNSET));
        // State 1 is kept; otherwise, when a first window exists, it becomes 4 if the timeline is
        // empty or the index is past its window count, else 2; for one window, firstIndex 0 and
        // windowCount 1 give 2.
        int state = ScopeCloser.playbackState(masked);
        if (firstIndex != -1 && state != 1) {
            state = (timeline.isEmpty() || firstIndex >= windowCount) ? 4 : 2;
        }
        Object updated = ScopeCloser.withPlaybackState(masked, state);
        // Hands the new holders, current shuffle order, start window and an unset start position
        // to the internal player's handler as message 17.
        LibraryInternals.<androidx.media3.common.util.HandlerWrapper>get(LibraryInternals.get(player, ScopeCloser.PLAYER, "internalPlayer"), ScopeCloser.INTERNAL_PLAYER, "handler").obtainMessage(17, LibraryInternals.construct(ScopeCloser.SOURCE_LIST_UPDATE, new Class<?>[]{List.class, androidx.media3.exoplayer.source.ShuffleOrder.class, int.class, long.class}, holderList, LibraryInternals.get(player, ScopeCloser.PLAYER, "shuffleOrder"), firstIndex, AudioFormatFactory.convertDuration(-9223372036854775807L))).sendToTarget();
        // A discontinuity is flagged only when the masked period uid differs from the old one and
        // the old timeline was not empty, so an empty player getting its first playlist reports
        // none.
        player.updatePlaybackInfo(updated, 0, !ScopeCloser.periodUid(player.playbackInfo()).equals(ScopeCloser.periodUid(updated)) && !ScopeCloser.timeline(player.playbackInfo()).isEmpty(), 4, player.getCurrentPositionUs(updated), -1);
    }

    public boolean isVisibilityUnchanged() {
        EffectOperation operation = (EffectOperation) this.value;
        View view = operation.fragment.getView();
        // State of the view: 0 without a view, 2 visible, 3 gone, 4 invisible or fully transparent.
        int i = 0;
        if (view != null) {
            // A view still marked VISIBLE (0) but with alpha 0 is treated as INVISIBLE (4), so a
            // faded-out view counts as not visible.
            int visibility = (view.getAlpha() == 0.0f && view.getVisibility() == 0) ? 4 : view.getVisibility();
            if (visibility == 0) {
                i = 2;
            } else if (visibility == 4) {
                i = 4;
            } else {
                // Any visibility other than View.VISIBLE, INVISIBLE or GONE (0, 4, 8) throws.
                if (visibility != 8) {
                    throw new IllegalArgumentException(DialogHelpers.appendInt("Unknown visibility ", visibility));
                }
                i = 3;
            }
        }
        int finalState = operation.finalState;
        // True for equal states or when neither side is visible (2); a gone view (3) with final
        // state 4 passes, a visible view with final state 3 fails, and no view (0) passes for any
        // final state but 2.
        return i == finalState || (i != 2 && finalState != 2);
    }

    @Override
    public List getList() {
        return (List) this.value;
    }

    public void checkOnWorker() {
        // Value must be the hub from the type-6 constructor; its zzn field is passed to the static
        // zzR and then zzg is called on it.
        com.google.android.gms.measurement.internal.zzga component = LibraryInternals.get(this.value, com.google.android.gms.measurement.internal.zzgd.class, "zzn");
        LibraryInternals.call(null, com.google.android.gms.measurement.internal.zzgd.class, "zzR", new Class<?>[]{LibraryInternals.type("com.google.android.gms.measurement.internal.zzgx")}, component);
        component.zzg();
    }

    public AnimationEndAction identity(AnimationEndAction animationEndAction) {
        return animationEndAction;
    }

    @Override
    public String toString() {
        // Only type 0 prints its list, as values=[...]; an empty list gives an empty string and
        // every other type falls back to Object.toString.
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public com.google.android.gms.measurement.internal.zzga getItems() {
        throw null;
    }

    @Override
    public com.google.android.gms.common.util.Clock getPeriod() {
        throw null;
    }

    @Override
    public com.google.android.gms.measurement.internal.zzet getState() {
        throw null;
    }

    @Override
    public com.google.android.gms.measurement.internal.zzab getCurrentTrack() {
        throw null;
    }
}
