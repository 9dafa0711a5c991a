package app.launcher;

import java.util.concurrent.Executor;

/**
 * One listener of a resolvable future (QueueState): the task to run on completion and the executor
 * to run it on, linked into the future's listener stack through next. QueueHelper.compareNodes
 * swaps the head of that stack; TOMBSTONE marks a stack that was already run.
 */
public final class QueueOwner {
    public static final QueueOwner TOMBSTONE = new QueueOwner(null, null);

    public final Runnable task;
    public final Executor executor;
    public QueueOwner next;

    public QueueOwner(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
