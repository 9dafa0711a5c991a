package app.launcher;

/**
 * What the DI container builds for this key (ComponentFactory case 4, its dependencies in the constructor's
 * order). No member of it is called by present code beyond holding them.
 */
public final class ServiceBundle {
    public final CallbacksHolder callbacksHolder;
    public final LocaleInfo localeInfo;
    public final ResultHolder3 resultHolder3;
    public final SearchComponents searchComponents;
    public final TermsManager termsManager;

    public ServiceBundle(CallbacksHolder callbacksHolder, LocaleInfo localeInfo, ResultHolder3 resultHolder3, SearchComponents searchComponents, TermsManager termsManager) {
        this.callbacksHolder = callbacksHolder;
        this.localeInfo = localeInfo;
        this.resultHolder3 = resultHolder3;
        this.searchComponents = searchComponents;
        this.termsManager = termsManager;
    }
}
