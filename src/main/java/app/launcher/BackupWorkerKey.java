package app.launcher;

/** The container key under which ComponentRegistry registers BackupWorker (nothing looks it up by this key yet). */
public interface BackupWorkerKey {
}
