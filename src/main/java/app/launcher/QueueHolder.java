/*
 * Holds a FutureResult source and a TaskQueue that can be changed, plus two shared QueuePriority
 * constants built from 1 and 0.
 */
package app.launcher;

public final class QueueHolder {
    public static final QueuePriority highPriority = new QueuePriority(1);
    public static final QueuePriority lowPriority = new QueuePriority(0);
    public final FutureResult source;
    public TaskQueue queue;

    public QueueHolder(FutureResult source) {
        this.source = source;
    }

}
