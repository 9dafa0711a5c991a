/*
 * Holds the saved state of a suspended IconResolver.resolveAppIcon call, and re-enters that method
 * with itself when resumed.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public int resumeLabel;
    public Object result;
    public final IconResolver owner;

    public ChainedContinuation(IconResolver owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of the label so that resolveAppIcon can tell a resumed call from a
        // fresh one.
        resumeLabel |= Integer.MIN_VALUE;
        return owner.resolveAppIcon(null, this);
    }
}
