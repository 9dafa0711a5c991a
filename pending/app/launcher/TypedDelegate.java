/*
 * A single adapter that exposes either of two delegate types as both a SourceProvider and an
 * Invoker. It chooses which cast to apply from the kind fixed at construction.
 */
package app.launcher;

// kind 0 wraps a SuspendOwner, any other kind a ScopedRunner
public final class TypedDelegate implements SourceProvider, Invoker {
    public final int kind;
    public final Object delegate;

    @Override
    public final SqlConnection getSourceInfo() {
        switch (this.kind) {
            case 0:
                return ((SuspendOwner) this.delegate).context;
            default:
                return ((ScopedRunner) this.delegate).context;
        }
    }

    /**
     * Nothing checks that kind matches the delegate's real type. A mismatch shows up as a
     * ClassCastException on the first getSourceInfo or invoke call.
     */
    public TypedDelegate(int i, final Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final Object invoke(String str, ActionBlock block, Continuation2 continuation2) {
        switch (this.kind) {
            case 0:
                return ((SuspendOwner) this.delegate).runInNamedContext(str, block, continuation2);
            default:
                return ((ScopedRunner) this.delegate).runInNamedContext(str, block, continuation2);
        }
    }
}
