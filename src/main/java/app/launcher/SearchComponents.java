package app.launcher;

/**
 * What the DI container builds for this key (ComponentFactory case 3, its dependencies in the constructor's
 * order). No member of it is called by present code beyond holding them.
 */
public final class SearchComponents {
    public final Payload2 payload2;
    public final CoroutineScope3 coroutineScope3;
    public final DialogPresenter dialogPresenter;
    public final Analytics2 analytics2;

    public SearchComponents(Payload2 payload2, CoroutineScope3 coroutineScope3, DialogPresenter dialogPresenter, Analytics2 analytics2) {
        this.payload2 = payload2;
        this.coroutineScope3 = coroutineScope3;
        this.dialogPresenter = dialogPresenter;
        this.analytics2 = analytics2;
    }
}
