package app.launcher;

/**
 * Base of the purchase screen's states (NetworkState, UserDataWrapper, ...); PurchaseProActivity
 * holds one and picks its overlay by the subtype.
 */
public abstract class ViewState {
}
