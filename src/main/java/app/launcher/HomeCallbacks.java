package app.launcher;

/**
 * Callbacks the home screen activity answers.
 */
public interface HomeCallbacks {
    void maybeShowReviewPrompt();
}
