/*
 * Holds the state of a suspended performBackup call; each resume stores the result, sets the top
 * bit of label while keeping its lower bits, and calls performBackup(false, this) again.
 */
package app.launcher;

public final class SuspendBackupContinuation extends Continuation2 {
   public Object result;
   public boolean flag;
   public int label;
   public final BackupManager manager;

   public SuspendBackupContinuation(BackupManager manager, Continuation2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.manager.performBackup(false, this);
   }
}
