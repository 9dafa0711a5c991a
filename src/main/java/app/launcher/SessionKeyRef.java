package app.launcher;

/**
 * What the terms-migration prompt works with, as ServiceFactory6 case 22 builds it (KeyHolder,
 * case 21, takes it): the dialog host the prompt is shown on, the terms manager, and the analytics
 * sink (key) the prompt's link buttons log their clicks to (LambdaDispatcher 16, DispatchTask4 16).
 */
public final class SessionKeyRef {
    public final StateStore appScope;
    public final TermsManager termsManager;
    public final Analytics2 key;

    public SessionKeyRef(StateStore appScope, TermsManager termsManager, Analytics2 key) {
        this.appScope = appScope;
        this.termsManager = termsManager;
        this.key = key;
    }
}
