/*
 * Lets RefreshNiagaraldUserDataWorker.doWork resume after a suspension: invokeSuspend stores the
 * delivered result in data, flags label and calls doWork again with this same object, so progress
 * kept in label and data carries across resumptions.
 */
package app.launcher;

import dralalio.launcher.niagarald.RefreshNiagaraldUserDataWorker;

public final class RefreshContinuation extends Continuation2 {

    public Object data;
    public int label;
    public final RefreshNiagaraldUserDataWorker worker;

    public RefreshContinuation(RefreshNiagaraldUserDataWorker worker, Continuation2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // Sign bit tells the worker that this continuation is being resumed
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
