package app.launcher;

/**
 * Told when a playback period has finished preparing (media3 MediaPeriod.Callback role); as a
 * LoaderListener it also hears when the period asks to continue loading.
 */
public interface PlaybackPeriodListener extends LoaderListener {

    void onPrepared(PlaybackPeriod source);
}
