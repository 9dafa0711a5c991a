/*
 * Static entry points that connect the app to the Sesame edge app. initialize loads the enabled
 * flag from shared preferences, launches the edge app, binds a service connection and registers a
 * LauncherApps callback. The other methods talk to the service only when sesameService is non-null
 * and IntegrationState.enabled is true; otherwise they return empty, null or false. Preferences,
 * the editor and integration state live in shared static fields on DatabaseFactory and
 * IntegrationState. Nearly every step catches Throwable and logs it through ResultUtils, so
 * failures show up as empty results rather than exceptions.
 */
package app.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcel;
import android.os.Process;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.access.IntegrationActivity;

public abstract class SesameBridge {

    public static final AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * runIntegrationTask submits here, so integration tasks run one at a time in the order they
     * were submitted.
     */
    public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService threadPool = Executors.newFixedThreadPool(6, new PriorityThreadFactory(1));
    /**
     * Kept so that a later initialize can unregister it before registering a new one.
     */
    public static LauncherCallback launcherCallback;
    /**
     * isServiceConnected tests only this field, so every service call is gated on it being
     * non-null.
     */
    public static RemoteAppService sesameService = null;
    public static MultiServiceConnection serviceConnection = null;




    // =============================================================================================
    // INITIALIZATION
    // =============================================================================================

    public static void initialize(Context context, SesameInitOnComplete onComplete) {
        // Each stage has its own try block, so a failure in one is logged and the following stages
        // still run.
        try {
            // From here on, the binding and launcher callback use the application context rather
            // than the caller's component.
            context = context.getApplicationContext();
            // For example, a package named com.example yields the authority
            // com.example.sesame-lib.icons.
            ProviderContract.iconsAuthority = context.getPackageName() + ".sesame-lib.icons";

            // load integration enabled state from prefs
            if (DatabaseFactory.prefs == null)
                DatabaseFactory.prefs = context.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
            // Defaults to enabled when the key has never been written.
            IntegrationState.enabled = DatabaseFactory.prefs.getBoolean("isIntegrationEnabled", true);

            // start sesame edge app
            try {
                Intent startEdgeIntent = new Intent("com.teslacoilsw.BLANK_ACTIVITY");
                startEdgeIntent.setPackage("ninja.sesame.app.edge");
                startEdgeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(startEdgeIntent);
            } catch (ActivityNotFoundException e1) {
                // If the edge app cannot be started, only a warning is logged and the service
                // binding below is still attempted.
                ResultUtils.logWarning("unable to resolve Intent for %s", "ninja.sesame.app.edge");
            } catch (Throwable t) {
                ResultUtils.logError(t);
            }

            // bind to service component
            try {
                serviceConnection = new MultiServiceConnection(context, onComplete);
                ComponentName connectComponent = new ComponentName("ninja.sesame.app.edge",
                        "ninja.sesame.lib.bridge.v1_1.SesameConnect");
                // BIND_AUTO_CREATE creates the service if needed. When bindService returns false,
                // the caller hears about it at once through onDisconnect, unless onComplete is
                // null.
                boolean bindResult = context.bindService(new Intent().setComponent(connectComponent), serviceConnection, Context.BIND_AUTO_CREATE);
                if (!bindResult && onComplete != null) {
                    onComplete.onDisconnect();
                }
            } catch (Throwable t) {
                ResultUtils.logError(t);
            }

            // register launcher apps callback, replacing any previous one
            try {
                LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                if (launcherApps != null) {
                    // Removing the previous callback keeps repeated initialize calls from leaving
                    // several registered. Errors from unregistering are ignored.
                    if (launcherCallback != null)
                        try { launcherApps.unregisterCallback(launcherCallback); } catch (Throwable t) { /* ignored */ }
                    launcherCallback = new LauncherCallback(context);
                    launcherApps.registerCallback(launcherCallback);
                }
            } catch (Throwable t) {
                ResultUtils.logError(t);
            }
        } catch (Throwable fatal) {
            ResultUtils.logError(fatal);
        }
    }




    // =============================================================================================
    // METHODS
    // =============================================================================================

