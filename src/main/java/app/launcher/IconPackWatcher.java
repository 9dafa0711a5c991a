/*
 * Decides when the current icon pack's icons must be rebuilt by listening to theme and dark mode,
 * wallpaper, palette, settings, access mode, icon size, shape, category database, batch, package
 * and system-setting events. Most handlers read the selected pack from the IconPackManager. They
 * call scheduleRefresh when the pack is an NLD key or appears in a remotely configurable package
 * list. scheduleRefresh keeps only the newest refresh job in pendingJob and cancels the older one,
 * so a burst of events leaves one job. A separate job with argument 0 is launched whenever
 * isThemeMatching is false. The constructor wires every listener and runs the startup checks
 * before it returns.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import dralalio.launcher.theming.WallpaperThemeManager;
import kotlin.reflect.KProperty;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import dralalio.launcher.categorization.AppCategoryDatabaseProvider;
import dralalio.launcher.categorization.CategoryFunction;
import dralalio.launcher.themes.ThemeDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.SerializationException;

/**
 * applyRule is empty, so as a selection rule this class leaves every list it is given unchanged;
 * its work happens in the listener callbacks.
 */
public final class IconPackWatcher extends AbstractSelectionRule implements AppDrawerListener, ThemeCallback, Callback2, common.AccessModeListener {
    /**
     * Refresh job most recently launched by scheduleRefresh; it is null until the first refresh
     * and is cancelled when replaced.
     */
    public Job pendingJob;
    public final IconPackManager config;
    public final Launcher launcher;
    public final RemoteSettings settings;
    public final CalendarSource themeState;
    public final HomeController homeController;
    public final Marker10 store;
    public final CoroutineScope3 scope;
    public final SavedThemeReader themeProvider;

    public IconPackWatcher(Context context, IconPackManager analyticsLogger, Launcher launcher, RemoteSettings remoteConfig, CalendarSource calendarSource, HomeController homeController, Marker10 marker10, CoroutineScope3 coroutineScope3, SavedThemeReader savedThemeReader, CategoryFunction categoryFunction, SharedPreferences sharedPreferences, BadgeRenderer badgeRenderer, RequestState renderNode, ThemeHolder3 themeHolder3, MarkerType markerType) {
        super(new int[0], false);
        this.config = analyticsLogger;
        this.launcher = launcher;
        this.settings = remoteConfig;
        this.themeState = calendarSource;
        this.homeController = homeController;
        this.store = marker10;
        this.scope = coroutineScope3;
        this.themeProvider = savedThemeReader;
        ((FeedManager) markerType).addBatchObserver(this);
        ConfigProvider provider = (ConfigProvider) calendarSource;
        // Invoked before this object is added to provider.listeners, so the current settings are
        // applied once directly rather than through a callback.
        onSettingsChanged(provider.getSettings());
        provider.listeners.add(this);
        ((dralalio.launcher.theming.WallpaperThemeManager) themeHolder3).getCallbacks().add(this);
        // Runs the same check as onSettingsChanged once at construction, so a mismatch already
        // present at startup is handled without waiting for a change event.
        if (!isThemeMatching()) {
            CoroutineBuilders.launch(coroutineScope3, null, 0, new DelayedCleanupJob(this, null, 0), 3);
        }
        ((IconSizeManager) badgeRenderer).listeners.add(this);
        ((AdaptiveIconShapeManager) renderNode).listener = this;
        ((AppCategoryDatabaseProvider) categoryFunction).register(this);
        BuildInfo.Companion.getClass();
        // The system icon-theme setting is observed only on devices matching this vendor string;
        // elsewhere no content observer is registered.
        if (BuildInfo.matchesVendor("samsung")) {
            Uri uriFor = Settings.System.getUriFor("current_sec_appicon_theme_package");
            if (uriFor != null) {
                // A registration failure is logged and swallowed, so construction continues
                // without this observer.
                try {
                    context.getContentResolver().registerContentObserver(uriFor, false, new SettingsObserver(1, this));
                } catch (Exception e) {
                    ErrorLogger.log(e, "Failed to register observer for Samsung theme icon pack");
                }
            }
        }
        // Startup checks apply only to NLD keys; a null pack or an ordinary package name skips
        // both checks below.
        String iconPackPackage = ((IconPackManager) analyticsLogger).getIconPackPackage();
        if (iconPackPackage != null) {
            IconResolver2.Companion.getClass();
            if (NldUtil.isNldKey(iconPackPackage)) {
                // The default of -1 makes a missing cached value differ from any real remote
                // version: with nothing cached and a remote value of 3, a refresh is scheduled. A
                // null remote value never triggers one.
                int cachedSimilarAppsVersion = sharedPreferences.getInt("dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION", -1);
                Integer api = remoteConfig.getInt("similar_apps_version");
                if (api != null && cachedSimilarAppsVersion != api.intValue()) {
                    scheduleRefresh();
                }
                DotsState.Companion.getClass();
                DotsState ap = null;
                try {
                    // A key that fails to parse leaves ap null instead of throwing out of the
                    // constructor.
                    ap = PackParser.parsePack(iconPackPackage);
                } catch (SerializationException unused) {
                }
                // An unparseable key is passed to BitmapUtils.dispatchItem with null and also
                // schedules a refresh; if the version check already scheduled one, that job is
                // cancelled and replaced.
                if (ap == null) {
                    BitmapUtils.dispatchItem(analyticsLogger, null);
                    scheduleRefresh();
                }
            }
        }
    }

