package app.launcher;

/**
 * Receives the cues a subtitle parser finds, one timed group at a time.
 */
public interface CueConsumer {
    void accept(TimedCues cues);
}
