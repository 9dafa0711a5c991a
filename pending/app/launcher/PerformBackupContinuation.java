/*
 * Holds the resume state for a suspended BackupManager.performBackup call: invokeSuspend stores
 * the incoming result, sets the sign bit of label, and calls performBackup again with this same
 * object.
 */
package app.launcher;

public final class PerformBackupContinuation extends Continuation2 {

    public final BackupManager backupManager;
    public Object result;
    public int label;

    public PerformBackupContinuation(BackupManager backupManager, Continuation2 continuation) {
        super(continuation);
        this.backupManager = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Mark the call as resumed before re-entering the backup routine
        this.label = this.label | Integer.MIN_VALUE;
        return backupManager.performBackup(this);
    }
}
