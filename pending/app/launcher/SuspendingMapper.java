/*
 * Continuation for AppCategoryDatabaseProvider that, on resumption, stores the value in result,
 * sets the sign bit of state and calls resolveDatabase again with itself.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dralalio.launcher.categorization.AppCategoryDatabaseProvider;

public final class SuspendingMapper extends Continuation2 {
    public Object result;
    public SuspendLambda suspendLambda;
    public final AppCategoryDatabaseProvider scope;
    public int state;

    public SuspendingMapper(AppCategoryDatabaseProvider appCategoryDatabaseProvider, Continuation2 continuation) {
        super(continuation);
        this.scope = appCategoryDatabaseProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object objResolveDatabase = this.scope.resolveDatabase(null, null, this);
        // The suspension marker is returned unwrapped so the caller sees the coroutine is still
        // suspended; any other value is wrapped in Result.
        return objResolveDatabase == CoroutineSingletons.COROUTINE_SUSPENDED ? objResolveDatabase : new Result(objResolveDatabase);
    }
}
