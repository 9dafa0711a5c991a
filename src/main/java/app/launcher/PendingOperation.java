package app.launcher;

import java.util.concurrent.CountDownLatch;

/** An operation others wait for until complete() is called (DispatchFunction3 kind 9). */
public final class PendingOperation {
    private final CountDownLatch done = new CountDownLatch(1);

    public void complete() {
        done.countDown();
    }

    public boolean isComplete() {
        return done.getCount() == 0;
    }

    public void await() throws InterruptedException {
        done.await();
    }
}
