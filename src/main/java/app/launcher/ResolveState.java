package app.launcher;

/**
 * A pending resolution (such as the SNTP clock's): target is the party told of its outcome,
 * environment the last value it saw; run() tells a ResolveListener target that it resolved.
 */
public final class ResolveState implements Runnable {
    public final Object target;
    public Object environment;

    public ResolveState(Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ((ResolveListener) this.target).onResolved();
    }
}
