/*
 * A deferred job for a JobHandle. When run, it reads the handle's state as SurfaceCallbacks, wraps
 * the target's analytics collector in a new Adapter, and sends a request to that adapter's own
 * session. The request code and payload are fixed per case and picked by taskId. Each constructor
 * except the last fixes taskId, so which constructor is called decides which request gets sent.
 */
package app.launcher;

public final class SendMessageTask implements Runnable {
    /**
     * This handle's state supplies the callbacks object that run() reads when the task executes.
     */
    public final JobHandle owner;
    /**
     * Chooses the switch branch in run(). It is set once, in the constructor.
     */
    public final int taskId;

    /**
     * Sets taskId to 6, so run() sends code 1011 with IntPayload(9).
     */
    public SendMessageTask(JobHandle jobHandle, int value, long first, long second) {
        this.taskId = 6;
        this.owner = jobHandle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch casts jobHandle.state to SurfaceCallbacks, so a handle holding any
        // other callback type throws ClassCastException.
        int i = this.taskId;
        JobHandle jobHandle = this.owner;
        // Each taskId from 0 to 8 has its own case. Any other value, including 9 and negative
        // numbers, falls to the default branch.
        switch (i) {
            case 0: {
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) jobHandle.state;
                String tag = AudioFormatFactory.tag;
                // A new Adapter is made on every run, and the request goes to the session id of
                // that same adapter.
                Adapter adapter = new Adapter(surfaceCallbacks.target.getAnalyticsCollector());
                adapter.sendRequest(adapter.getSessionId(), 1029, new IntPayload(3));
                return;
            }
            case 1: {
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) jobHandle.state;
                String tag = AudioFormatFactory.tag;
                Adapter adapter = new Adapter(surfaceCallbacks.target.getAnalyticsCollector());
                adapter.sendRequest(adapter.getSessionId(), 1010, new IntPayload(10));
                return;
            }
            case 2: {
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) jobHandle.state;
                String tag = AudioFormatFactory.tag;
                Adapter adapter = new Adapter(surfaceCallbacks.target.getAnalyticsCollector());
                adapter.sendRequest(adapter.getSessionId(), 1032, new IntPayload(23));
                return;
            }
            case 3: {
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) jobHandle.state;
                String tag = AudioFormatFactory.tag;
                Adapter adapter = new Adapter(surfaceCallbacks.target.getAnalyticsCollector());
                // Cases 3 and 4 wrap their number in IndexedPayload, while every other case uses
                // IntPayload.
                adapter.sendRequest(adapter.getSessionId(), 1008, new IndexedPayload(21));
                return;
            }
            case 4: {
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) jobHandle.state;
                String tag = AudioFormatFactory.tag;
                Adapter adapter = new Adapter(surfaceCallbacks.target.getAnalyticsCollector());
                adapter.sendRequest(adapter.getSessionId(), 1012, new IndexedPayload(13));
                return;
            }
            case 5: {
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) jobHandle.state;
                String tag = AudioFormatFactory.tag;
                Adapter adapter = new Adapter(surfaceCallbacks.target.getAnalyticsCollector());
                adapter.sendRequest(adapter.getSessionId(), 1007, new IntPayload(8));
                return;
            }
            case 6: {
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) jobHandle.state;
                String tag = AudioFormatFactory.tag;
                Adapter adapter = new Adapter(surfaceCallbacks.target.getAnalyticsCollector());
                adapter.sendRequest(adapter.getSessionId(), 1011, new IntPayload(9));
                return;
            }
            case 7: {
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) jobHandle.state;
                String tag = AudioFormatFactory.tag;
                Adapter adapter = new Adapter(surfaceCallbacks.target.getAnalyticsCollector());
                adapter.sendRequest(adapter.getSessionId(), 1031, new IntPayload(15));
                return;
            }
            case 8: {
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) jobHandle.state;
                String tag = AudioFormatFactory.tag;
                Adapter adapter = new Adapter(surfaceCallbacks.target.getAnalyticsCollector());
                adapter.sendRequest(adapter.getSessionId(), 1014, new IntPayload(19));
                return;
            }
            default: {
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) jobHandle.state;
                String tag = AudioFormatFactory.tag;
                Adapter adapter = new Adapter(surfaceCallbacks.target.getAnalyticsCollector());
                adapter.sendRequest(adapter.getSessionId(), 1009, new IntPayload(17));
                return;
            }
        }
    }

    /**
     * Sets taskId to 1, so run() sends code 1010 with IntPayload(10).
     */
    public SendMessageTask(JobHandle jobHandle, long value) {
        this.taskId = 1;
        this.owner = jobHandle;
    }

    /**
     * Sets taskId to 9. No case matches 9, so run() takes the default branch and sends code 1009
     * with IntPayload(17).
     */
    public SendMessageTask(JobHandle jobHandle, CodecBuffer codecBuffer, androidx.media3.exoplayer.DecoderReuseEvaluation options) {
        this.taskId = 9;
        this.owner = jobHandle;
    }

    /**
     * Sets taskId to 3, so run() sends code 1008 with IndexedPayload(21).
     */
    public SendMessageTask(JobHandle jobHandle, String name, long first, long second) {
        this.taskId = 3;
        this.owner = jobHandle;
    }

    /**
     * Accepts any taskId. A value outside 0 to 8 always leads to the default request.
     */
    public SendMessageTask(JobHandle jobHandle, Object payload, int taskId) {
        this.taskId = taskId;
        this.owner = jobHandle;
    }
}
