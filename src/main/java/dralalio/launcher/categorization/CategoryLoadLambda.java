package dralalio.launcher.categorization;

import app.ActivityHolder;
import app.launcher.Analytics;
import app.CategoryScope;
import app.CompletionCallback;
import app.CoroutineLambda;
import app.launcher.CoroutineUtils;
import app.launcher.SimpleBottomSheet;
import app.SuspendInvoker;
import app.UnitResult;

/**
 * Coroutine body with arity 3; create supplies the sheet before invokeSuspend reads it.
 */
public final class CategoryLoadLambda extends CoroutineLambda implements SuspendInvoker {
    public SimpleBottomSheet category;
    public final DatabaseDownloader browser;
    public final CategoryScope scope;

    public CategoryLoadLambda(CategoryScope scope, DatabaseDownloader browser, CompletionCallback completion) {
        super(3, completion);
        this.scope = scope;
        this.browser = browser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ActivityHolder category = this.category;
        // Rethrows if the resumed result carries a failure, before any side effect runs.
        CoroutineUtils.throwOnFailure(result);
        // Clears the scope state before scheduling, so the update happens even if scheduling
        // fails.
        this.scope.update(null);
        Analytics.schedule(this.browser.databaseProvider, category.activity, true, null, 4);
        return UnitResult.INSTANCE;
    }

    // Builds a fresh instance bound to the given sheet and runs it right away
    @Override
    public final Object create(Object splitPane, Object composer, Object changed) {
        // The third argument must be a CompletionCallback and the first a SimpleBottomSheet, or
        // the casts throw.
        CategoryLoadLambda lambda = new CategoryLoadLambda(this.scope, this.browser, (CompletionCallback) changed);
        lambda.category = (SimpleBottomSheet) splitPane;
        UnitResult unit = UnitResult.INSTANCE;
        // Runs synchronously and always reports Unit to the caller.
        lambda.invokeSuspend(unit);
        return unit;
    }
}
