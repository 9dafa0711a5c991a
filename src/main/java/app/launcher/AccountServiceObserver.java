package app.launcher;

/**
 * Told by the account service (dralalio.launcher.niagarald.AccountManager, which holds the
 * observers in its listeners list) when the signed-in user's data changes, and of account errors.
 */
public interface AccountServiceObserver {
    /** user is null once nobody is signed in; entitlementsChanged tells whether the pro state moved. */
    void onStateChanged(CoroutineState user, boolean entitlementsChanged);

    void onErrorReceived(AuthError error);
}
