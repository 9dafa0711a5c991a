/*
 * Keeps an analytics user property, ProState, in step with the user's purchases. The last value
 * sent is stored in shared preferences, so the property is set again only when it changes. The
 * constructor registers the instance as a purchase listener, and each update maps the purchase
 * list to one of three states.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Iterator;

public final class ProUserPropertySync implements PurchaseListener {
    public final AnalyticsLogger analytics;
    public final SharedPrefValue preference;

    // Reports the pro state as a user property only when it differs from the stored one.
    @Override
    public final void onPurchasesUpdated(Collection<Purchase2> purchases) {
        AnalyticsController logger = (AnalyticsController) analytics;
        String str;
        // When logging is not allowed, the stored value is cleared, so the next update after
        // logging is allowed again always sends the property.
        if (logger.isLoggingAllowed()) {
            // Examples: no purchases gives NeverHadPro; one non-pro purchase and one pro purchase
            // gives HasPro; only non-pro purchases gives CanceledPro.
            if (purchases.isEmpty()) {
                str = "NeverHadPro";
            } else {
                boolean hasPro = false;
                if (!purchases.isEmpty()) {
                    Iterator<Purchase2> iterator = purchases.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Purchase2 purchase = iterator.next();

                        // The loop stops at the first pro purchase, because one is enough.
                        if (purchase.isPro()) {
                            hasPro = true;
                            break;
                        }
                    }
                    str = hasPro ? "HasPro" : "CanceledPro";
                } else {
                    str = "CanceledPro";
                }
            }
            if (StringUtils.equals((String) preference.getValue(), str)) {
                return;
            }
            logger.setUserProperty("ProState", str);
            preference.setValue(str);
            return;
        } else if (preference.getValue() != null) {
            preference.setValue(null);
        }
    }

    public ProUserPropertySync(PurchaseManager purchaseService,
                               SharedPreferences sharedPreferences,
                               AnalyticsLogger analytics) {
        this.analytics = analytics;
        preference = new SharedPrefValue(sharedPreferences, "dralalio.launcher.key.PRO_USER_PROPERTY", null, 3);
        // Fields are set before registering, because updates may arrive as soon as the listener is
        // added.
        purchaseService.getPurchaseListeners().add(this);
    }
}
