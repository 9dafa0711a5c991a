package app.launcher;

/**
 * The priority a queued task runs with; a higher value runs first (QueueHolder's high is 1, low 0).
 */
public final class QueuePriority {
    public final int value;

    public QueuePriority(int value) {
        this.value = value;
    }
}
