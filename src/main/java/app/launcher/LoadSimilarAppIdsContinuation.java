/*
 * Holds coroutine state for a suspended SimilarAppsRepository.loadSimilarAppIds call. When
 * resumed, it stores the result and calls loadSimilarAppIds again with itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSimilarAppIdsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SimilarAppsRepository repository;

    public LoadSimilarAppIdsContinuation(SimilarAppsRepository repository, ContinuationImpl continuation) {
        super(continuation);

        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // The resumed result is kept here so the re-entered call can read it.
        this.result = obj;
        // Sign bit marks the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;

        return this.repository.loadSimilarAppIds(null, this);
    }
}