    @Override
    public final void applyRule(AppSet set, List payee, List appsTreeParser, List passer, List hash, boolean forceBitmapDecode) {

    }

    @Override
    public final void onThemeChanged() {
        // NLD keys refresh only when their parsed flag is set; other packs refresh only when named
        // in the dark-mode list.
        String iconPackPackage = ((IconPackManager) this.config).getIconPackPackage();
        if (iconPackPackage != null) {
            IconResolver2.Companion.getClass();
            if (NldUtil.isNldKey(iconPackPackage)) {
                DotsState.Companion.getClass();
                DotsState ap = null;
                try {
                    ap = PackParser.parsePack(iconPackPackage);
                } catch (SerializationException unused) {
                }
                // For NLD keys a refresh on dark mode happens only when the parsed params are
                // present with optionalFlagA set; an unparseable key does nothing here.
                if (ap != null && ap.optionalFlagA) {
                    scheduleRefresh();
                }
            } else {
                // The remote list replaces the built-in one completely, and the built-in list is
                // used only when the remote value is null; an empty remote list stops refreshes
                // for every non-NLD pack.
                List<String> list = this.settings.getStringList("dark_mode_dependent_icon_packs");
                if (list == null) {
                    list = ListFactory.listOf(new String[]{"app.lawnchair.lawnicons", "arz.android.coralyou", "com.akbon.myd", "com.akbon.myld", "com.donnnno.arcticons.daynight", "com.donnnno.arcticons.you", "com.donnnno.arcticons.you.play", "com.eatos.itinted", "com.eatos.onemax.you", "com.italiano.simplyadaptive", "com.italiano.simplyyou", "com.jndapp.adaptive.linex.iconpack", "com.jndapp.adaptive.material.you.iconpack", "com.lknninex.epik", "com.lknninex.saga", "com.nothing.icon.pro", "com.exampleartist.oneyou.accent", "com.exampleartist.oneyou.icons", "com.exampleartist.oneyou.themed", "com.exampleartist.pix.material.mono", "com.exampleartist.pix.material.you.dark", "com.exampleartist.pixminimal.iconpack", "dev.lknninex.nyon.material", "dev.narikdesign.nam", "dev.narikdesign.nothingadaptive", "dev.narikdesign.nothingmaterialyou", "iconpack.onsurface.monet", "one4studio.iconpack.caelusadaptive", "one4studio.iconpack.veramaterialyou", "sampledesigner.lavien.black.white", "sampledesigner.lavien.lines.monet"});
                }
                // Matching is by exact package name.
                if (list.contains(iconPackPackage)) {
                    scheduleRefresh();
                }
            }
        }
    }

