package app.launcher;

/**
 * The BackupWorker component as the DI container builds it (ServiceFactory case 22),
 * with what it is given. No member of it is called by present code.
 */
public final class BackupWorker implements BackupWorkerKey {
    public final Analytics2 analytics;
    public final CoroutineScope3 scope;
    public final BackupManager2 backupManager;
    public final BackupPolicy policy;

    public BackupWorker(Analytics2 analytics, CoroutineScope3 scope, BackupManager2 backupManager, BackupPolicy policy) {
        this.analytics = analytics;
        this.scope = scope;
        this.backupManager = backupManager;
        this.policy = policy;
    }
}
