/*
 * Maps a kind number to one AnalyticsListener audio callback. ListenerSet calls invoke once per
 * listener, so eventTime must be set beforehand or every listener receives null.
 */
package app.launcher;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;

/**
 * An audio renderer event of SendMessageTask, handed to each analytics listener; kind picks the
 * listener call. Values the task does not keep are media3's unset ones.
 */
public class IntPayload implements ListenerSet.Event<AnalyticsListener> {
    public final int kind;
    /** Set by Adapter.sendRequest before the event is sent. */
    public AnalyticsListener.EventTime eventTime;

    public IntPayload(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(AnalyticsListener listener) {
        // Kinds not listed, including any unknown value, fall to the default and report a released
        // audio track, so a wrong kind never throws.
        switch (kind) {
            case 3:
                // The codec error, sink error, decoder release and decoder init events pass null
                // for the exception or decoder name, since the event keeps none.
                listener.onAudioCodecError(eventTime, null);
                return;
            case 8:
                listener.onAudioEnabled(eventTime, new DecoderCounters());
                return;
            case 9:
                listener.onAudioUnderrun(eventTime, C.LENGTH_UNSET, C.TIME_UNSET, C.TIME_UNSET);
                return;
            case 10:
                listener.onAudioPositionAdvancing(eventTime, C.TIME_UNSET);
                return;
            case 13:
                listener.onAudioDecoderReleased(eventTime, null);
                return;
            case 15:
                listener.onAudioTrackInitialized(eventTime, unsetTrackConfig());
                return;
            case 17:
                listener.onAudioInputFormatChanged(eventTime, new Format.Builder().build(), null);
                return;
            case 19:
                listener.onAudioSinkError(eventTime, null);
                return;
            case 21:
                listener.onAudioDecoderInitialized(eventTime, null, C.TIME_UNSET, C.TIME_UNSET);
                return;
            default:
                listener.onAudioTrackReleased(eventTime, unsetTrackConfig());
                return;
        }
    }

    /**
     * Builds a new placeholder config on each call: invalid encoding, no sample rate or channel
     * configuration, tunneling and offload off, and unset buffer size.
     */
    private static AudioSink.AudioTrackConfig unsetTrackConfig() {
        return new AudioSink.AudioTrackConfig(C.ENCODING_INVALID, Format.NO_VALUE, Format.NO_VALUE, false, false, C.LENGTH_UNSET);
    }
}
