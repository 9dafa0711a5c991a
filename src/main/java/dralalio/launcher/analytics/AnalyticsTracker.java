/*
 * Sends analytics events, adding a value and currency when a revenue table covers both the stored
 * store country and the event; otherwise it sends the bare event name. The revenue table comes
 * from revenueMapHolder, which builds it on first use and keeps it until resetRevenueMap clears
 * it, so the next track call builds it again. The country is read from a SharedPreferences value,
 * and startSync starts a coroutine job in the given scope only while that value is unset. The
 * constructor registers this instance with the settings listeners and the billing manager's
 * listeners, so billingRepository must be a BillingManager or the cast throws.
 */
package dralalio.launcher.analytics;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.launcher.Analytics;
import app.launcher.Analytics2;
import app.launcher.AnalyticsController;
import app.launcher.BillingManager;
import app.launcher.BooleanPropertyReference;
import kotlin.coroutines.Continuation;
import app.launcher.CoroutineLauncher;
import app.launcher.DialogCallback;
import app.launcher.InsetsProvider;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import app.launcher.LazyValue;
import app.launcher.BillingChecker;
import app.launcher.RevenueTracker;
import app.launcher.RemoteSettings;
import app.launcher.SharedPrefValue;
import app.launcher.SurveyEligibilityChecker;
import app.launcher.SwitchProvider;
import app.launcher.ChildJob;
import kotlin.Unit;

import java.util.Collection;
import java.util.Map;

public final class AnalyticsTracker implements app.launcher.AnalyticsTracker, RevenueTracker, SurveyEligibilityChecker, ChildJob {
   public final CoroutineScope scope;

   public final RemoteSettings settingsRepo;

   public final BillingChecker billingRepository;

   public final Analytics2 analyticsAdapter;

   public final LazyValue revenueMapHolder;

   public final SharedPrefValue countryPref$delegate;

   public static final KProperty[] $$delegatedProperties;

   public AnalyticsTracker(SharedPreferences prefs, CoroutineScope scope, RemoteSettings settingsRepo, BillingChecker billingRepository, Analytics2 analyticsAdapter) {
      this.scope = scope;
      this.settingsRepo = settingsRepo;
      this.billingRepository = billingRepository;
      this.analyticsAdapter = analyticsAdapter;
      // The holder's builder is given selector 26 and this tracker; LazyValue calls it on the
      // first getValue and then returns the cached table.
      SwitchProvider holder = new SwitchProvider(26, this);
      this.revenueMapHolder = new LazyValue(holder);
      // The default is null, so track and startSync see no country until one has been stored under
      // this key.
      this.countryPref$delegate = new SharedPrefValue(prefs, "dralalio.launcher.key.GOOGLE_PLAY_COUNTRY", null, 3);
      settingsRepo.listeners.addListener(this);
      ((BillingManager) billingRepository).listeners.register(this);
   }

   /**
    * Takes the holder's own lock, so the reset is serialized with any other access that uses that
    * lock.
    */
   @Override
   public final void resetRevenueMap() {
      LazyValue holder = this.revenueMapHolder;
      // Drop the cached map so that it is built again on the next access
      synchronized (holder.lock) {
         holder.value = LazyValue.UNINITIALIZED;
      }
   }

   /**
    * The settings this tracker registered with changed; the revenue table is read from them, so
    * the cached one is dropped.
    */
   @Override
   public final void scheduleSurvey() {
      resetRevenueMap();
   }

   /**
    * The value is attached only if all lookups succeed: table present, country stored, a country
    * entry exists, and that entry has the event. For example, with a stored country whose entry
    * maps this event to amount 1.5 and currency "EUR", the event is logged with value 1.5 and
    * currency "EUR". A failure at any step leaves money null, and the event goes out through
    * sendBundleMessage with its name only.
    */
   @Override
   public final void track(String keyEvent) {
      KeyEventRevenueMap revenueMap = (KeyEventRevenueMap) this.revenueMapHolder.getValue();
      Money money = null;
      if (revenueMap != null) {
         KProperty property = $$delegatedProperties[0];
         String country = (String) this.countryPref$delegate.getValue();
         if (country != null) {
            Map keyEventValues = (Map) revenueMap.internalMap.get(country);
            if (keyEventValues != null) {
               money = (Money) keyEventValues.get(keyEvent);
            }
         }
      }
      Analytics2 analyticsAdapter = this.analyticsAdapter;
      if (money == null) {
         Analytics.sendBundleMessage(analyticsAdapter, keyEvent);
         return;
      }
      // The bundle carries exactly two keys, "value" as a double and "currency" as a string.
      Bundle bundle = new Bundle();
      bundle.putDouble("value", money.amount);
      bundle.putString("currency", money.currency);
      ((AnalyticsController) analyticsAdapter).logEvent(keyEvent, bundle);
   }

   /**
    * Each call made while the country is still unset launches another job, so calling repeatedly
    * before the value is stored starts several jobs.
    */
   @Override
   public final void startSync() {
      KProperty property = $$delegatedProperties[0];
      if ((String) this.countryPref$delegate.getValue() == null) {
         DialogCallback fetchCountry = new DialogCallback(this, null, 24);
         CoroutineLauncher.launch(this.scope, null, 0, fetchCountry, 3);
      }

   }

   /**
    * Ignores the updated products and returns Unit at once without suspending.
    */
   @Override
   public final Object onPurchasesUpdated(Collection products, Continuation continuation) {
      return Unit.INSTANCE;
   }

   static {
      // This is the only entry in $$delegatedProperties, and it is read as index 0 wherever the
      // country preference is accessed.
      BooleanPropertyReference countryProperty = new BooleanPropertyReference(AnalyticsTracker.class, "countryPersisted", "getCountryPersisted()Ljava/lang/String;");
      $$delegatedProperties = new KProperty[]{countryProperty};
   }
}
