/*
 * Three-argument suspend callback driven by a SimpleBottomSheet. Each invoke creates a new
 * instance that shares the captured scope and downloader, stores the sheet in it and runs
 * invokeSuspend at once, returning Unit. invokeSuspend calls scope.update with null and then
 * dispatches an analytics event for the downloader's database provider, using the sheet's context.
 */
package dralalio.launcher.categorization;

import app.launcher.Analytics;
import app.launcher.AppCategoryDatabaseCallback;
import kotlin.coroutines.Continuation;
import app.launcher.SuspendLambda;
import app.launcher.CoroutineUtils;
import app.launcher.SimpleBottomSheet;
import app.launcher.SuspendFunction3;
import kotlin.Unit;

public final class CategoryLoadLambda extends SuspendLambda implements SuspendFunction3 {
    /**
     * Written by invoke before invokeSuspend reads it. If it were still null, reading
     * category.context would throw.
     */
    public SimpleBottomSheet category;
    public final DatabaseDownloader browser;
    public final AppCategoryDatabaseCallback scope;

    public CategoryLoadLambda(AppCategoryDatabaseCallback scope, DatabaseDownloader browser, Continuation completion) {
        super(3, completion);
        this.scope = scope;
        this.browser = browser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SimpleBottomSheet category = this.category;
        // A failed result throws here, before the scope update or the analytics dispatch can
        // happen.
        CoroutineUtils.throwOnFailure(result);
        this.scope.update(null);
        Analytics.dispatch(this.browser.databaseProvider, category.context, true, null, 4);
        return kotlin.Unit.INSTANCE;
    }

    // Builds a fresh instance bound to the given sheet and runs it right away
    @Override
    public final Object invoke(Object splitPane, Object composer, Object changed) {
        CategoryLoadLambda lambda = new CategoryLoadLambda(this.scope, this.browser, (Continuation) changed);
        lambda.category = (SimpleBottomSheet) splitPane;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
