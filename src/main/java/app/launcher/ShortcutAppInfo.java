/*
 * Launcher entry for a Sesame shortcut: it builds an AppEntry from the shortcut's package and
 * label, launches through the Sesame bridge and loads its icon on the background dispatcher. The
 * constructor looks up the source app's label as a description. Launch tries
 * SesameFrontend.runAction first and, if that returns false, starts the action's intent itself;
 * nothing runs while the SesameManager is not ready.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class ShortcutAppInfo extends AppEntry {
    public static final ShortcutAppInfoCompanion Companion = new ShortcutAppInfoCompanion();
    public final SesameShortcut shortcut;
    public final SesameManager launchContext;
    public final ShortcutIconFactory callback;
    /**
     * Source app label; null for suggestion and appComponent shortcuts, or when the lookup finds
     * no entry or an entry without a label.
     */
    public final String description;

    public ShortcutAppInfo(SesameShortcut shortcut, int profileId, SesameManager launchContext, LauncherPayload lp,
            ShortcutIconFactory callback) {
        // A null package name falls back to the Sesame app package; the IntPair pairs the profile
        // id with the constant 3.
        super(new PackageUser(shortcut.packageName == null ? "ninja.sesame.app.edge" : shortcut.packageName, ((FeatureFlags3) lp.userManager).myHandle), new IntPair(profileId, 3), shortcut.plainLabel, FontDescriptor.EMPTY, ComparableKey.environment, null, lp);
        String packageName;
        PackageUser packageUser = new PackageUser((packageName = shortcut.packageName) == null ? "ninja.sesame.app.edge"
                : packageName, ((FeatureFlags3) lp.userManager).myHandle);
        IntPair sourceRef = new IntPair(profileId, 3);
        String label = shortcut.plainLabel;
        FontDescriptor category = FontDescriptor.EMPTY;
        this.shortcut = shortcut;
        this.launchContext = launchContext;
        this.callback = callback;
        // For other types, only the first entry the apps provider returns for this package and
        // user is consulted; an empty result leaves description null.
        boolean isSuggestion = kotlin.jvm.internal.Intrinsics.areEqual(shortcut.type, "suggestion");
        String description = null;
        if (!isSuggestion && !kotlin.jvm.internal.Intrinsics.areEqual(shortcut.type, "appComponent")) {
            // also get a description for the shortcut source app
            AppEntry entry = (AppEntry) kotlin.collections.CollectionsKt.firstOrNull(((LauncherModel) launchContext.appsProviderHolder)
                    .getItemsForUser(new PackageUser(shortcut.packageName, ((FeatureFlags3) lp.userManager).myHandle)));
            if (entry != null) {
                String entryLabel = entry.label;
                if (entryLabel != null) {
                    description = entryLabel;
                }
            }
        }
        this.description = description;
    }

    /**
     * Only the first of the shortcut's actions is used. The fallback starts a copy of its intent
     * as a new, cleared task placed on top of home, after the bridge adds package auth to it.
     */
    @Override
    public final void launch(Badge view, View infoProvider, EventHandler wrapper, Bundle options) {
        SesameManager launchContext = this.launchContext;
        boolean ready = launchContext.isReady();
        Context context = launchContext.context;
        if (ready) {
            ShortcutAction action = (ShortcutAction) ListUtils.first(shortcut.actions);
            if (!SesameFrontend.runAction(context, action)) {
                Intent intent = new Intent(action.intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                // Readiness is checked again before the fallback, so the intent is started only if
                // the manager still reports ready.
                if (launchContext.isReady()) {
                    SesameFrontend.addPackageAuth(context, intent);
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * The continuation is handed straight to CoroutineLauncher.withContext, and its return value
     * is passed back unchanged.
     */
    @Override
    public final Object fetchIcon(Context context, boolean useLowResIcon, Continuation continuation) {
        // Icon loading runs on the background dispatcher (LauncherTask 23: the Sesame shortcut icon).
        return CoroutineLauncher.withContext(Dispatchers.background,
                new LauncherTask(this, context, null, 23), continuation);
    }

    /**
     * Always true for Sesame entries, whatever the shortcut type.
     */
    @Override
    public final boolean isShortcut() {
        return true;
    }
}
