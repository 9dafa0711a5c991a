package app.launcher;

import dralalio.launcher.categorization.AppCategoryDatabaseProvider;

public final class CoroutineContinuation3 extends Continuation2 {
    public Object result;
    public int label;
    public final AppCategoryDatabaseProvider provider;

    public CoroutineContinuation3(AppCategoryDatabaseProvider dispatcher, Continuation2 completion) {
        super(completion);
        this.provider = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the sign bit of the label to mark this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.provider.determineAccessMode(this);
    }
}
