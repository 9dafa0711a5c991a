package app.launcher;

/**
 * A future's state as its atomic helpers change it (Guava's AbstractFuture fields): the result
 * (owner), the stack of threads waiting for it (waiter) and the completion listeners
 * (environment).
 */
public class AtomicState {
    public volatile Object owner;
    public volatile WaitNode2 waiter;
    public volatile Status2 environment;
}
