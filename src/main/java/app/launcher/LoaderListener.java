package app.launcher;

/**
 * Told when a loader wants its loading continued (media3 SequenceableLoader.Callback role).
 */
public interface LoaderListener {

    void onLoadRequested(ContinuousLoader source);
}
