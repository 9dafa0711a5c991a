package app.launcher;

/**
 * The settings an audio track is created with: output encoding, sample rate, channel mask,
 * buffer size, whether tunneling keeps the default attributes, and whether playback is offloaded.
 */
public final class AudioTrackParams {
    public final int encoding;

    public final int sampleRate;

    public final int channelMask;

    public final int bufferSizeInBytes;

    public final boolean useDefaultAttributes;

    public final boolean offloadedPlayback;

    public AudioTrackParams(int encoding, int sampleRate, int channelMask, int bufferSizeInBytes, boolean useDefaultAttributes, boolean offloadedPlayback) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelMask = channelMask;
        this.bufferSizeInBytes = bufferSizeInBytes;
        this.useDefaultAttributes = useDefaultAttributes;
        this.offloadedPlayback = offloadedPlayback;
    }
}
