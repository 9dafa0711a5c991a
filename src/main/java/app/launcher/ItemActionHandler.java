/*
 * Reacts to a tap on an option row by running the action chosen by the holder's HintType. invoke
 * reads every collaborator it may need from the ThemeHolder2 receiver up front, then does nothing
 * unless the holder is enabled. A SwitchViewHolder source moves the app entry into or out of one
 * FeedManager set and rebinds the row. Any other source first logs an analytics key for some
 * types, then runs that type's action: an intent, a posted dialog, a coroutine, a settings write
 * or navigation to a sheet. Actions that end with a plain break are followed by
 * activityHolder.reset().
 */
package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.UserHandle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.io.File;
import java.util.Collections;
import java.util.Set;

/**
 * Handles a click on a details or popup option item and dispatches on the holder's HintType; it
 * always returns kotlin.Unit.INSTANCE, and unknown types throw SwitchCaseException.
 */
public final class ItemActionHandler extends AdaptedFunction implements SuspendFunction3 {
  /**
   * The holder must be an ItemHolder and the view a View, or the casts throw ClassCastException;
   * the source may be any object and only picks the switch or non-switch path.
   */
  @Override public final Object invoke(Object holderObject, Object source, Object viewObject) {
    ItemHolder holder = (ItemHolder)holderObject;
    View v = (View)viewObject;

    final ThemeHolder2 provider = (ThemeHolder2)this.receiver;
    final ActivityHolder2 activityHolder = provider.appRepository;
    final CoroutineScope3 scope = provider.iconResolver;
    final ItemProvider itemProvider = provider.delayer;
    final ResultHolder3 navigator = provider.eventBus;
    final ListState listState = navigator.notifier;
    // This cast runs on every call, so favorites must be an ErrorReporter even for actions that
    // never report an error.
    final ErrorReporter errorReporter = (ErrorReporter)provider.favorites;
    final Context context = provider.context;
    final SharedPreferences preferences = provider.preferences;
    final ViewModel vm = provider.viewModel;
    final StateStore dispatch = activityHolder.callback;
    final MarkerType markers = provider.launcherConfig;
    final AppEntry appEntry = provider.fallbackItem;
    final HintType type = holder.owner;

    // "break actions" leaves without resetting the activity holder
    actions: {
    // A disabled holder returns at once, with no action and no reset.
    if(holder.isEnabled()) {
      if(source instanceof SwitchViewHolder) {
        SwitchViewHolder h2 = (SwitchViewHolder)source;
        boolean isChecked = h2.switchView.isChecked();

        // cases are HintType ordinals
        switch(type.ordinal()) {
          // Ordinal 14 is the only type handled for switch rows.
          case 14: {
            // When the config is not enabled, the pro screen opens and the switch break skips the
            // toggle, but reset still runs.
            if (!((ConfigProvider)provider.licenseProvider).getConfig().enabled) {
              ((ProPurchaseManager)provider.parentScreen).openProActivity(null, 1);
              break;
            }
            // The membership follows the state the switch reads at the tap: false adds appEntry to
            // addToCategory, true removes it. bindItem then redraws the row from that set.
            if (!isChecked) {
              AppSet f = ((FeedManager)markers).addToCategory;
              f.add(appEntry);
            } else {
              ((FeedManager)markers).addToCategory.remove(appEntry);
            }
            h2.bindItem(holder);
            break;
          }
          default:
            throw new SwitchCaseException(type);
        }
      } else {
        // Some ordinals share a key: 7 and 11 both log details_favorites_add, and 8 and 9 both log
        // details_shortcut_add. Unlisted ordinals map to null and log nothing.
        String string;
        switch(type.ordinal()) {
          case 4:
            string = "details_mu_bl_add";
            break;
          case 5:
            string = "details_mu_bl_remove";
            break;
          case 6:
            string = "details_blacklist_remove";
            break;
          case 7:
          case 11:
            string = "details_favorites_add";
            break;
          case 8:
          case 9:
            string = "details_shortcut_add";
            break;
          case 10:
            string = "details_favorites_edit";
            break;
          case 12:
            string = "details_app_info";
            break;
          case 13:
            string = "details_usage_stats";
            break;
          case 14:
            string = "details_add_to_category";
            break;
          case 15:
            string = "details_blacklist_add";
            break;
          case 17:
            string = "details_uninstall";
            break;
          case 19:
            string = "details_media_expanded";
            break;
          default:
            string = null;
            break;
        }
        // Logging happens before the action, so the event is recorded even when the action later
        // throws, as case 13 does for an entry that is not a CategoryItem.
        if(string!=null) {
          Analytics.logEvent(provider.usageTracker, string);
        }

        switch(type.ordinal()) {
          case 1: {
            String packageName = appEntry.userInfo.packageName;
            Intent paramIntent = new Intent("android.intent.action.VIEW");
            paramIntent.setData(new Uri.Builder().scheme("market").authority("details")
                .appendQueryParameter("id", packageName).build());
            paramIntent.putExtra("android.intent.extra.REFERRER",
                new Uri.Builder().scheme("android-app").authority(context.getPackageName()).build());

            IntentLauncher.launchActivitySafely(paramIntent, context, v);
            break;
          }
          case 2:
          case 3:
          case 36: {
            AppEntry k;
            // Only EDIT_PARENT_POP_UP takes the entry from the MediaManager's owner; ordinals 2, 3
            // and 36 otherwise use itemProvider.getItem().
            if(type == HintType.EDIT_PARENT_POP_UP) {
              k = ((MediaManager)itemProvider).owner;
            } else {
              k = itemProvider.getItem();
            }

            vm.launcherState = null;
            // Mask 3 makes the first two launch arguments take their defaults, so the null and 0
            // passed here are ignored. The same pattern is used by every launch$default call
            // below.
            CoroutineLauncher.launch$default(scope, null, 0, new LauncherSuspendLambda(provider, k, null, 28), 3);
            break;
          }
          case 4: {
            // Cases 4 and 5 add appEntry to or remove it from the same ioDispatcher set, and case
            // 6 removes it from dialogState.
            AppSet f = ((FeedManager)markers).ioDispatcher;
            f.add(appEntry);
            break;
          }
          case 5:
            ((FeedManager)markers).ioDispatcher.remove(appEntry);
            break;
          case 6:
            ((FeedManager)markers).dialogState.remove(appEntry);
            break;
          case 7:
          case 11: {
            // The entry is added to the settings set before the sheet opens, so the FavoritesSheet
            // is built after the change. It takes listState's title, entries and flags.
            AppSet f = ((FeedManager)markers).settings;
            f.add(appEntry);
            vm.launcherState = null;
            AppComponents2 dispatcher = listState.title;
            HomeLayoutConfig homeConfig = listState.entries;
            ItemAdapter ui = listState.flags;
            navigator.navigateTo(new FavoritesSheet(null, dispatcher, homeConfig, ui));
            break;
          }
          case 8:
            CoroutineLauncher.launch$default(scope, null, 0, new ProviderAction(provider, null, 1), 3);
            // Ending with break actions skips reset(). The same holds for cases 14, 20/37, 21/22,
            // 24–26, 33 and 34.
            break actions;
          case 9:
          case 29:
            CoroutineLauncher.launch$default(scope, null, 0, new HolderTask(provider, holder, null, 0), 3);
            break;
          case 10: {
            // Opens the same FavoritesSheet as cases 7 and 11, but does not change the settings
            // set first.
            vm.launcherState = null;
            AppComponents2 dispatcher = listState.title;
            HomeLayoutConfig homeConfig = listState.entries;
            ItemAdapter ui = listState.flags;
            FavoritesSheet state = new FavoritesSheet(null, dispatcher, homeConfig, ui);
            navigator.navigateTo(state);
            break;
          }
          case 12: { // app info
            ProfileAppsController appState = provider.appState;
            Rect bounds = ParcelWriter.getBounds(v);
            int width = v.getMeasuredWidth();
            int height = v.getMeasuredHeight();
            ActivityOptions options;
            // The scale-up starts from the largest square centred in the view. Width 200 and
            // height 100 give x (200-100)/2=50, y 0, size 100×100. Width 120 and height 300 give x
            // 0, y 90, size 120×120.
            if(width>=height) {
              options = ActivityOptions.makeScaleUpAnimation(
                  v, (width-height)/2, 0, height, height
              );
            } else {
              options = ActivityOptions.makeScaleUpAnimation(
                      v, 0, (height-width)/2, width, width
              );
            }
            appEntry.showDetails(appState, bounds, IntentLauncher.toBundle(options));
            break;
          }
          case 13: {
            if(!(appEntry instanceof CategoryItem)) {
              throw new IllegalArgumentException("Failed requirement.");
            }

            Context context3 = appEntry.getContext();
            // The usage-stats provider's value is cast to Intent. When it is null, an error toast
            // is shown instead of launching.
            Intent intent = (Intent)appEntry.getUsageStatsProvider().getValue();
            if(intent != null) {
              IntentLauncher.launchActivitySafely(intent, context3, v);
            } else {
              Toast.makeText(context3, R.string.error_unknown, Toast.LENGTH_SHORT).show();
            }
            break;
          }
          case 14:
            CoroutineLauncher.launch$default(scope, null, 0, new ProviderAction(provider, null, 0), 3);
            break actions;
          case 15:
          case 38:
            Analytics.post(dispatch, new DialogLambda(19, appEntry, markers));
            break;
          case 17:
          case 30:
            CoroutineLauncher.launch$default(scope, null, 0, new ProviderAction(provider, null, 2), 3);
            break;
          case 18: {
            PackageUser user = appEntry.userInfo;
            String packageName = user.packageName;
            ExtraMarker resolver = provider.clock;
            UserHandle userHandle = user.user;
            // The app is identified by its package name together with the serial number that
            // FeatureFlags3 returns for the entry's UserHandle.
            long hash = ((FeatureFlags3)resolver).getSerialNumber(userHandle);

            Credentials appId = new Credentials(packageName, hash);
            NotificationStoreContext dependencies = provider.blacklistDependencies;
            // Collections.singleton gives an immutable one-element set holding just this app's
            // Credentials.
            Set<Credentials> appIds = Collections.singleton(appId);
            CoroutineScope3 blacklistScope = dependencies.scope;
            AppsProviderHolder userPackageListProvider = dependencies.userPackageListProvider;
            Database database = dependencies.database;
            ItemCache updater = dependencies.updater;

            new KeyedEntryTask(
              appIds,
              blacklistScope,
              userPackageListProvider,
              database,
              updater,
              1
            );

            break;
          }
          case 20:
          case 37:
            // openingSettings is set before the ThicknessOperation is posted, so the flag is
            // already true when the posted work reads the view model.
            vm.openingSettings = true;
            Analytics.post(dispatch, new ThicknessOperation(15, provider));
            break actions;
          case 21:
          case 22: {
            // Cases 21 and 22 need a UserAppItem entry. With an option, the current dialog must be
            // a ShortcutPopupPresenter; it is marked dismissed before activityHolder.dismiss().
            // Any other dialog is reported, with its value in the message. Without an option, a
            // TipTask is fetched. No branch resets.
            if(!(appEntry instanceof UserAppItem)) {
              throw new IllegalArgumentException("Failed requirement.");
            }

            if(((UserAppItem) appEntry).hasOption()) {
              BaseTitleProvider tcih = vm.currentDialog();
              if(tcih instanceof ShortcutPopupPresenter) {
                ((ShortcutPopupPresenter)tcih).dismissed = true;
                activityHolder.dismiss();
                break actions;
              }
              IllegalStateException e = new IllegalStateException("Parent dialog not a popup but " + tcih);
              ((ErrorCallback3)errorReporter).report(null, e);
              break actions;
            }
            TipComponents tips = provider.tips;
            Payload2 tipManager = tips.tipManager;
            TipQueue tipQueue = tips.tipQueue;
            HomeLayoutConfig homeConfig1 = tips.homeConfig;
            MarkerType tipMarkers = tips.markers;
            TipTask task = new TipTask(
                navigator, tipManager, tipQueue, homeConfig1, tipMarkers
            );
            Analytics.fetch(dispatch, task);
            break actions;
          }
          case 23:
            // This action requires a widget entry (UserAppItem) and throws IllegalArgumentException for any other
            // entry.
            if(!(appEntry instanceof UserAppItem)) {
              throw new IllegalArgumentException("Failed requirement.");
            }
            CoroutineLauncher.launch$default(scope, null, 0, new ProviderAction(provider, null, 3), 3);
            break;
          case 24:
            // Cases 24 to 26 post the widget option dialog of types 1 (replace clock), 0 (two
            // columns) and 2 (fill screen).
            Analytics.post(dispatch, new WidgetOptionsAction(preferences, 1));
            break actions;
          case 25:
            Analytics.post(dispatch, new WidgetOptionsAction(preferences, 0));
            break actions;
          case 26:
            Analytics.post(dispatch, new WidgetOptionsAction(preferences, 2));
            break actions;
          case 27:
            CoroutineLauncher.launch$default(scope, null, 0, new ProviderAction(provider, null, 4), 3);
            break;
          case 28:
            // The two-argument HolderTask constructor is used here, without the holder, unlike
            // cases 9 and 29.
            CoroutineLauncher.launch$default(scope, null, 0, new HolderTask(provider, null), 3);
            break;
          case 31:
            // Cases 31 and 32 differ only in which FeedManager event is passed to handleEvent:
            // primaryUserEvent or privateSpaceEvent.
            provider.handleEvent(((FeedManager)markers).primaryUserEvent);
            break;
          case 32:
            provider.handleEvent(((FeedManager)markers).privateSpaceEvent);
            break;
          case 33: {
            // A missing FAB_ICON_TYPE counts as 1. b4 is true only for a stored 2, so a stored 1,
            // 0 or missing value gives false.
            int iconType = preferences.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 1);
            boolean b4 = iconType == 2;
            Analytics.post(dispatch, new FabAction(provider, b4, 1));
            break actions;
          }
          case 34:
            provider.clickHandler.invoke();
            break actions;
          case 39:
            try {
              // The entry's public APK path is looked up with the false flag. A missing file or an
              // unknown package is reported through errorReporter, and either way control reaches
              // reset().
              String publicSourceDir = PlatformCompat.getApplicationInfoCompat(context.getPackageManager(),
                  appEntry.userInfo.packageName, false).publicSourceDir;
              File file = new File(publicSourceDir);
              if (!file.exists()) {
                ((ErrorCallback3)errorReporter).report(null, new IllegalStateException("APK file not found"));
              } else {
                CoroutineLauncher.launch$default(scope, null, 0, new LauncherSuspendLambda(provider, file, null, 29), 3);
              }
            } catch (PackageManager.NameNotFoundException e) {
              ((ErrorCallback3)errorReporter).report(null, e);
            }
            break;
          case 41:
            SettingsActivity.Companion.openSettings(context, v);
            break;
          case 42:
            ((PurchaseButtonData)((kotlin.Lazy)provider.lazyMenu).getValue()).onClick.invoke(v);
            break;
          default:
            throw new SwitchCaseException(type);
        }
      }
      // Runs only after an action ends with a plain break inside the enabled branch, including the
      // switch path's pro-check exit.
      activityHolder.reset();
    }
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Every argument goes straight to AdaptedFunction; the receiver given here is the object invoke
   * later reads as ThemeHolder2.
   */
  public ItemActionHandler(int arity, Object receiver, Class owner, String name, String signature, int kind, int flags) {
    super(arity, receiver, owner, name, signature, kind, flags);
  }
}
