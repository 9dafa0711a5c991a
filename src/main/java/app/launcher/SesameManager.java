/*
 * Manages the launcher's link to the Sesame bridge library: it decides when to initialise or
 * disconnect, records connection callbacks and caches shortcut wrappers. The constructor registers
 * the manager with DialogHelpers for the state provider, enqueues its OfferState callback with the
 * controller, and listens for preference changes. Settings changes then reach updateConnection
 * through onSettingsChanged. The readiness checks combine the desired-enabled flag, the connected
 * flag set by library callbacks, the provider's enabled state and the library's integration state.
 * Shortcut wrappers are memoised in a lazily built LruCache keyed by shortcut id, which is cleared
 * when certain preferences change.
 */
package app.launcher;

import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import dralalio.launcher.savesystem.Database;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

public final class SesameManager
  implements SesameInitOnComplete, AppDrawerListener, SharedPreferences.OnSharedPreferenceChangeListener, Downloader
{
  /**
   * Property references for the two preference-backed booleans, in declaration order:
   * promotionDismissed, then hasSeenPermissionPrompt.
   */
  public static final KProperty[] PROPERTIES;
  public static final SesameCompanion Companion;
  /**
   * Set only by the onConnect and onDisconnect callbacks, so it lags behind integrationEnabled
   * until the library reports back.
   */
  public boolean connected;
  /**
   * The connection state last requested by updateConnection, used to skip repeated init or
   * disconnect calls.
   */
  public boolean integrationEnabled;
  public final ExtraMarker bridgeWidget;
  public final Tracker bridgeSettings;
  public final Database database;
  public final AppsProviderHolder appsProviderHolder;
  public final Context context;
  public final CalendarSource stateProvider;
  public final IconCache3 iconCache;
  public final SharedPreferences preferences;
  public final PageAdapter shortcutConfig;
  public final SharedPrefValue promotionDismissed;
  public final SharedPrefValue hasSeenPermissionPrompt;
  public final MutableSharedFlow transitionHost;
  public final SuspendResultDelegate breakerSession;
  public final OfferState integrationCallback;
  public final Lazy shortcutLru;
  public final AtomicInteger shortcutIds;

  static
  {
    KProperty[] properties = new KProperty[2];
    properties[0] = new BooleanPropertyReference(SesameManager.class, "promotionDismissed", "getPromotionDismissed()Z");
    properties[1] = new BooleanPropertyReference(SesameManager.class, "hasSeenPermissionPrompt", "getHasSeenPermissionPrompt()Z");
    PROPERTIES = properties;
    Companion = new SesameCompanion();
  }

  public SesameManager(ProfileAppsController controller, ExtraMarker bridgeWidget, Tracker bridgeSettings, Database database, AppsProviderHolder appsProviderHolder, Context context, CalendarSource stateProvider, IconCache3 iconCache, SharedPreferences preferences, PageAdapter shortcutConfig)
  {
    this.bridgeWidget = bridgeWidget;
    this.bridgeSettings = bridgeSettings;
    this.database = database;
    this.appsProviderHolder = appsProviderHolder;
    this.context = context;
    this.stateProvider = stateProvider;
    this.iconCache = iconCache;
    this.preferences = preferences;
    this.shortcutConfig = shortcutConfig;
    this.promotionDismissed = new SharedPrefValue(preferences, "dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false, 0);
    this.hasSeenPermissionPrompt = new SharedPrefValue(preferences, "dralalio.launcher.key.SESAME_PERMISSION_SEEN", false, 0);
    // A replay of 1, no extra buffer, and SUSPEND on overflow mean late collectors get the latest
    // value, and emitters wait while that slot is full.
    this.transitionHost = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    this.breakerSession = new SuspendResultDelegate(this.transitionHost);
    this.integrationCallback = new OfferState(this);
    // The LruCache is created by CacheFactory only on the first getValue call.
    this.shortcutLru = LazyKt.lazy(new CacheFactory(1));
    // Starts at 0, so the first wrapper created by getShortcut gets id 1.
    this.shortcutIds = new AtomicInteger(0);
    DialogHelpers.addListener(stateProvider, this);
    controller.enqueueUpdate(this.integrationCallback);
    preferences.registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener)this);
  }

  // Connects to Sesame only while the integration is enabled and the permission prompt has been seen.
  public final void updateConnection()
  {
    boolean shouldConnect;
    // If the OfferState callback has not been handled yet, the manager never connects, whatever
    // the settings say.
    if (!this.integrationCallback.handled) {
      shouldConnect = false;
    } else {
      if (!((ConfigProvider) this.stateProvider).state().enabled) {
        shouldConnect = false;
      } else {
        shouldConnect = ((Boolean) this.hasSeenPermissionPrompt.getValue()).booleanValue();
      }
    }
    // Acts only on a change. Repeated calls with the same outcome neither re-initialise nor
    // disconnect again.
    if (shouldConnect == this.integrationEnabled) {
      return;
    }
    // The flag is updated before the library call, so it reflects the requested state rather than
    // a confirmed connection.
    this.integrationEnabled = shouldConnect;
    Context localContext = this.context;
    if (shouldConnect) {
      SesameFrontend.init(localContext, (SesameInitOnComplete)this);
    } else {
      SesameFrontend.disconnect(localContext);
    }
  }

  public final ShortcutAppInfo getShortcut(SesameShortcut shortcut)
  {
    String id = shortcut.id;
    // A shortcut without an id cannot be cached, so null is returned and nothing is stored.
    if (id == null) {
      return null;
    }
    ShortcutAppInfo cached = (ShortcutAppInfo)((LruCache)this.shortcutLru.getValue()).get(id);
    if (cached != null) {
      return cached;
    }
    // On a cache miss, a new wrapper gets a fresh id. A shortcut that was evicted and is requested
    // again therefore gets a different number, for example 1 the first time and 2 after an
    // evictAll.
    ShortcutAppInfo shortcutHolder = new ShortcutAppInfo(shortcut, this.shortcutIds.incrementAndGet(), this, this.shortcutConfig.first, this.shortcutConfig.second);
    ((LruCache)this.shortcutLru.getValue()).put((Object)shortcut.id, (Object)shortcutHolder);
    return shortcutHolder;
  }

  @Override
  public final void onConnect()
  {
    SharedState.lock.log("onConnect");
    this.connected = true;
  }

  @Override
  public final void onDisconnect()
  {
    SharedState.lock.log("onDisconnect");
    this.connected = false;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str)
  {
    // Only the system-state and adaptive-icon-shape keys clear the cache; any other key change
    // leaves the cached wrappers in place.
    if ((!StringUtils.equal(str, "dralalio.launcher.key.SYSTEM_STATE")) && (!StringUtils.equal(str, "dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH"))) {
      return;
    }
    ((LruCache)this.shortcutLru.getValue()).evictAll();
  }

  @Override
  public final void onSettingsChanged(ProStatus carrier)
  {
    // Any settings change re-evaluates the connection, and updateConnection itself ignores changes
    // that leave the outcome the same.
    updateConnection();
  }

  public final boolean isIntegrationActive()
  {
    // Stricter than isReady: it also requires the library to report the integration as active.
    return (isReady()) && (SesameFrontend.getIntegrationState(this.context));
  }

  public final void setHasSeenPermissionPrompt(boolean value)
  {
    this.hasSeenPermissionPrompt.setValue(Boolean.valueOf(value));
  }

  public final boolean isReady()
  {
    // Needs both the requested state and a confirmed onConnect, plus the provider's enabled state.
    return (this.integrationEnabled) && (this.connected == true) && (((ConfigProvider) this.stateProvider).state().enabled);
  }

  public final boolean isIntegrationEnabled() {
    // Unlike isReady, this does not require the connected flag, so it can be true before onConnect
    // arrives.
    return (this.integrationEnabled) && (((ConfigProvider) this.stateProvider).state().enabled) && (SesameFrontend.getIntegrationState(this.context));
  }
}
