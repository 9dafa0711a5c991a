/*
 * Holds the state of one window of a media timeline: the media entry it plays, its manifest and
 * period configuration, durations and positions, wall-clock start times, the dynamic, seekable and
 * placeholder flags, and the range of period indices it covers. A new instance starts with a
 * shared sentinel identity and a shared empty entry, which the static initializer builds once.
 * copyFrom overwrites every field in one call, so a single instance can be refilled and reused.
 * equals and hashCode read the same fields, all but tag, so two windows filled from the same
 * arguments compare equal.
 */
package app.launcher;

import android.net.Uri;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

public final class TimelineWindow {
    /**
     * Sentinel identity given to each new or refilled window; as a plain Object it is equal only
     * to itself.
     */
    public static final Object EMPTY_LOCK = new Object();
    /**
     * Built once in the static block below; copyFrom falls back to it when given a null entry.
     */
    public static final MediaEntry EMPTY_ITEM;
    public boolean isPlaceholder;
    public boolean isDynamic;
    public boolean isSeekable;
    public Object tag;
    /**
     * copyFrom sets this and lastPeriodIndex to the same value, so a refilled window spans exactly
     * one period.
     */
    public int firstPeriodIndex;
    public long liveConfigurationOffsetMs;
    public long durationUs;
    public long defaultPositionUs;
    public Object manifest;
    public long positionInFirstPeriodUs;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public int lastPeriodIndex;
    public PeriodConfig period;
    public Object mediaIdentity;
    public MediaEntry item;

    @Override
    public final int hashCode() {
        int result = 7;
        // There is no null guard here because the constructor and copyFrom never leave
        // mediaIdentity or item null.
        result = 31 * result + this.mediaIdentity.hashCode();
        result = 31 * result + this.item.hashCode();
        result = 31 * result + (this.manifest == null ? 0 : this.manifest.hashCode());
        result = 31 * result + (this.period == null ? 0 : this.period.hashCode());
        // Folds a long into an int by XORing its high and low halves; for example 0x1_0000_0001
        // gives 1 ^ 1 = 0.
        result = 31 * result + (int) (this.liveConfigurationOffsetMs ^ this.liveConfigurationOffsetMs >>> 32);
        result = 31 * result + (int) (this.durationUs ^ this.durationUs >>> 32);
        result = 31 * result + (int) (this.defaultPositionUs ^ this.defaultPositionUs >>> 32);
        result = 31 * result + (this.isDynamic ? 1 : 0);
        result = 31 * result + (this.isSeekable ? 1 : 0);
        result = 31 * result + (this.isPlaceholder ? 1 : 0);
        result = 31 * result + (int) (this.presentationStartTimeMs ^ this.presentationStartTimeMs >>> 32);
        result = 31 * result + (int) (this.windowStartTimeMs ^ this.windowStartTimeMs >>> 32);
        result = 31 * result + this.lastPeriodIndex;
        result = 31 * result + this.firstPeriodIndex;
        return 31 * result + (int) (this.positionInFirstPeriodUs ^ this.positionInFirstPeriodUs >>> 32);
    }

    public final boolean hasPeriod() {
        return this.period != null;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            // Requires the exact class rather than a subtype check, so only another TimelineWindow
            // can match.
            if (obj != null && TimelineWindow.class.equals(obj.getClass())) {
                final TimelineWindow timelineWindow = (TimelineWindow) obj;
                // tag is left out here just as in hashCode, which keeps the two methods
                // consistent.
                if (!Objects.equals(this.mediaIdentity, timelineWindow.mediaIdentity) || !Objects.equals(this.item, timelineWindow.item) || !Objects.equals(this.manifest, timelineWindow.manifest) || !Objects.equals(this.period, timelineWindow.period) || this.liveConfigurationOffsetMs != timelineWindow.liveConfigurationOffsetMs || this.durationUs != timelineWindow.durationUs || this.defaultPositionUs != timelineWindow.defaultPositionUs || this.isDynamic != timelineWindow.isDynamic || this.isSeekable != timelineWindow.isSeekable || this.isPlaceholder != timelineWindow.isPlaceholder || this.presentationStartTimeMs != timelineWindow.presentationStartTimeMs || this.windowStartTimeMs != timelineWindow.windowStartTimeMs || this.lastPeriodIndex != timelineWindow.lastPeriodIndex || this.firstPeriodIndex != timelineWindow.firstPeriodIndex || this.positionInFirstPeriodUs != timelineWindow.positionInFirstPeriodUs) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public TimelineWindow() {
        this.mediaIdentity = EMPTY_LOCK;
        this.item = EMPTY_ITEM;
    }

    static {
        final InsetsProvider context = new InsetsProvider(26);
        final Anchor mediaImageReader = Segments.EMPTY;
        final EdgeDefaults mediaSource = EdgeDefaults.EMPTY;
        final List<Object> mediaSessionTokens = Collections.emptyList();
        final Uri uri = Uri.EMPTY;
        // Uri.EMPTY is never null, so the conditional always builds a ResourceKey for the empty
        // entry.
        EMPTY_ITEM = new MediaEntry("androidx.media3.common.Timeline", new InitBootstrap(context), (uri != null) ? new ResourceKey(uri, mediaSource) : null, new PeriodConfig(new PeriodConfigBuilder()), UserProfileInfo.DEFAULT, RequestInfo.EMPTY);
        DatabaseUtilsKt.validateAll(1, 2, 3, 4, 5);
        DatabaseUtilsKt.validateAll(6, 7, 8, 9, 10);
        AudioFormatFactory.keyFor(11);
        AudioFormatFactory.keyFor(12);
        AudioFormatFactory.keyFor(13);
    }

    /**
     * Resets identity to the sentinel, clears tag and isPlaceholder, and stores n as both the
     * first and last period index; a null mediaEntry is replaced by EMPTY_ITEM.
     */
    public final void copyFrom(final MediaEntry mediaEntry, final Object manifest, final long liveConfigurationOffsetMs, final long durationUs, final long defaultPositionUs, final boolean isDynamic, final boolean isSeekable, final PeriodConfig period, final long presentationStartTimeMs, final long windowStartTimeMs, final int n, final long positionInFirstPeriodUs) {
        this.mediaIdentity = EMPTY_LOCK;
        this.item = mediaEntry != null ? mediaEntry : EMPTY_ITEM;
        if (mediaEntry != null) {
            final ResourceKey resourceKey = mediaEntry.tag;
        }
        this.tag = null;
        this.manifest = manifest;
        this.liveConfigurationOffsetMs = liveConfigurationOffsetMs;
        this.durationUs = durationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.isDynamic = isDynamic;
        this.isSeekable = isSeekable;
        this.period = period;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.lastPeriodIndex = n;
        this.firstPeriodIndex = n;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
    }
}