    public static boolean isServiceConnected() {
        try { return sesameService != null; }
        catch (Throwable t) { ResultUtils.logError(t); }
        return false;
    }

    /** Save the enabled state and show the integration's activity to toggle it's enabled state */
    public static void setIntegrationEnabled(Context context, boolean enabled, IntegrationOnComplete onComplete) {
        try {
            // The editor is created once and reused. Prefs are loaded here as well, in case
            // initialize has not run.
            if (DatabaseFactory.editor == null) {
                if (DatabaseFactory.prefs == null)
                    DatabaseFactory.prefs = context.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
                DatabaseFactory.editor = DatabaseFactory.prefs.edit();
            }
            // commit writes synchronously, so the saved flag is on disk before the activity
            // starts.
            DatabaseFactory.editor.putBoolean("isIntegrationEnabled", enabled).commit();
            IntegrationState.enabled = enabled;
            // onComplete is kept in shared state rather than sent in the intent.
            IntegrationState.onComplete = onComplete;

            Intent intent = new Intent(context, IntegrationActivity.class);
            intent.setAction("ninja.sesame.app.action.ENABLE_INTEGRATION");
            intent.putExtra("package", context.getPackageName());
            intent.putExtra("isIntegrationEnabled", enabled);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable t) {
            ResultUtils.logError(t);
        }
    }

    /** Refresh Sesame Contract integration data */
    public static void refreshIntegrationTargets() {
        try {
            // When not connected or disabled, the cached targets are left as they were.
            if (!isServiceConnected() || !IntegrationState.enabled)
                return;
            // The field is read once, so the null check and the cast below act on the same
            // reference.
            RemoteAppService service = sesameService;
            if (service == null)
                return;

            System.nanoTime();
            // A service that is not a SesameConnectProxy throws ClassCastException here, which is
            // logged.
            SesameConnectProxy proxy = (SesameConnectProxy) service;
            // fetch the integration target list from Sesame over the raw binder
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            ArrayList<String> targets;
            try {
                // The interface token must match the remote descriptor. Transaction code 6 is sent
                // with flag 0, so the call waits for a reply.
                data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
                proxy.binder.transact(6, data, reply, 0);
                // readException rethrows any exception the remote side reported, so targets is
                // read only after a successful call.
                reply.readException();
                targets = reply.createStringArrayList();
            } finally {
                // Recycling in finally returns both parcels to the pool even when transact or
                // readException throws.
                reply.recycle();
                data.recycle();
            }
            System.nanoTime();
            TreeSet cachedTargets = IntegrationState.integrationTargets;
            // The cache is replaced wholesale, not merged. The TreeSet keeps the targets sorted
            // and removes duplicates. A null list from the reply makes addAll throw after clear,
            // which leaves the cache empty and the error logged.
            cachedTargets.clear();
            cachedTargets.addAll(targets);
        } catch (Throwable t) {
            ResultUtils.logError(t);
        }
    }

    /** Execute an integration task for the given package */
    public static void runIntegrationTask(Context context, String packageName) {
        // Does nothing when not connected or disabled, so no task is created.
        if (!isServiceConnected() || !IntegrationState.enabled)
            return;

        IntegrationTask task = new IntegrationTask(context, packageName);
        task.executeOnExecutor(singleExecutor);
    }

