package app.launcher;

/**
 * Shows the launcher's dialogs; components receive it from the container and
 * DefaultLauncherController is the implementation (callers cast to it).
 */
public interface DialogPresenter {
}
