/*
 * Continuation that resumes UsageRepository.sendAnswer after a suspension, holding the state
 * fields the suspended call saves between steps.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallback3 extends Continuation2 {
    public Object result;
    public int label;
    public ValueHolder6 owner;
    public ResultHolder holder;
    public final UsageRepository repository;

    public SuspendCallback3(UsageRepository repository, Continuation2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so the called method reuses this
        // continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        Object answer = this.repository.sendAnswer(null, null, 0, 0, this);
        if (answer == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return answer;
        }
        // A finished value is wrapped in Result, while the suspension marker passes through
        // unchanged.
        return new Result(answer);
    }
}