    /** Query Sesame for this package's integration enabled state */
    public static boolean queryIntegrationEnabled(Context context) {
        Cursor cursor = null;
        try {
            // query sesame to find out if the user has disabled Sesame for this integration
            String packageName = context.getPackageName();
            // Builds PROVIDER_INTEGRATION with this app's package as the package query parameter.
            Uri uri = ProviderContract.PROVIDER_INTEGRATION.buildUpon().appendQueryParameter("package", packageName).build();
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            // Only the first row is read; a null or empty cursor falls through to false.
            if (cursor != null && cursor.moveToNext()) {
                String responsePkg = cursor.getString(cursor.getColumnIndex("package"));
                // The reply counts only if it names this package; any other package is logged as a
                // warning and treated as false.
                boolean pkgMatch = TextUtils.equals(packageName, responsePkg);
                if (pkgMatch) {
                    // parseBoolean returns true only for "true", ignoring case. A null or any
                    // other string gives false.
                    return Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("enabled")));
                } else {
                    ResultUtils.logWarning("Sesame returned unexpected integration package: ctxPkg=%s, resultPkg=%s", packageName, responsePkg);
                }
            }
        } catch (Throwable t) {
            ResultUtils.logError(t);
        } finally {
            if (cursor != null && !cursor.isClosed())
                try { cursor.close(); } catch (Throwable t) { /* ignored */ }
        }
        // Reached when there is no row, the package does not match, or an error occurred.
        return false;
    }

    public static ShortcutInfo getShortcutInfo(Context context, SesameShortcut s) {
        // ShortcutInfo and LauncherApps.getShortcuts first appear at API 25 (N_MR1), so older
        // devices get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
            return null;
        try {
            if (!isServiceConnected() || !IntegrationState.enabled)
                return null;

            BaseBundle bundle = ((SesameConnectProxy) sesameService).getContractBundle(s);
            String value = bundle.getString("type");
            // Only contract bundles of type DEEP_LINK_SHORTCUT_INFO map to a shortcut; every other
            // type returns null.
            if (!TextUtils.equals(value, "DEEP_LINK_SHORTCUT_INFO"))
                return null;

            String compStr = bundle.getString("activityComponent");
            String id = bundle.getString("shortcutId");
            if (TextUtils.isEmpty(compStr) || TextUtils.isEmpty(id))
                return null;

            // The string is expected in flattened package/class form. A malformed one makes
            // unflattenFromString return null, and the resulting NullPointerException is caught
            // and gives null.
            ComponentName comp = ComponentName.unflattenFromString(compStr);
            String pkg = comp.getPackageName();
            LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            LauncherApps.ShortcutQuery q = new LauncherApps.ShortcutQuery();
            // Matches dynamic, pinned and manifest shortcuts, narrowed below to one package,
            // activity and id.
            q.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED
                    | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST);
            q.setPackage(pkg);
            q.setActivity(comp);
            q.setShortcutIds(Collections.singletonList(id));
            // Looks up shortcuts in the calling process's own user profile.
            List<ShortcutInfo> list = launcherApps.getShortcuts(q, Process.myUserHandle());
            // The first match is converted; no match gives null.
            return list != null && !list.isEmpty() ? ShortcutInfoHelper.convert(list.get(0)) : null;
        } catch (Throwable t) {
            ResultUtils.logError(t);
        }
        return null;
    }

    /** Fetch deep links matching a query string */
    public static ArrayList queryDeepLinks(final String query, boolean includeTempLinks, int limit) {
        // This empty list is returned when not connected or disabled, and also after an error.
        ArrayList result = new ArrayList<>();
        if (!isServiceConnected() || !IntegrationState.enabled)
            return result;

        try {
            String[] allowedTypes;
            // Temporary deep links are included only on request; "deepLink" and "contact" are
            // always allowed.
            if (includeTempLinks)
                allowedTypes = new String[] { "deepLink", "tempDeepLink", "contact" };
            else
                allowedTypes = new String[] { "deepLink", "contact" };
            return ((SesameConnectProxy) sesameService).fetchDeepLinks(query, limit, allowedTypes);
        } catch (Throwable t) {
            ResultUtils.logError(t);
        }
        return result;
    }

    /** Save custom integration dialog parameters to prefs */
    public static void saveDialogParams(Context context, int flags, int lightTheme, int darkTheme, int layout) {
        try {
            // Flags 1, light theme 2, dark theme 3 and layout 4 are stored as "1,2,3,4".
            String result = flags + "," + lightTheme + "," + darkTheme + "," + layout;

            if (DatabaseFactory.editor == null) {
                if (DatabaseFactory.prefs == null)
                    DatabaseFactory.prefs = context.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
                DatabaseFactory.editor = DatabaseFactory.prefs.edit();
            }
            // Shares the lazily created editor with setIntegrationEnabled and commits
            // synchronously.
            DatabaseFactory.editor.putString("customIntegrationDialogParams", result).commit();
        } catch (Throwable t) {
            ResultUtils.logError(t);
        }
    }

}
