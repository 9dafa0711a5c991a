/*
 * Wraps one event post as a Runnable. The constructor fixes classId, and run() uses it to pick an
 * event code and payload. run() then reaches the adapter through the queue's owner, read as
 * SurfaceCallbacks, and posts the event for either the current identifier or the identifier of the
 * item in itemHolder. Each constructor sets classId to a fixed value (3, 4, 6 or 0), except the
 * one that takes it as a parameter.
 */
package app.launcher;

public final class TaskRunnable3 implements Runnable {
    // Selects which event run() posts.
    public final int classId;
    public final TaskQueue obj;

    /**
     * Sets classId 3, so run() posts 1018 with MessageCode(11) for the item held in itemHolder.
     */
    public TaskRunnable3(TaskQueue queue, int i, long j) {
        this.classId = 3;
        this.obj = queue;
    }

    /**
     * Sets classId 4, so run() posts 1021 with MessageCode(12) for the item held in itemHolder.
     */
    public TaskRunnable3(TaskQueue queue, long j, int i) {
        this.classId = 4;
        this.obj = queue;
    }

    /**
     * Sets classId 6, which has no case of its own, so run() takes the default branch and posts
     * 1017.
     */
    public TaskRunnable3(TaskQueue queue, CodecBuffer buffer, Callback callback) {
        this.classId = 6;
        this.obj = queue;
    }

    /**
     * Cases 1, 2 and 5 can only be chosen through this constructor. Any value outside 0 to 5 ends
     * in the default branch.
     */
    public TaskRunnable3(TaskQueue queue, Object arg, int classId) {
        this.classId = classId;
        this.obj = queue;
    }

    /**
     * Sets classId 0, so run() posts 1016 with MessageCode(4) for the current identifier.
     */
    public TaskRunnable3(TaskQueue queue, String str, long j, long j2) {
        this.classId = 0;
        this.obj = queue;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        TaskQueue obj = this.obj;
        switch (classId) {
            case 0: {
                // Every branch casts the owner this way, so run() throws ClassCastException if the
                // queue's owner is not a SurfaceCallbacks.
                SurfaceCallbacks callbacks = (SurfaceCallbacks) obj.owner;
                String tag = QueueLog.TAG;
                Adapter adapter = callbacks.target.adapter;
                adapter.postEvent(adapter.getCurrentIdentifier(), 1016, new MessageCode(4));
                return;
            }
            case 1: {
                SurfaceCallbacks callbacks = (SurfaceCallbacks) obj.owner;
                String tag = QueueLog.TAG;
                Adapter adapter = callbacks.target.adapter;
                adapter.postEvent(adapter.getCurrentIdentifier(), 1030, new EventPayload(17));
                return;
            }
            case 2: {
                SurfaceCallbacks callbacks = (SurfaceCallbacks) obj.owner;
                String tag = QueueLog.TAG;
                Adapter adapter = callbacks.target.adapter;
                adapter.postEvent(adapter.getCurrentIdentifier(), 1019, new EventPayload(23));
                return;
            }
            case 3: {
                SurfaceCallbacks callbacks = (SurfaceCallbacks) obj.owner;
                String tag = QueueLog.TAG;
                Adapter adapter = callbacks.target.adapter;
                // Unlike cases 0, 1, 2 and 5, this branch identifies the held item rather than the
                // current one. The cast fails if itemHolder holds something other than an Item.
                adapter.postEvent(adapter.getIdentifier((Item) adapter.itemHolder.item), 1018, new MessageCode(11));
                return;
            }
            case 4: {
                SurfaceCallbacks callbacks = (SurfaceCallbacks) obj.owner;
                String tag = QueueLog.TAG;
                Adapter adapter = callbacks.target.adapter;
                adapter.postEvent(adapter.getIdentifier((Item) adapter.itemHolder.item), 1021, new MessageCode(12));
                return;
            }
            case 5: {
                SurfaceCallbacks callbacks = (SurfaceCallbacks) obj.owner;
                String tag = QueueLog.TAG;
                Adapter adapter = callbacks.target.adapter;
                adapter.postEvent(adapter.getCurrentIdentifier(), 1015, new MessageCode(18));
                return;
            }
            // Reached for classId 6 and for any value with no case above.
            default: {
                SurfaceCallbacks callbacks = (SurfaceCallbacks) obj.owner;
                String tag = QueueLog.TAG;
                Adapter adapter = callbacks.target.adapter;
                adapter.postEvent(adapter.getCurrentIdentifier(), 1017, new MessageCode(14));
                return;
            }
        }
    }
}
