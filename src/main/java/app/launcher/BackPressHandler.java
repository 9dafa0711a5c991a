package app.launcher;

/** A back-press callback's target that handles the press itself (BackPressCallback kind 2). */
public interface BackPressHandler {
    void onBackPressed();
}
