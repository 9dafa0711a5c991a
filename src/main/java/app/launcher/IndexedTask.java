package app.launcher;

/** A task posted to a TaskHelper, picked by kind; kind 23 (DispatchTask2's follow-up) runs its HelperOwner's work. */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((HelperOwner) this.target).run();
                return;
        }
    }
}
