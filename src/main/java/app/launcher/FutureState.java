package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The atomic helper the futures' state uses (Guava's AbstractFuture.ATOMIC_HELPER): field
 * updaters over AtomicState and WaitNode2 (AtomicLinkUpdaters), or the state's monitor
 * (AtomicFieldUpdater) where the updaters cannot be made.
 */
public final class FutureState {
    public static final FutureAtomicHelper atomicHelper;

    static {
        FutureAtomicHelper helper;
        try {
            helper = new AtomicLinkUpdaters(
                    AtomicReferenceFieldUpdater.newUpdater(WaitNode2.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(WaitNode2.class, WaitNode2.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, WaitNode2.class, "waiter"),
                    AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Status2.class, "environment"),
                    AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "owner"));
        } catch (RuntimeException | Error e) {
            helper = new AtomicFieldUpdater();
        }
        atomicHelper = helper;
    }

    private FutureState() {
    }
}
