package app.launcher;

/**
 * Holds the window-insets controller picked for the running SDK level (BaseActivity.setupWindow
 * sets it once the window exists); callers cast it to the insets controller type they use.
 */
public final class AppBarController {
    public Object controller;
}
