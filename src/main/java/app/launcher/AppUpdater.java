/*
 * Reconciles the launcher's stored entries for one package and user with the activities the system
 * reports now. updatePackage loads the stored entries and the current activities and merges both
 * into activityMap, keyed by activity class name. When each side has exactly one item, it first
 * fills aliasMap from the package's activity-alias targets, so a renamed launcher activity still
 * pairs with its old entry. It then walks the merged map: paired items are refreshed and written
 * back, stored-only entries are removed, and new activities are added. Both maps are instance
 * state that each call clears and refills, so calls must not overlap.
 */
package app.launcher;

import kotlin.Lazy;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AppUpdater {
    public final LauncherContext context;
    public final ActivityDataSource dataSource;
    public final LauncherDatabase database;
    public final long userSerial;
    public final ModelWriter modelWriter;
    public final Object itemFactory;
    /**
     * Maps a class name to a ResolvedActivity pairing a stored entry with a current activity;
     * insertion order means current activities are visited before entries that only exist in
     * storage.
     */
    public final LinkedHashMap activityMap;
    /**
     * Maps an activity-alias class name to its target activity class name, filled only in the
     * single-entry, single-activity case.
     */
    public final LinkedHashMap aliasMap;

    public AppUpdater(LauncherContext context, ActivityDataSource dataSource, LauncherDatabase database, long userSerial, ModelWriter modelWriter) {
        this.context = context;
        this.dataSource = dataSource;
        this.database = database;
        this.userSerial = userSerial;
        this.modelWriter = modelWriter;

        // A Lazy whose value is used as a LauncherItemLoader, so the loader is built only when an
        // entry is first refreshed or added.
        this.itemFactory = LazyFactory.create(3, new DispatchTask4(19, context));

        this.activityMap = new LinkedHashMap();

        this.aliasMap = new LinkedHashMap();
    }

    /**
     * The package name comes from credentials.secret and the user serial from credentials.userId;
     * pkgInfo may be null, which later only turns off the visibility check.
     */
    public final void updatePackage(Credentials credentials) {
        String packageName = credentials.secret;
        LauncherContext launcherContext = this.context;
        PackageManager packageManager = launcherContext.packageManager;
        PackageInfo pkgInfo = PlatformCompat.getPackageInfoCompat(packageManager, packageName);
        long userSerial = credentials.userId;
        UserHandle userHandle = ((FeatureFlags3) launcherContext.activityProvider).getUserHandleForSerial(userSerial);
        PackageUser packageUser = new PackageUser(packageName, userHandle);

        // Both maps hold results from the previous call, so they are emptied before any lookup.
        this.activityMap.clear();
        this.aliasMap.clear();

        List existingEntries = this.dataSource.queryEntries(packageName, userSerial);

        LauncherShortcutCallback callback = (LauncherShortcutCallback) launcherContext.dataSource;
        Collection activities = callback.getActivities(packageName, userHandle);

        // Only one stored entry against one current activity is treated as a possible icon
        // replacement; otherwise aliasMap stays empty and all keys are plain class names.
        if (existingEntries.size() == 1 && activities.size() == 1) {
            AppLog.lock.log(Analytics.concatThree("Possible icon replacement for ", packageName, ", filling alias map."));
            ActivityInfo[] activities2 = null;
            try {
                LauncherContext.Companion.getClass();
                // Any lookup failure leaves activities2 null, so no aliases are recorded and
                // matching falls back to plain class names.
                PackageInfo pInfo = packageManager.getPackageInfo(packageName, LauncherContext.PACKAGE_FLAGS);
                activities2 = pInfo.activities;
            } catch (PackageManager.NameNotFoundException e) {
                AppLog.lock.log(Analytics.concatThree("Package ", packageName, " not found, skipping alias resolution."));
            } catch (RuntimeException e) {
                AppLog.lock.log(Analytics.concatThree("Package manager has died or is not available, skipping alias resolution for ", packageName, "."));
            }
            if (activities2 != null) {
                int len2 = activities2.length;
                for (int i2 = 0; i2 < len2; i2++) {
                    ActivityInfo ai = activities2[i2];
                    String targetStr = ai.targetActivity;
                    // Only activities with a non-empty targetActivity are aliases; each is stored
                    // as alias name to target name.
                    if (targetStr != null && !CharSequences.isEmpty(targetStr)) {
                        AppLog.lock.log(BitmapUtils.concatFour("Found alias: ", ai.name, " -> ", targetStr));
                        this.aliasMap.put(ai.name, targetStr);
                    }
                }
            }
        }

        // Example: with alias "a.Alias" to "a.Main", a current activity "a.Alias" is stored under
        // key "a.Main".
        Iterator actIt = activities.iterator();
        while (actIt.hasNext()) {
            LauncherActivityInfo info = (LauncherActivityInfo) actIt.next();
            String className = info.getComponentName().getClassName();
            String aliasStr = (String) this.aliasMap.get(className);
            if (aliasStr != null) {
                AppLog.lock.log(Analytics.concatFive("[New] Resolved activity '", className, "' to alias '", aliasStr, "'"));
                className = aliasStr;
            }
            this.activityMap.put(className, new ResolvedActivity(null, info));
        }

        Iterator entryIt = existingEntries.iterator();
        while (entryIt.hasNext()) {
            AppEntity entry = (AppEntity) entryIt.next();
            // A stored entry's title serves as its class-name key and goes through the same alias
            // translation.
            String title = entry.title;
            String aliasStr = (String) this.aliasMap.get(title);
            if (aliasStr != null) {
                AppLog.lock.log(Analytics.concatFive("[Old] Resolved activity '", title, "' to alias '", aliasStr, "'"));
            } else {
                aliasStr = null;
            }
            // Records whether the key came from an alias; alias-resolved pairs skip the visibility
            // check below.
            int idx = (aliasStr != null) ? 1 : 0;
            String finalKey;
            if (aliasStr != null) {
                finalKey = aliasStr;
            } else {
                finalKey = title;
            }
            // A stored entry whose key matches a current activity joins that record; otherwise it
            // becomes a stored-only record with no activity.
            ResolvedActivity ra = (ResolvedActivity) this.activityMap.get(finalKey);
            if (ra != null) {
                ra.appEntry = entry;
                ra.aliasResolved = idx == 1;
            } else {
                this.activityMap.put(finalKey, new ResolvedActivity(entry, null));
            }
        }

        Iterator raIt = this.activityMap.values().iterator();
        while (raIt.hasNext()) {
            ResolvedActivity ra = (ResolvedActivity) raIt.next();
            AppEntity existing = ra.appEntry;
            LauncherActivityInfo activity = ra.activityInfo;
            // Each record has an entry, an activity, or both, giving the three handled cases.
            if (existing != null && activity != null) {
                // When shouldInclude returns false, the pair is skipped outright, so the entry is
                // neither updated nor removed.
                if (pkgInfo != null && !ra.aliasResolved) {
                    UpdateSettings.Companion.getClass();
                    if (!AppVisibility.shouldInclude(
                            activity,
                            existing,
                            pkgInfo,
                            packageUser.user,
                            this.database,
                            this.userSerial,
                            true)) {
                        AppLog.lock.log(Analytics.concatThree("Skipping update of an activity of ", packageUser.packageName, "."));
                        continue;
                    }
                }

                // Refreshes the existing entry from the current activity and package info; the log
                // shows old and new versionCode under the label "flags".
                AppEntity loader = ((LauncherItemLoader) ((Lazy) this.itemFactory).getValue()).refreshItem(activity, pkgInfo, existing, false);
                AppLog.lock.log("update "
                        + loader.label
                        + ": flags=" + existing.versionCode
                        + "->" + loader.versionCode);

                // Collects the cards whose userInfo matches this package and user.
                ArrayList shortcuts = ((LauncherModel) launcherContext.getDispatcher()).getShortcuts();
                Iterator<Object> mapIt = shortcuts.iterator();

                ArrayList matchedShortcuts = new ArrayList();
                while (mapIt.hasNext()) {
                    Object item = mapIt.next();
                    if (EqualityUtils.matches(((Card) item).userInfo, packageUser)) {
                        matchedShortcuts.add(item);
                    }
                }

                if (!matchedShortcuts.isEmpty()) {
                    // The icon cache is read only when at least one card matched.
                    IconCache iconCache = launcherContext.database.getRecordDao();

                    Iterator<Object> shortIt = matchedShortcuts.iterator();
                    while (shortIt.hasNext()) {
                        Object item = shortIt.next();
                        Card shortcut = (Card) item;
                        // Each matched card's icon-cache detail, looked up by componentKey.sub,
                        // gets a zero-length icon array and is written back; cards with no cache
                        // entry are left alone.
                        ShortcutDetail detail = iconCache.get(shortcut.componentKey.sub);
                        if (detail != null) {
                            int mutLen = 0;
                            byte[] newBuffer = new byte[mutLen];
                            detail.icon = newBuffer;
                            this.modelWriter.writeShortcut(detail);
                        }
                    }
                }

                // The refreshed entry is written only after the matched cards have been handled.
                this.modelWriter.updateEntry(loader);
            } else if (existing != null) {
                // A stored entry with no current activity is removed by its appId, paired with 0.
                IntPair pair = new IntPair(existing.appId, 0);
                this.modelWriter.removeEntry(pair);
            } else if (activity != null) {
                // A current activity with no stored entry is built as a new item, with no existing
                // entry and the flag true.
                LauncherItemLoader factory = (LauncherItemLoader) ((Lazy) this.itemFactory).getValue();
                AppEntity loader = factory.refreshItem(activity, pkgInfo, null, true);
                this.modelWriter.updateEntry(loader);
            } else {
                // Neither side set cannot arise from the merge above, since every record is
                // created with one non-null side.
                throw new SwitchCaseException(ra);
            }
        }
    }
}
