package app.launcher;

/**
 * Only logs user data changes; entitlement changes are ignored.
 */
public final class UserDataListener implements UserDataObserver {
    @Override
    public final void onUserDataChanged(UserData user, boolean entitlementsChanged) {
        AppLog.INSTANCE.log("onUserDataChanged: " + user + ", entitlementsChanged: " + entitlementsChanged);
    }

    @Override
    public final void onEntitlementChanged(Entitlement entitlement) {
    }
}
