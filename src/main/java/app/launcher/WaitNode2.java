/*
 * Wait-list node. The no-argument constructor records the calling thread, while SHARED stores
 * none.
 */
package app.launcher;

public final class WaitNode2 {
    public static final WaitNode2 SHARED = new WaitNode2(0);
    public volatile WaitNode2 next;
    public volatile Thread thread;

    public WaitNode2() {
        FutureState.atomicHelper.putThread(this, Thread.currentThread());
    }

    public WaitNode2(int i) {
    }
}
