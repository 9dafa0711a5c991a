package app.launcher;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * One analytics event as media3's DefaultAnalyticsCollector hands it to each AnalyticsListener:
 * kind 13 tells that the audio renderer was disabled, any other kind (11) that the video renderer
 * was, each with the renderer's final decoder counters.
 */
public final class RendererDisabledEvent implements ListenerSet.Event<AnalyticsListener> {
    public final AnalyticsListener.EventTime eventTime;
    public final Object payload;
    public final int kind;

    public RendererDisabledEvent(AnalyticsListener.EventTime eventTime, Object payload, int kind) {
        this.eventTime = eventTime;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void invoke(AnalyticsListener listener) {
        switch (this.kind) {
            case 13:
                listener.onAudioDisabled(this.eventTime, (DecoderCounters) this.payload);
                return;
            default:
                listener.onVideoDisabled(this.eventTime, (DecoderCounters) this.payload);
        }
    }
}
