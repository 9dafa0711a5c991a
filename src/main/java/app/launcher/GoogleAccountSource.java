package app.launcher;

/**
 * Source of the signed-in Google account as other components depend on it: ComponentRegistry
 * binds ApiClient3 under this type too (ActionDispatcher5 case 16), and ProPurchaseManager and
 * EmailLinker are given it.
 */
public interface GoogleAccountSource {
}