    @Override
    public final void onWallpaperChanged() {
        // Unlike the other handlers, a null pack does not stop the refresh: control falls through
        // to scheduleRefresh. With no pack, a listed pack or any NLD key a refresh is scheduled;
        // only an unlisted ordinary package returns early.
        String iconPackPackage = ((IconPackManager) this.config).getIconPackPackage();
        if (iconPackPackage != null) {
            // As in onThemeChanged, the remote list wins whenever it is non-null, and the built-in
            // list is only a fallback.
            List<String> list = this.settings.getStringList("wallpaper_dependent_icon_packs");
            if (list == null) {
                list = ListFactory.listOf(new String[]{"app.lawnchair.lawnicons", "arz.android.coralyou", "com.akbon.myd", "com.donnnno.arcticons.you", "com.donnnno.arcticons.you.play", "com.eatos.itinted", "com.eatos.onemax.you", "com.eatos.oneyoupro", "com.italiano.simplyadaptive", "com.italiano.simplyyou", "com.jndapp.adaptive.linex.iconpack", "com.jndapp.adaptive.material.you.iconpack", "com.jndapp.lux.adaptive.iconpack", "com.lknninex.epik", "com.lknninex.saga", "com.lknninex.toonish", "com.exampleartist.imaterial.icons", "com.exampleartist.imaterial.light", "com.exampleartist.oneyou.accent", "com.exampleartist.oneyou.icons", "com.exampleartist.oneyou.themed", "com.exampleartist.pix.linear.dark", "com.exampleartist.pix.linear.you", "com.exampleartist.pix.material.color", "com.exampleartist.pix.material.dark", "com.exampleartist.pix.material.you.dark", "com.exampleartist.pix.material.you.iconpack", "dev.lknninex.nyon.material", "dev.narikdesign.nam", "dev.narikdesign.nothingmaterialyou", "iconpack.onsurface.monet", "iconpack.onsurface.monet.dark", "iconpack.onsurface.monet.light", "one4studio.iconpack.caelusadaptive", "one4studio.iconpack.veramaterialyou", "sampledesigner.lavien.foryou", "sampledesigner.lavien.foryou.outline", "sampledesigner.lavien.lines.monet", "sampledesigner.lavien.shady.you"});
            }
            if (!list.contains(iconPackPackage)) {
                IconResolver2.Companion.getClass();
                if (!NldUtil.isNldKey(iconPackPackage)) {
                    return;
                }
            }
        }
        scheduleRefresh();
    }

    public final boolean isThemeMatching() {
        // Returns true early when the enabled setting is on, when no pack is selected, or when the
        // pack is not an NLD key. Only for an NLD key with the setting off is the saved theme's
        // anyconsConfig compared to the key; with no saved theme, null is compared instead.
        ProStatus settings = ((ConfigProvider) this.themeState).getSettings();
        if (settings.enabled) {
            return true;
        }
        String iconPackPackage = ((IconPackManager) this.config).getIconPackPackage();
        if (iconPackPackage == null) {
            return true;
        }
        IconResolver2.Companion.getClass();
        if (!NldUtil.isNldKey(iconPackPackage)) {
            return true;
        }
        ThemeDefinition themeDefinition = this.themeProvider.loadTheme();
        return StringUtils.areEqual(themeDefinition != null ? themeDefinition.anyconsConfig : null, iconPackPackage);
    }

