/*
 * Runnable that completes its owner with the payload once the owner's shared pendingCount reaches
 * zero. Mode 0 only checks the count, and any other mode first decrements it.
 */
package app.launcher;

public final class CountdownTask implements Runnable {
    public final int mode;
    public final BackgroundStateHandler owner;
    public final Object payload;

    public CountdownTask(BackgroundStateHandler owner, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Completes only if nothing is pending anymore.
                BackgroundStateHandler owner = this.owner;
                if (owner.pendingCount == 0) {
                    owner.complete(this.payload);
                }
                return;
            }
            default: {
                // Counts one pending item down and completes when the last one is done.
                BackgroundStateHandler owner = this.owner;
                // Each decrement expects a positive count. With 2 pending, two runs give 1 and
                // then 0 and complete on the second. Starting at 0 gives -1, and completion is
                // skipped.
                int remaining = owner.pendingCount - 1;
                owner.pendingCount = remaining;
                if (remaining == 0) {
                    owner.complete(this.payload);
                }
                return;
            }
        }
    }
}
