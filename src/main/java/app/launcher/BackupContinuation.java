/*
 * Carries a file, an offset and the resumed result for restorer.runBackup across suspensions.
 * invokeSuspend stores the result, sets the high bit of state and re-enters runBackup with this
 * object.
 */
package app.launcher;

import java.io.File;

public final class BackupContinuation extends Continuation2 {
    public File file;
    public long offset;
    public final BackupRestorer restorer;
    public int state;
    public Object result;

    public BackupContinuation(BackupRestorer backupRestorer, Continuation2 continuation) {
        super(continuation);
        this.restorer = backupRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks this call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.restorer.runBackup(this);
    }
}
