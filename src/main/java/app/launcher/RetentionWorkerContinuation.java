/*
 * Holds the resume state for RetentionEventsWorker.doWork: invokeSuspend stores the incoming
 * result, sets the top bit of label, and calls doWork again with this continuation.
 */
package app.launcher;

import dralalio.launcher.analytics.RetentionEventsWorker;

public final class RetentionWorkerContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final RetentionEventsWorker worker;

    public RetentionWorkerContinuation(RetentionEventsWorker worker, Continuation2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
