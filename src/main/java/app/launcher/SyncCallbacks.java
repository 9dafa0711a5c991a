package app.launcher;

import dralalio.launcher.util.exception.ServerConnectionException;

/**
 * A result listener that is also told when the work failed: onResult(null, error) reports the
 * server connection failure LauncherTask kind 22 hands on (TileSheetFactory.listener).
 */
public interface SyncCallbacks extends ResultCallback {

    void onResult(Object result, ServerConnectionException error);
}
