/*
 * Holds the suspended state of SimilarAppsRepository.loadSimilarApps: label records the resume
 * point, and the I$ and L$ fields keep its locals across suspensions.
 */
package app.launcher;

import java.util.ArrayList;

public final class SuspendedCall extends Continuation2 {
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public ArrayList L$0;
    public String L$1;
    public final SimilarAppsRepository this$0;

    public SuspendedCall(SimilarAppsRepository similarAppsRepository, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = similarAppsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters loadSimilarApps with a null first argument and this continuation,
        // whose saved fields carry the state.
        return this.this$0.loadSimilarApps(null, this);
    }
}
