package app.launcher;

/**
 * Work that DispatchTask2's last kind does not run in place: it is handed, as an IndexedTask, to
 * the owner's helper, which runs it on its own thread.
 */
public abstract class HelperOwner implements Runnable {
    /** The TaskHelper the owner's work is posted to. */
    public final Object helper;

    public HelperOwner(TaskHelper helper) {
        this.helper = helper;
    }
}
