// Stand-in for the Play Store's billing binder interface (com.android.vending.billing.IInAppBillingService),
// which the Play Billing library bundles as an internal, obfuscated class. Only its type is
// used: MultiServiceConnection stores the bound service on StoreBillingClient, and the stand-in
// client never calls it (it answers unpaid without reaching Play).
package app.launcher;

import android.os.IInterface;

public interface InAppBillingService extends IInterface {
}
