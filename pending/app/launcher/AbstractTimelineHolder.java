package app.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.exoplayer.dash.DashMediaSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * The constructor chosen sets type, and type decides what value holds: a list, a hub, an effect
 * operation or a default payload.
 */
public abstract class AbstractTimelineHolder implements AnimatableSource, ServiceContext {
    public final int type;
    public Object value;

    public AbstractTimelineHolder() {
        this.type = 1;
        this.value = new DefaultPayload();
    }

    public AbstractTimelineHolder(int i) {
        this.type = i;
    }

    public AbstractTimelineHolder(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    /**
     * Type 6 holds a non-null hub, which checkOnWorker casts value to.
     */
    public AbstractTimelineHolder(ServiceHub hub) {
        this.type = 6;
        Checks.checkNotNull(hub);
        this.value = hub;
    }

    public abstract void applyState(ViewState state);

    public abstract void release();

    public abstract String getLabel();

    public abstract void reset();

    public abstract int getSize();

    public abstract Rect getBoundsAt(int index, Rect rect);

    public abstract pv7MiobKeUi1wsQiuKQbxfo0k applyInsets(pv7MiobKeUi1wsQiuKQbxfo0k insets, List list);

    public abstract int getKind();

    public abstract Rect getBounds(AbstractTimelineHolder holder, Rect rect);

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public boolean isStatic() {
        // Only valid while value holds a list of keyframe entries; an empty list counts as static.
        List list = (List) this.value;
        if (list.isEmpty()) {
            return true;
        }
        return list.size() == 1 && ((KeyframeEntry) list.get(0)).isStatic();
    }

    /**
     * Replaces every playlist holder with one holder per entry, then masks the timeline and
     * position until the internal player acknowledges message 17.
     */
    public void rebuildTimeline(MediaEntry topLevelIndex) {
        ItemList items = ItemLists.of(topLevelIndex);
        ScopeCloser player = (ScopeCloser) this;
        // Every player access in this method must run on the application thread; the check is
        // repeated before later reads.
        player.verifyApplicationThread();
        ArrayList sources = new ArrayList();
        for (int i = 0; i < items.count; i++) {
            MediaEntry entry = (MediaEntry) items.get(i);
            DashMediaSource.Factory factory = player.mediaSourceFactory;
            factory.getClass();
            entry.playbackConfig.getClass();
            ManifestDataParser baseParser = new ManifestDataParser();
            List streamKeys = entry.playbackConfig.streamKeys;
            DataParser parser = baseParser;
            // Streams are filtered only when stream keys are given; otherwise the base parser is
            // used as it is.
            if (!streamKeys.isEmpty()) {
                parser = new FilteringWrapper(13, baseParser, streamKeys);
            }
            SourceFactory sourceFactory = factory.sbNUJTQ2WdTsKyN7I32schIVaUG;
            ChunkFactory chunkFactory = factory.xyiFIuiEROIxHR3dwHm;
            ILYFzVXPTmx4RdfjXkvioMwv9DHO sessionProvider = factory.FJ9lTxq8iznHkRgJEt9B0w;
            factory.uEBPBbRY7Di62zKRl.getClass();
            entry.playbackConfig.getClass();
            entry.playbackConfig.getClass();
            sources.add(new StreamingSource(entry, sourceFactory, parser, chunkFactory, sessionProvider, factory.zXznVJWNrvhGjdFRIUrH6GuYltjN, factory.B3EFQW8pvIGnSUw231uL284dPrMYE, factory.wtCxso516hA));
        }
        player.verifyApplicationThread();
        player.getCurrentWindowIndex(player.current);
        player.verifyApplicationThread();
        AudioFormatFactory.toUs(player.getCurrentPositionUs(player.current));
        // Counts the operation whose acknowledgement is still pending.
        player.pendingOperationAcks++;
        ArrayList holders = player.holders;
        if (!holders.isEmpty()) {
            int size = holders.size();
            // Removes from the end so earlier indices stay valid while removing.
            for (int index = size - 1; index >= 0; index--) {
                holders.remove(index);
            }
            // Drop the removed indices from the shuffle order and shift the remaining ones down.
            ShuffleSequence shuffle = player.shuffleOrder;
            int[] shuffled = shuffle.shuffled;
            int[] remaining = new int[shuffled.length - size];
            int removed = 0;
            // Indices below size are removed; higher ones shift down by size. With size 2, order
            // [3,0,2,1] becomes [1,0]. Negative entries pass through unchanged.
            for (int j = 0; j < shuffled.length; j++) {
                int entryIndex = shuffled[j];
                if (entryIndex < 0 || entryIndex >= size) {
                    remaining[j - removed] = entryIndex >= 0 ? entryIndex - size : entryIndex;
                } else {
                    removed++;
                }
            }
            // A new Random seeded from the old one keeps later shuffles reproducible from the
            // original seed.
            player.shuffleOrder = new ShuffleSequence(remaining, new Random(shuffle.random.nextLong()));
        }
        ArrayList holderList = new ArrayList();
        for (int i = 0; i < sources.size(); i++) {
            PlayableSource source = (PlayableSource) sources.get(i);
            boolean lazy = player.useLazyPreparation;
            SourceHolder holder = new SourceHolder(source, lazy);
            holderList.add(holder);
            holders.add(i, new HolderSnapshot(holder.uid, holder.maskingSource));
        }
        // The new holders occupy indices 0 to n-1, so the shuffle order gets that many insertions.
        player.shuffleOrder = player.shuffleOrder.withInserted(holderList.size());
        ShuffleSequence newShuffle = player.shuffleOrder;
        SnapshotTimeline timeline = new SnapshotTimeline(holders, newShuffle);
        int windowCount = timeline.windowCount;
        if (!timeline.isEmpty() && -1 >= windowCount) {
            throw new IllegalSeekPositionException();
        }
        int firstIndex = timeline.getFirstWindowIndex(false);
        // The large negative constant is used as the start position in both this call and the
        // message below.
        PlaybackSnapshot masked = player.maskTimelineAndPosition(player.current, timeline, player.getPeriodPosition(timeline, firstIndex, -9223372036854775807L));
        int state = masked.state;
        // Only a non-idle state with a window is changed: it becomes state 4 when there is nothing
        // to play, and state 2 otherwise.
        if (firstIndex != -1 && state != 1) {
            state = (timeline.isEmpty() || firstIndex >= windowCount) ? 4 : 2;
        }
        PlaybackSnapshot updated = ScopeCloser.withPlaybackState(masked, state);
        player.internalPlayer.handler.obtainMessage(17, new SourceListUpdate(holderList, player.shuffleOrder, firstIndex, AudioFormatFactory.convertDuration(-9223372036854775807L))).sendToTarget();
        // The reason code is 4, and a discontinuity is reported only when the period changes on a
        // timeline that was not empty.
        player.updatePlaybackInfo(updated, 0, !player.current.periodId.periodUid.equals(updated.periodId.periodUid) && !player.current.timeline.isEmpty(), 4, player.getCurrentPositionUs(updated), -1);
    }

    public boolean isVisibilityUnchanged() {
        EffectOperation operation = (EffectOperation) this.value;
        View view = operation.fragment.view;
        // State of the view: 0 without a view, 2 visible, 3 gone, 4 invisible or fully transparent.
        int i = 0;
        if (view != null) {
            // A visible view with zero alpha is treated like an invisible one.
            int visibility = (view.getAlpha() == 0.0f && view.getVisibility() == 0) ? 4 : view.getVisibility();
            if (visibility == 0) {
                i = 2;
            } else if (visibility == 4) {
                i = 4;
            } else {
                if (visibility != 8) {
                    throw new IllegalArgumentException(DialogHelpers.appendInt("Unknown visibility ", visibility));
                }
                i = 3;
            }
        }
        int finalState = operation.finalState;
        // Every state other than visible counts as the same, so only a change to or from visible
        // returns false.
        return i == finalState || (i != 2 && finalState != 2);
    }

    @Override
    public List getList() {
        return (List) this.value;
    }

    public void checkOnWorker() {
        HubComponent component = ((ServiceHub) this.value).component;
        ServiceHub.ensureInitialized(component);
        component.checkOnWorker();
    }

    public AnimationEndAction identity(AnimationEndAction animationEndAction) {
        return animationEndAction;
    }

    @Override
    public String toString() {
        // Only type 0 holds a list; every other type uses the default text.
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
    public HubComponent getItems() {
        throw null;
    }

    @Override
    public PeriodInfo getPeriod() {
        throw null;
    }

    @Override
    public StateInfo getState() {
        throw null;
    }

    @Override
    public ILYFzVXPTmx4RdfjXkvioMwv9DHO getCurrentTrack() {
        throw null;
    }
}
