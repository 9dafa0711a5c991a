// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1): static entry points, handed on to the app's own bridge (app.launcher.SesameBridge).
package ninja.sesame.lib.bridge.v1;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;

import java.util.ArrayList;
import java.util.List;

import app.launcher.SesameBridge;
import app.launcher.SuggestTask;

public final class SesameFrontend {

    public static final String SESAME_PACKAGE = "ninja.sesame.app.edge";
    public static final String EXTRA_PACKAGE_AUTH = "ninja.sesame.lib.bridge.v1.PACKAGE_AUTH";

    private SesameFrontend() {
    }

    public static void init(Context context, SesameInitOnComplete onComplete) {
        SesameBridge.initialize(context, onComplete);
    }

    /** Unbinds the bridge service and drops the launcher callback that init registered. */
    public static void disconnect(Context context) {
        Context app = context.getApplicationContext();
        if (SesameBridge.serviceConnection != null) {
            try {
                app.unbindService(SesameBridge.serviceConnection);
            } catch (IllegalArgumentException notBound) {
                // never bound, or already unbound
            }
            SesameBridge.serviceConnection = null;
        }
        SesameBridge.sesameService = null;
        if (SesameBridge.launcherCallback != null) {
            LauncherApps launcherApps = (LauncherApps) app.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            if (launcherApps != null) {
                launcherApps.unregisterCallback(SesameBridge.launcherCallback);
            }
            SesameBridge.launcherCallback = null;
        }
    }

    public static boolean getIntegrationState(Context context) {
        return SesameBridge.queryIntegrationEnabled(context);
    }

    public static void setIntegrationState(Context context, boolean enabled, IntegrationOnComplete onComplete) {
        SesameBridge.setIntegrationEnabled(context, enabled, onComplete);
    }

    /**
     * Deep links matching the query go to quickSearchResults, skipping the first offset ones; when a
     * callback is given, suggestions are added in the background and the callback gets the results.
     */
    public static SearchResults search(String query, int offset, int limit, boolean includeTempLinks,
            SuggestOnComplete onComplete, int suggestionLimit) {
        SearchResults results = new SearchResults(query);
        List<?> links = SesameBridge.queryDeepLinks(query, includeTempLinks, limit == 0 ? 0 : offset + limit);
        for (int i = Math.max(offset, 0); i < links.size(); i++) {
            results.quickSearchResults.add((SesameShortcut) links.get(i));
        }
        if (onComplete != null) {
            new SuggestTask(results, onComplete, suggestionLimit).executeOnExecutor(SesameBridge.threadPool);
        }
        return results;
    }

    /** Deep links Sesame holds for one component, at most limit of them (0: no limit). */
    public static List<SesameShortcut> getRecentComponentShortcuts(ComponentName component, boolean includeTempLinks,
            int limit) {
        List<SesameShortcut> result = new ArrayList<>();
        for (Object link : SesameBridge.queryDeepLinks("", includeTempLinks, 0)) {
            SesameShortcut shortcut = (SesameShortcut) link;
            if (shortcut.componentName != null
                    && component.equals(ComponentName.unflattenFromString(shortcut.componentName))) {
                result.add(shortcut);
                if (limit > 0 && result.size() >= limit) {
                    break;
                }
            }
        }
        return result;
    }

    /** Runs the action through Sesame; false when Sesame is not connected or cannot start it. */
    public static boolean runAction(Context context, ShortcutAction action) {
        if (!SesameBridge.isServiceConnected() || action == null || action.intent == null) {
            return false;
        }
        Intent intent = new Intent(action.intent);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        addPackageAuth(context, intent);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /** Attaches a PendingIntent of this package, so the started app can tell who sent the intent. */
    public static void addPackageAuth(Context context, Intent intent) {
        Intent marker = new Intent().setPackage(context.getPackageName());
        intent.putExtra(EXTRA_PACKAGE_AUTH,
                PendingIntent.getBroadcast(context, 0, marker, PendingIntent.FLAG_IMMUTABLE));
    }

    /** Opens Sesame's shortcut settings for one app. */
    public static Intent createAppConfigIntent(String packageName) {
        return new Intent("ninja.sesame.app.action.CONFIGURE_APP")
                .setPackage(SESAME_PACKAGE)
                .putExtra("package", packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
