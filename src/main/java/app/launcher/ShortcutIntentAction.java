/*
 * Wraps one Sesame shortcut action as a launchable app entry. The constructor derives the entry's
 * package, id and title from the shortcut and the action, and rejects "open" actions. launch
 * either starts a permission-request coroutine for call actions that lack CALL_PHONE, or adds the
 * launcher category and flags to the action's intent, authorises it through SesameFrontend and
 * starts it. fetchIcon runs LauncherSuspendTask3 on Dispatchers2.io.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class ShortcutIntentAction extends AppEntry {
    public final SesameShortcut shortcut;
    public final ShortcutAction action;
    public final ShortcutIconFactory   scope;

    public ShortcutIntentAction(
            final SesameShortcut shortcut,
            final ShortcutAction action,
            final LauncherPayload payload,
            final ShortcutIconFactory   scope) {
        // The package falls back to a fixed default when the shortcut has none, the id pairs the
        // category's hash with 4, and a null label becomes an empty title.
        super(new PackageUser(shortcut.packageName == null ? "ninja.sesame.app.edge" : shortcut.packageName, ((FeatureFlags3) payload.userManager).getMyHandle()), new IntPair(action.category.hashCode(), 4), action.label == null ? "" : action.label, FontDescriptor.EMPTY, ComparableKey.environment, null, payload);
        final String packageName = shortcut.packageName;
        final PackageUser packageUser = new PackageUser(
                packageName == null ? "ninja.sesame.app.edge" : packageName,
                ((FeatureFlags3)payload.userManager).getMyHandle()
        );
        final IntPair instanceId = new IntPair(action.category.hashCode(), 4);
        final String label = action.label;
        final String title = label == null ? "" : label;
        final FontDescriptor descriptor = FontDescriptor.EMPTY;
        this.shortcut = shortcut;
        this.action = action;
        this.scope = scope;

        // Checked after the fields are set; an "open" category always fails construction with
        // IllegalArgumentException.
        if (StringUtils.areEqual(action.category, "open")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final void launch(final Badge badge, final View v, final EventHandler handler, final Bundle b) {
        AppLaunchController callback = (AppLaunchController)badge;
        final ShortcutAction action = this.action;

        // Call actions need CALL_PHONE on devices with telephony
        if (StringUtils.areEqual(action.category, "call")
                && !BuildVersions.atLeastNougatMr1 && BuildVersions.atLeastMarshmallow) {
            // callback.appHider is cast to PermissionChecker; the permission and telephony checks
            // run only when both version flags match.
            final PermissionChecker checker = (PermissionChecker)callback.appHider;
            if (!checker.isPermissionGranted("android.permission.CALL_PHONE")
                    && checker.context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                // Instead of launching, a PermissionCheckCoroutine is started in the controller's
                // coroutine scope, and no intent is sent on this call.
                CoroutineLauncher.launch(callback.coroutineScope,
                        null, 0, new PermissionCheckCoroutine(callback,
                        null, 2), 3);
                return;
            }
        }

        // Intent.addCategory and setFlags return the same Intent, so the action's stored intent is
        // changed in place; setFlags replaces any flags it had.
        Intent addFlags = action.intent
                .addCategory("android.intent.category.LAUNCHER")
                .setFlags(270532608);

        final SesameManager arw_launch_service = (SesameManager)callback.analytics;
        final Context context = arw_launch_service.context;
        // If the SesameManager held in callback.analytics is not ready, launch returns without
        // starting anything.
        if (!arw_launch_service.isReady()) {
            return;
        }

        // Auth data is added to the intent before startActivity, using the manager's context.
        SesameFrontend.addPackageAuth(context, addFlags);
        context.startActivity(addFlags);
    }

    /**
     * Returns what withContext returns for this continuation, after running LauncherSuspendTask3
     * with this entry on Dispatchers2.io.
     */
    @Override
    public final Object fetchIcon(final Context context, final boolean b, final kotlin.coroutines.Continuation continuation) {
        return CoroutineLauncher.withContext(
                Dispatchers2.io,
                new LauncherSuspendTask3(this, null, 7),
                continuation);
    }

    /**
     * Always reports false for this entry type.
     */
    @Override
    public final boolean isShortcut() {
        return false;
    }
}
