/*
 * Continuation that stores a resumed result and re-enters WellbeingMigrator.migrate with itself,
 * so the migration can continue from the state saved in this object.
 */
package app.launcher;

public final class SuspendResultHolder extends Continuation2 {
   public int flags;
   public Object result;
   public final WellbeingMigrator owner;

   public SuspendResultHolder(WellbeingMigrator owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of flags as
      // they were before control returns to migrate.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.migrate(this);
   }
}
