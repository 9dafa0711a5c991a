package app.launcher;

/**
 * The terms-migration notice's handler as the DI container builds it (ServiceFactory6 case 21):
 * the app scope, the notice registry it is registered with at start (AppInitializer, under
 * NoticeType.TERMS_MIGRATION), the terms and what the migration prompt works with.
 */
public final class KeyHolder {
    public final CoroutineScope3 scope;
    public final TutorialEntryTracker registry;
    public final TermsManager termsManager;
    public final SessionKeyRef session;

    public KeyHolder(CoroutineScope3 scope, TutorialEntryTracker registry, TermsManager termsManager, SessionKeyRef session) {
        this.scope = scope;
        this.registry = registry;
        this.termsManager = termsManager;
        this.session = session;
    }
}
