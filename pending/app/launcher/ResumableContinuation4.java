/*
 * A continuation that, when resumed, stores the result, sets the sign bit of entityId and calls
 * provider.openDatabase again with null and itself. A COROUTINE_SUSPENDED marker is passed
 * straight up; any other result is wrapped in a Result.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dralalio.launcher.categorization.AppCategoryDatabaseProvider;

public final class ResumableContinuation4 extends Continuation2 {

    public Object resultValue;
    public final AppCategoryDatabaseProvider provider;
    public int stateMachineIndex;
    public ContextHandle contextHandle;
    public int entityId;

    public ResumableContinuation4(AppCategoryDatabaseProvider provider, Continuation2 completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.entityId |= Integer.MIN_VALUE;
        Object openResult = this.provider.openDatabase(null, this);
        if (openResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return openResult;
        }
        return new Result(openResult);
    }
}
