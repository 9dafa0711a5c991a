/*
 * Adapts the platform LauncherApps service for the launcher: it lists activities and
 * shortcut-config activities per profile, queries, pins, draws and starts shortcuts, and opens
 * private-space screens. The constructor registers the instance as the service's callback, so
 * package and shortcut events arrive on the override methods. Package events become PackageKey
 * sets (package name plus profile serial number) and go to dispatchChange, which picks a branch of
 * actionDispatcher from a status code. Shortcut events go to pinListener instead. Both listeners
 * are plain fields that other code must assign before events arrive.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.DeadSystemException;
import android.os.Process;
import android.os.UserHandle;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.NougatShortcutOpException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;

public final class LauncherShortcutCallback extends LauncherApps.Callback implements BadgeProvider, AppListStore {

    public final int apiLevel;
    public final LauncherApps inner;
    public final DockController iconCache;
    public final WallpaperController settings;
    public final ExtraMarker userRepository;
    /**
     * Optional receiver for shortcut-change events; while it is null, onShortcutsChanged drops
     * them.
     */
    public PinnedShortcutManager pinListener;
    /**
     * Receiver for every package event; dispatchChange dereferences it without a null check, so it
     * must be assigned before the first callback.
     */
    public PackageChangeDispatcher actionDispatcher;
    public final Context context;
    public final CoroutineScope3 coroutineScope;
    public final IconPackPresenter errorReporter;
    /**
     * Starts true in the constructor; onPackagesAvailable runs the setup coroutine only while it
     * is false, and sets it first so a second event takes the normal notify path.
     */
    public boolean ready;


    /**
     * Sets ready before registering, so events delivered after registration take the notify path
     * rather than the setup path.
     */
    public LauncherShortcutCallback(Context context, CoroutineScope3 coroutineScope, ExtraMarker userRepository, WallpaperController settings, DockController iconCache, IconPackPresenter errorReporter) {
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.userRepository = userRepository;
        this.settings = settings;
        this.iconCache = iconCache;
        this.errorReporter = errorReporter;
        this.apiLevel = 11;
        inner = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        ready = true;
        inner.registerCallback(this);
        // On the newest releases, archived apps are reported without the system's icon overlay.
        if (BuildVersions.atLeastVanillaIceCream) {
            LauncherApps.ArchiveCompatibilityParams archiveCompatibility = new LauncherApps.ArchiveCompatibilityParams();
            archiveCompatibility.setEnableIconOverlay(false);
            inner.setArchiveCompatibility(archiveCompatibility);
        }
    }

    /**
     * Builds a ShortcutQuery, wraps each result in a ShortcutItem and returns the list; any
     * service failure yields an empty list rather than an exception.
     */
    public static ArrayList queryShortcuts(LauncherShortcutCallback callback, int queryFlags, String packageName, UserHandle user, List<String> shortcutIds, int applyFlags) {
        // Bit 0x10 of applyFlags drops the id filter; for example pinShortcut passes 24 (0x18),
        // which has that bit set, so every matching shortcut of the package is returned.
        if ((applyFlags & 0x10) != 0) {
            shortcutIds = null;
        }
        Iterable<ShortcutInfo> allShortcuts = EmptyLists.empty;
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setQueryFlags(queryFlags);
        // With a null package no package, activity or id filter is set, so the query spans all
        // packages for the user.
        if (packageName != null) {
            query.setPackage(packageName);
            query.setActivity(null);
            query.setShortcutIds(shortcutIds);
        }
        try {
            // lets the checked DeadSystemException be caught below
            if (false) {
                throw (DeadSystemException) null;
            }
            List<ShortcutInfo> allShortcuts2 = callback.inner.getShortcuts(query, user);
            // A null reply keeps the empty default, so the loop below always has something to
            // iterate.
            if (allShortcuts2 != null) {
                allShortcuts = allShortcuts2;
            }
        } catch (DeadSystemException | RuntimeException ignored) {
            // fall back to the empty list
        }
        ArrayList info = new ArrayList<>(CollectionSizes.sizeOrDefault(allShortcuts, 10));

        for (ShortcutInfo shortcut : allShortcuts) {
            info.add(new ShortcutItem(callback.userRepository, callback, shortcut));
        }

        return info;
    }

    /**
     * Collapses component keys to package-plus-user keys; a single component gets an immutable
     * singleton, otherwise a LinkedHashSet keeps the input's iteration order.
     */
    public static final Set toPackageUsers(LauncherShortcutCallback callback, HashSet components) {
        if (components.size() == 1) {
            ComponentKey key = (ComponentKey) ListUtils.single(components);
            return Collections.singleton(new PackageKey(key.componentName.getPackageName(), key.userId));
        }
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        for (ComponentKey key : (HashSet<ComponentKey>) components) {
            set.add(new PackageKey(key.componentName.getPackageName(), key.userId));
        }
        return set;
    }

    /**
     * Any failure from the service is rethrown as a NougatShortcutOpException with code 1, the
     * same code used by pinShortcut and startShortcut.
     */
    public final Drawable getShortcutIcon(ShortcutInfo shortcutInfo, int density) {
        try {
            return inner.getShortcutIconDrawable(shortcutInfo, density);
        } catch (Exception e) {
            throw new NougatShortcutOpException(1, e);
        }
    }

    /**
     * Pins or unpins one shortcut by rewriting the package's whole pinned id list, since the
     * platform's pinShortcuts replaces the previous set with the one given.
     */
    public final void pinShortcut(PackageUser shortcut, String shortcutId, boolean isActive) {
        String packageName = shortcut.packageName;
        UserHandle owningProfile = shortcut.user;
        // A missing profile is reported with code 2, separate from the service failures that use
        // code 1.
        if (owningProfile == null) throw new NougatShortcutOpException(2, null);

        // Reads the ids currently returned for this package; flag 24 clears any id filter, which
        // here is already null.
        ArrayList result = queryShortcuts(this, 6, packageName, owningProfile, null, 24);
        List<String> existing = new ArrayList<>();
        for (Object item : result) {
            existing.add(((ShortcutSource) item).getId());
        }
        // Adding to an ArrayList always reports a change, so pinning always reaches the service;
        // removal returns early when the id was not in the list, e.g. unpinning "a" from ["b"]
        // does nothing.
        boolean wasChanged = isActive ? existing.add(shortcutId) : existing.remove(shortcutId);
        if (!wasChanged) return;
        try {
            inner.pinShortcuts(packageName, existing, owningProfile);
        } catch (SecurityException e) {
            throw new NougatShortcutOpException(1, e);
        } catch (IllegalStateException | IllegalArgumentException e) {
            throw new NougatShortcutOpException(1, e);
        }
    }


    /**
     * Opens the app-market page for a package in the private-space profile; a null argument falls
     * back to the launcher's own package name.
     */
    public final void openAppMarket(String str) {
        String packageName = str == null ? "dralalio.launcher" : str;
        UserHandle privateUserHandle = ((FeatureFlags3) userRepository).getPrivateSpaceHandle();
        // Without a private-space profile the request is dropped silently, with no toast.
        if (privateUserHandle == null) {
            return;
        }
        IntentSender appMarketActivityIntent = inner.getAppMarketActivityIntent(packageName, privateUserHandle);
        if (appMarketActivityIntent == null) {
            Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        // A sending failure shows a generic error toast rather than propagating.
        try {
            appMarketActivityIntent.sendIntent(null, 0, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openPrivateSpaceSettings() {
        IntentSender settingsIntent = inner.getPrivateSpaceSettingsIntent();
        if (settingsIntent == null) {
            Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            settingsIntent.sendIntent(null, 0, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Before Nougat MR1 the check is skipped and true is returned; on later releases service
     * errors are logged and read as no permission.
     */
    public final boolean hasHostPermission() {
        if (BuildVersions.atLeastNougatMr1) {
            try {
                return inner.hasShortcutHostPermission();
            } catch (SecurityException e) {
                ErrorLogger.logError(e, "Failed to make shortcut manager call");
                return false;

            } catch (IllegalStateException e) {
                ErrorLogger.logError(e, "Failed to make shortcut manager call");
                return false;
            }
        }
        return true;
    }

    /**
     * Linear scan of the package's launcher activities in the given profile; returns null when no
     * component name matches.
     */
    public final LauncherActivityInfo findLauncherActivity(ActivityInfo2 component) {
        ComponentName componentName = component.componentName;
        List activityInfoList = getActivities(componentName.getPackageName(), component.user);
        for (Object element : activityInfoList) {
            LauncherActivityInfo info = (LauncherActivityInfo) element;
            if (StringUtils.areEqual(info.getComponentName(), componentName)) {
                return info;
            }
        }
        return null;
    }

    @Override
    public final void onPackageRemoved(String str, UserHandle user) {
        SharedState.lock.log("onPackageRemoved: ".concat(str));
        dispatchChange(3, Collections.singleton(new PackageKey(str, ((FeatureFlags3) userRepository).getSerialNumber(user))));
    }

    /**
     * Lists activities that can create shortcuts; the index given to each item is its position in
     * the platform's list.
     */
    public final Collection getShortcutConfigActivities() {
        PackageManager pm = context.getPackageManager();
        WallpaperController wallpaperController = settings;

        // From Oreo on, each profile is queried separately and the index restarts at 0 per
        // profile.
        if (BuildVersions.atLeastOreo) {
            FeatureFlags3 profileManager = (FeatureFlags3) userRepository;
            UserHandle primaryUser = profileManager.myHandle;
            ArrayList<LauncherAppItem> activityList = new ArrayList<>();
            List list = profileManager.getProfileHandles();
            Iterator<UserHandle> it = list.iterator();
            while (it.hasNext()) {
                UserHandle user = it.next();
                boolean isPrimaryUser = StringUtils.areEqual(primaryUser, user);
                int i = 0;
                for (Object element : inner.getShortcutConfigActivityList(null, user)) {
                    int i2 = i + 1;
                    // Guards against the counter wrapping past the int range.
                    if (i < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) element;
                    // Items from non-primary profiles are kept only when their app targets SDK 26
                    // or higher; the primary profile keeps everything.
                    if (isPrimaryUser || launcherActivityInfo.getApplicationInfo().targetSdkVersion >= 26){
                        activityList.add(new LauncherAppItem(launcherActivityInfo, i, iconCache.context));
                    }

                    i = i2;
                }
            }
            return activityList;
        } else {
            // Older releases resolve the CREATE_SHORTCUT intent once, for the current user only,
            // with one index across the whole list.
            List<ResolveInfo> resolveShortcuts = PlatformCompat.queryActivitiesCompat(pm, new Intent("android.intent.action.CREATE_SHORTCUT"), 6);
            ArrayList<ResolvedActivity2> list = new ArrayList<>();
            int i = 0;
            for (Object element : resolveShortcuts) {
                int i2 = i + 1;
                if (i < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                ResolveInfo resolveInfo = (ResolveInfo) element;
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                list.add(new ResolvedActivity2(activityInfo, pm, i, wallpaperController.context));
                i = i2;
            }
            return list;
        }
    }

    /**
     * A SecurityException from the service becomes null, so callers must handle a missing intent.
     */
    public final IntentSender getShortcutConfigIntent(LauncherActivityInfo info) {
        try {
            return inner.getShortcutConfigActivityIntent(info);
        } catch (SecurityException e) {
            return null;
        }
    }

    public final void startShortcut(String packageName, String id, Rect rect, Bundle bundle, UserHandle user) {
        try {
            inner.startShortcut(packageName, id, rect, bundle, user);
        } catch (Exception e) {
            throw new NougatShortcutOpException(1, e);
        }
    }

    @Override
    public final void onPackagesAvailable(String[] packages, UserHandle user, boolean replacing) {
        SharedState.lock.log("onPackagesAvailable: ".concat(Arrays.toString(packages)));
        if (!ready) {
            ready = true;
            LauncherSetupCoroutine setupCoroutine = new LauncherSetupCoroutine(this, null, 24);
            CoroutineLauncher.launch(coroutineScope, null, 0, setupCoroutine, 3);
        } else {
            notifyPackagesChanged(packages, user);
        }
    }

    /**
     * A null profile is logged as an exception but not thrown; the query falls back to the primary
     * profile.
     */
    public final List getActivities(String str, UserHandle userHandle) {
        if (userHandle == null) {
            ErrorLogger.logException(new IllegalArgumentException("userHandle is null, falling back to primary user"));
            userHandle = ((FeatureFlags3) userRepository).myHandle;
        }
        return inner.getActivityList(str, userHandle);
    }

    /**
     * With one profile the service list is returned directly; otherwise lists are concatenated in
     * profile order.
     */
    public final List getAllUserActivities() {
        List userHandles = ((FeatureFlags3) userRepository).getProfileHandles();
        if (userHandles.size() == 1) {
            return getActivities(null, (UserHandle) ListUtils.first(userHandles));
        }
        List fullList = new ArrayList();
        for (Object userHandle : userHandles) {
            CollectionUtils.addAll(fullList, getActivities(null, (UserHandle) userHandle));
        }
        return (List) fullList;
    }

    @Override
    public final void onPackageChanged(String str, UserHandle user) {
        SharedState.lock.log("onPackageChanged: ".concat(str));
        dispatchChange(1, Collections.singleton(new PackageKey(str, ((FeatureFlags3) userRepository).getSerialNumber(user))));
    }

    @Override
    public final void onPackageAdded(String str, UserHandle user) {
        Lock logger = SharedState.lock;
        boolean isMainUser = user.equals(Process.myUserHandle());
        logger.log("onPackageAdded: " + str + " user: " + user + " isDefaultUser: " + isMainUser);
        dispatchChange(1, Collections.singleton(new PackageKey(str, ((FeatureFlags3) userRepository).getSerialNumber(user))));
    }

    @Override
    public final void onShortcutsChanged(String packageName, List shortcuts, UserHandle user) {
        // Only Nougat MR1 and later forward the event, as one package key, to pinListener.
        super.onShortcutsChanged(packageName, shortcuts, user);
        if (BuildVersions.atLeastNougatMr1) {
            PackageKey packageUser = new PackageKey(packageName, ((FeatureFlags3) userRepository).getSerialNumber(user));
            PinnedShortcutManager loader = pinListener;
            if (loader != null) {
                Set items = Collections.singleton(packageUser);
                SharedState.lock.log("onNougatShortcutsChanged: %s", items);
                loader.updateNougatShortcuts(items);
            }
        }
    }

    @Override
    public final void onPackagesSuspended(String[] packageNames, UserHandle user) {
        super.onPackagesSuspended(packageNames, user);
        SharedState.lock.log("onPackagesSuspended: ".concat(Arrays.toString(packageNames)));
        notifyPackagesChanged(packageNames, user);
    }

    @Override
    public final void onPackagesUnsuspended(String[] packageNames, UserHandle user) {
        super.onPackagesUnsuspended(packageNames, user);
        SharedState.lock.log("onPackagesUnsuspended ".concat(Arrays.toString(packageNames)));
        notifyPackagesChanged(packageNames, user);
    }

    /**
     * Looks up the profile serial number once and shares it across all keys; a single package
     * skips building a LinkedHashSet.
     */
    public final void notifyPackagesChanged(String[] packageNames, UserHandle user) {
        long serialNo = ((FeatureFlags3) userRepository).getSerialNumber(user);
        Set set;
        if (packageNames.length == 1) {
            String packageName = ArraysKt.single(packageNames);
            set = Collections.singleton(new PackageKey(packageName, serialNo));
        } else {
            set = new java.util.LinkedHashSet();
            for (String packageName : packageNames) {
                ((Set<PackageKey>) set).add(new PackageKey(packageName, serialNo));
            }
        }
        dispatchChange(1, (Set<PackageKey>) set);
    }


    /**
     * Routes a set of package keys by status; every status except 1 first cancels the debounced
     * refresh, so status 1 is the only one that can queue keys behind pending ones.
     */
    public final void dispatchChange(int newStatus, Set<PackageKey> packageUsers) {
        PackageChangeDispatcher stickerIconDrawable = actionDispatcher;
        DelayedRefresh debounce = (DelayedRefresh) stickerIconDrawable.refresh;

        if (newStatus != 1) {
            debounce.cancel();
        }

        // decrementChecked maps the status to one of four branches; any other result ends in
        // NoWhenBranchMatchedException.
        switch (DatabaseUtilsKt.decrementChecked(newStatus)) {
            case 0:
                // Keys are queued on the debounce and handled in a later refresh rather than at
                // once.
                debounce.addKeys(packageUsers);
                return;

            case 1: {
                NotificationStoreContext notificationStore = (NotificationStoreContext) stickerIconDrawable.store;
                // The two store-backed branches differ only in their source holder and final flag
                // (0 here, 1 below).
                new KeyedEntryTask(PackageChangeDispatcher.credentials(packageUsers), notificationStore.scope, notificationStore.factory, notificationStore.database, notificationStore.context, 0);
                return;
            }

            case 2: {
                NotificationStoreContext holder = stickerIconDrawable.shortcutHolder;
                new KeyedEntryTask(PackageChangeDispatcher.credentials(packageUsers), holder.scope, holder.factory, holder.database, holder.context, 1);
                return;
            }

            case 3: {
                ShortcutController controller = (ShortcutController) stickerIconDrawable.controller;
                // This branch takes its scope, profiles and database from the controller but its
                // context from the store.
                new KeyedEntryTask(PackageChangeDispatcher.credentials(packageUsers), controller.scope, controller.profiles, controller.database, stickerIconDrawable.store.context, 1);
                return;
            }

            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    @Override
    public final void onPackagesUnavailable(String[] ids, UserHandle handle, boolean existing) {
        SharedState.lock.log("onPackagesUnavailable: ".concat(Arrays.toString(ids)));
    }


}
