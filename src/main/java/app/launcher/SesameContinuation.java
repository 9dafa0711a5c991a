/*
 * A coroutine continuation frame that stores the value it is resumed with and re-enters the owning
 * WellbeingMigrator's applyInitiativeState with itself.
 */
package app.launcher;

public final class SesameContinuation extends Continuation2 {

    /**
     * The raw result from the last call to the state machine.
     */
    public Object result;
    public int bitField;
    public final WellbeingMigrator owner;

    public SesameContinuation(WellbeingMigrator wellbeingMigrator, Continuation2 continuation2) {
        super(continuation2);
        this.owner = wellbeingMigrator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of bitField before re-entering, following the Kotlin coroutine
        // convention for marking a frame as resumed.
        this.bitField |= Integer.MIN_VALUE;
        return owner.applyInitiativeState(this);
    }
}
