/*
 * Logs each user-data change with the state and entitlements flag; received errors are ignored.
 */
package app.launcher;

public final class UserDataListener implements AccountServiceObserver {
    @Override
    public final void onStateChanged(CoroutineState user, boolean entitlementsChanged) {
        AppLog.INSTANCE.log("onUserDataChanged: " + user + ", entitlementsChanged: " + entitlementsChanged);
    }

    @Override
    public final void onErrorReceived(AuthError error) {
    }
}