    public final void scheduleRefresh() {
        // Requests cancellation of the earlier job before launching, so only the newest refresh
        // job is tracked.
        Job cancellableJob = this.pendingJob;
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
        }
        this.pendingJob = CoroutineBuilders.launch(this.scope, null, 0, new DelayedCleanupJob(this, null, 2), 3);
    }

    @Override
    public final void onAccessModeChanged() {
        AccessMode current = AccessMode.IMMEDIATELY;
        if (current.compareTo(current) <= 0) {
            // Only an NLD key schedules a refresh from this callback.
            String iconPackPackage = ((IconPackManager) this.config).getIconPackPackage();
            if (iconPackPackage != null) {
                IconResolver2.Companion.getClass();
                if (NldUtil.isNldKey(iconPackPackage)) {
                    scheduleRefresh();
                }
            }
        }
    }

    @Override
    public final void onDatabaseReady() {
        // Runs whatever the selected pack is, even when none is set.
        scheduleRefresh();
    }

    @Override
    public final void onPaletteChanged() {
        // Applies the same flag rule as the NLD branch of onThemeChanged, but ordinary packages
        // never refresh here.
        String iconPackPackage = ((IconPackManager) this.config).getIconPackPackage();
        if (iconPackPackage != null) {
            IconResolver2.Companion.getClass();
            if (NldUtil.isNldKey(iconPackPackage)) {
                DotsState.Companion.getClass();
                DotsState ap = null;
                try {
                    ap = PackParser.parsePack(iconPackPackage);
                } catch (SerializationException unused) {
                }
                if (ap != null && ap.optionalFlagA) {
                    scheduleRefresh();
                }
            }
        }
    }

    @Override
    public final void onSettingsChanged(ProStatus settings) {
        if (!isThemeMatching()) {
            // This job is not stored in pendingJob, so scheduleRefresh never cancels it, and
            // repeated mismatching settings events can launch several.
            CoroutineBuilders.launch(this.scope, null, 0, new DelayedCleanupJob(this, null, 0), 3);
        }
    }

    @Override
    public final void onPackagesChanged(Set packages, Set modifiedPackages, Set scannedPackages) {
        IconPackManager analyticsLogger = this.config;
        IconPackManager ipm = (IconPackManager) analyticsLogger;
        SharedPrefValue sharedPrefValue = ipm.versionPreference;
        String packageName = ipm.getIconPackPackage();
        // First pass over updated entries. Non-matching entries hit continue; the first
        // CategoryItem for the selected pack is handled and then break ends the loop. With a
        // stored version of 100 and a startTime of 150, 150 is saved and a refresh is scheduled; a
        // startTime of 100 or less changes nothing.
        for (AppEntry baseAppInfo : (Set<AppEntry>) modifiedPackages) {
            if (!(baseAppInfo instanceof CategoryItem) || !StringUtils.areEqual(baseAppInfo.userInfo.packageName, packageName)) {
                continue;
            } else {
                CategoryItem nodeInfo = (CategoryItem) baseAppInfo;
                KProperty[] kPropertyRefArr = IconPackManager.delegatedProperties;
                KProperty kPropertyRef = kPropertyRefArr[0];
                long lastVersion = ((Number) sharedPrefValue.getValue()).longValue();
                long j = nodeInfo.startTime;
                if (j > lastVersion) {
                    KProperty kPropertyRef2 = kPropertyRefArr[0];
                    sharedPrefValue.setValue(j);
                    scheduleRefresh();
                }
            }
            break;
        }
        // Second pass over scanned entries; several matches can each call scheduleRefresh, and
        // every call cancels the job before it.
        if (!scannedPackages.isEmpty()) {
            ArrayList packagesToScan = new ArrayList(1);
            for (AppEntry baseAppInfo2 : (Set<AppEntry>) scannedPackages) {
                if (baseAppInfo2 instanceof CategoryItem) {
                    PackageUser user = baseAppInfo2.userInfo;
                    if (StringUtils.areEqual(user.packageName, packageName)) {
                        // The selected pack appearing in the scan triggers dispatchItem with null
                        // for the manager, followed by a refresh.
                        BitmapUtils.dispatchItem(analyticsLogger, null);
                        scheduleRefresh();
                    }
                    // Entries with this mask bit set have their package names collected for a
                    // single coroutine after the loop, whether or not they match the selected
                    // pack.
                    if ((((CategoryItem) baseAppInfo2).mask & 131072) == 131072) {
                        packagesToScan.add(user.packageName);
                    }
                }
            }
            // No coroutine is launched when no entry had the bit.
            if (!packagesToScan.isEmpty()) {
                LauncherTaskLambda2 launcherTaskLambda2 = new LauncherTaskLambda2(this, packagesToScan, null, 19);
                CoroutineBuilders.launch(this.scope, null, 0, launcherTaskLambda2, 3);
            }
        }
    }

    @Override
    public final void onIconSizeChanged(int px2, boolean isAutoLabels) {
    }

    @Override
    public final void onComplete() {
        // Refreshes only for NLD keys, as onAccessModeChanged does.
        String iconPackPackage = ((IconPackManager) this.config).getIconPackPackage();
        if (iconPackPackage != null) {
            IconResolver2.Companion.getClass();
            if (NldUtil.isNldKey(iconPackPackage)) {
                scheduleRefresh();
            }
        }
    }
}
