package app.launcher;

public final class CountdownTask implements Runnable {
    public final int mode;
    public final BitmapBuffer owner;
    public final Object payload;

    public CountdownTask(BitmapBuffer owner, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Completes only if nothing is pending anymore.
                BitmapBuffer owner = this.owner;
                if (owner.pendingCount == 0) {
                    owner.complete(this.payload);
                }
                return;
            }
            default: {
                // Counts one pending item down and completes when the last one is done.
                BitmapBuffer owner = this.owner;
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
