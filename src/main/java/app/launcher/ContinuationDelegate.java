/*
 * Adapts a SuspendFunction to BaseTitleProvider: invoke ignores the given continuation and calls
 * the function with this delegate and the item, returning its result.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ContinuationDelegate extends BaseTitleProvider {
    public final SuspendFunction function;

    public ContinuationDelegate(SuspendFunction suspendFunction) {
        this.function = suspendFunction;
    }

    @Override // app.launcher.BaseTitleProvider
    public final Object invoke(Item item, Continuation continuation) {
        return this.function.invoke(this, item);
    }
}
