/*
 * Runs one built-in launcher action chosen by an int type code. The constructor gets the label and
 * icon for that code from ActionResources and passes them, with a package/user pair, to
 * IconResolver. launch reads the current state first, then does the action for the code: it opens
 * a screen, starts an intent or a coroutine, or toggles a profile. It then records the launch with
 * that earlier state. Only code 24 is valid and runs a query.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

public final class LaunchAction extends IconResolver {

   public final int type;
   public final boolean supported;

   public LaunchAction(int type, LauncherPayload payload) {
      // The boolean argument is true only for code 24. Code 6 pairs with the external search app's
      // package, and every other code pairs with the launcher's own item package, both under the
      // current user's handle.
      super(payload,
            0,
            ActionResources.getLabel(payload.context, type),
            ActionResources.getIcon(type),
            null,
            new ItemLambda(1),
            type,
            type == 24,
            type == 6
                  ? new PackageUser("com.google.android.googlequicksearchbox",
                        ((FeatureFlags3) payload.userManager).myHandle)
                  : new PackageUser("dralalio.launcher.item_info",
                        ((FeatureFlags3) payload.userManager).myHandle),
            18);
      this.type = type;
      // Type 24 (the recently installed apps) is the only type with a popup: its query gives them.
      this.supported = type == 24;
   }

   @Override
   public void launch(Badge fragment, 
                  View anchor, 
                  EventHandler timestamp,
                  Bundle options) {
      // The cast throws ClassCastException unless the caller passes an AppLaunchController; the
      // context, scope and resolvers all come from it.
      var fragmentManager = (AppLaunchController) fragment;
      var context = fragmentManager.context;
      var scope = fragmentManager.coroutineScope;
      var lazyResolver = fragmentManager.lazyResolver;
      // The state is read before the switch, so trackLaunch gets the state as it was before the
      // action changed it.
      var initialState = lazyResolver.getValue().getCurrentState();

      switch (type) {
         case 1 -> lazyResolver.getValue().openMainScreen();
         case 2 -> {
            var permissionUtil = (StatusController) fragmentManager.lazyHelper.getValue();
            permissionUtil.checkCalendarAccess();
         }
         case 3 -> {
            var voiceInteractionIntent = new Intent(Intent.ACTION_VOICE_COMMAND);
            // launchActivitySafely handles a failed start itself, so cases 3 and 4 need no
            // fallback.
            IntentLauncher.launchActivitySafely(voiceInteractionIntent, context, anchor);
         }
         case 4 -> {
            var googleVoiceIntent = new Intent("com.google.android.googlequicksearchbox.TEXT_ASSIST")
                  .setPackage("com.google.android.googlequicksearchbox");
            IntentLauncher.launchActivitySafely(googleVoiceIntent, context, anchor);
         }
         case 6 -> {
            var googleComponentName = new ComponentName(
                  "com.google.android.googlequicksearchbox",
                  "com.google.android.googlequicksearchbox.SearchActivity"
            );
            var googleIntent = new Intent(Intent.ACTION_MAIN)
                  .addCategory(Intent.CATEGORY_LAUNCHER)
                  .setComponent(googleComponentName);
            
            try {
               // Unlike the other cases, this uses the throwing variant, so a failure can reach
               // the catch below.
               IntentLauncher.launchActivity(googleIntent, context, anchor);
            } catch (ActivityLaunchFailedException e) {
               // App missing or disabled: open its store page instead
               var marketIntent = new Intent(Intent.ACTION_VIEW);
               marketIntent.setData(new Uri.Builder()
                     .scheme("market")
                     .authority("details")
                     .appendQueryParameter("id", "com.google.android.googlequicksearchbox")
                     .build());
               marketIntent.putExtra(Intent.EXTRA_REFERRER,
                     new Uri.Builder()
                           .scheme("android-app")
                           .authority(context.getPackageName())
                           .build());
               IntentLauncher.launchActivitySafely(marketIntent, context, anchor);
            }
         }
         case 7 -> {
            // Cases 7 and 32 start the same coroutine and differ only in its last argument, 0 here
            // and 1 there.
            CoroutineLauncher.launch(scope, null, 0,
                  new PermissionCheckCoroutine(fragmentManager,
                  null, 0), 3);
         }
         // ProPurchaseManager is looked up from the Koin root scope on each tap, not kept in a
         // field.
         case 20 -> ((ProPurchaseManager) ((org.koin.core.scope.Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProPurchaseManager.class), null, null)).openProActivity(anchor, 0);
         case 21 -> SettingsActivity.Companion.openSettings(context, anchor);
         case 24 -> {
            // onWidgetTapped needs a view to anchor to, so a null anchor shows an error toast
            // instead.
            if (anchor != null) {
               fragmentManager.clock.onWidgetTapped(this, fragmentManager,
                     timestamp, anchor);
            } else {
               Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
            }
         }
         case 25 -> {
            // The system's home app chooser (the default launcher switch), as the settings' row opens it.
            ((DefaultLauncherController) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DefaultLauncherController.class), null, null)).requestHomeSettings(anchor);
         }
         case 90 -> {
            // Nothing to launch; the action is only tracked
         }
         case 16 -> {
            // Cases 16 and 17 turn the work profile on and off. For the private space the order is
            // the other way round: 30 turns it off and 31 turns it on.
            fragmentManager.onPrivateSpaceToggled(Boolean.TRUE, 
                  ProfileType.WORK);
         }
         case 17 -> {
            fragmentManager.onPrivateSpaceToggled(Boolean.FALSE, 
                  ProfileType.WORK);
         }
         // Because it throws, code 18 never reaches trackLaunch.
         case 18 -> throw new IllegalArgumentException("Failed requirement.");
         case 30 -> {
            fragmentManager.onPrivateSpaceToggled(Boolean.FALSE, 
                  ProfileType.PRIVATE_SPACE);
         }
         case 31 -> {
            fragmentManager.onPrivateSpaceToggled(Boolean.TRUE, 
                  ProfileType.PRIVATE_SPACE);
         }
         case 32 -> {
            CoroutineLauncher.launch(scope, null, 0,
                  new PermissionCheckCoroutine(fragmentManager,
                  null, 1), 3);
         }
         case 33 -> {
            // On older platform versions code 33 does nothing, but the launch is still tracked.
            if (BuildVersions.atLeastVanillaIceCream) {
               var launcherHelper = (LauncherShortcutCallback) fragmentManager.intentFactory;
               launcherHelper.openAppMarket(null);
            }
         }
         // Any code without a case, such as 5, throws here, and nothing is tracked.
         default -> throw new SwitchCaseException(type);
      }
      
      // Every case that returns normally is tracked, including 90, which launches nothing.
      fragmentManager.trackLaunch(initialState, this, timestamp, 0);
   }

   @Override
   public boolean isValid() {
      return supported;
   }

   @Override
   public Object performQuery(MarkerType marker, Continuation continuation) {
      // The window is 24 * 3600 * 1000 * 14 = 1,209,600,000 ms, or 14 days, which fits in an int.
      // Every other type returns null without querying.
      return type == 24 
            ? Analytics.enqueueTimed(marker, 24 * 3600 * 1000 * 14,
            Integer.valueOf(8), null, continuation, 4) 
            : null;
   }
}
