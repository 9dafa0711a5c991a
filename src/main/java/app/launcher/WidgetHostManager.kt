/*
 * Creates, binds, configures and sizes app widgets for the launcher. createWidget drives the
 * creation path: bindWidget allocates an ID on the newest live host and asks for bind permission
 * if needed, startWidgetConfiguration optionally runs the provider's configuration screen, and
 * fetchWidgetInfo stores the result as an item through dispatcher task 17. A
 * WidgetCreationException raised after binding releases the ID again. widgetInfoCache holds
 * computed sizes per widget ID and loses an entry when that ID is released. queryProviders lists
 * installed providers and filters out picker-hidden ones and certain vendor packages.
 */
package app.launcher

import android.app.Activity
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.util.SparseArray

import dralalio.launcher.R
import dralalio.launcher.util.exception.EntityException
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * The instance adds itself to preferences.listeners while it is being built, so onConfigChanged
 * can run as soon as construction finishes.
 */
class WidgetHostManager constructor(
    @JvmField val context: Context,
    internal val userProvider: ExtraMarker,
    private val activityStarter: ActivityStarter,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val dispatcher: LauncherModel,
    private val scope: CoroutineScope3,
    @JvmField val settings: SettingsStore2,
    private val preferences: RemoteSettings
) : HomeLayoutConfig, ConfigRemovalListener, WidgetHostListeners.ConfigRemovalListener {

    /**
     * Nullable, and each use checks it: bindWidget throws, queryProviders returns an empty list,
     * and getWidgetSize and startWidgetConfiguration fall through to their no-provider paths.
     */
    @JvmField val appWidgetManager: AppWidgetManager? = AppWidgetManager.getInstance(context)
    /**
     * Weak references, so a host that has been collected is skipped by getWidgetHost, but its
     * entry stays in the list.
     */
    @JvmField val hostReferences = ArrayList<WeakReference<HostWrapper>>()
    @JvmField internal val pendingQueue = ListenerCounter()

    var useViewContext = false
        private set

    internal val eventDispatcher = ItemList()
    /**
     * Keyed by app widget ID. Only sizes computed from provider info are stored here; the resource
     * fallback size never is.
     */
    @JvmField val widgetInfoCache = SparseArray<WidgetSize>()

    init {
        // A missing preference reads as false, the same result onConfigChanged gets from its ==
        // true comparison.
        useViewContext = preferences.getBoolean("widgets_use_view_context") ?: false
        preferences.listeners.add(this)
    }

    /**
     * Queries only the providers of the item's package and user, passing exceptDummy=false so
     * picker-hidden providers can still match, then compares full component names.
     */
    fun findProviderInfo(activityInfo: ActivityInfo2): AppWidgetProviderInfo? {
        val packageUser = PackageUser(activityInfo.component.packageName, activityInfo.user)
        val providers = queryProviders(packageUser, false)
        for (info in providers) {
            if (activityInfo.component == info.provider) {
                return info
            }
        }
        return null
    }

    fun launchWidgetLoad(widget: UserAppItem) {
        // Fire-and-forget in coroutineScope; the caller gets no result or error back.
        coroutineScope.launch(block = WidgetCellFixBlock(this, widget, null, 0))
    }

    override fun onConfigChanged() {
        useViewContext = preferences.getBoolean("widgets_use_view_context") == true
    }

    @Throws(WidgetCreationException::class)
    suspend fun createWidget(item: WidgetSource, preview: Boolean, options: Bundle?, launchConfiguration: Boolean, activityContext: ActivityRef?): UserAppItem? {
        val providerInfo = item.providerInfo
        val widgetId = bindWidget(providerInfo, options)

        try {
            // Configuration runs only when the caller asks for it and the provider requires it.
            if (launchConfiguration && WidgetSizeCalculator.requiresConfiguration(providerInfo)) {
                startWidgetConfiguration(widgetId)
            }
            if (activityContext != null) {
                // A request that is no longer valid aborts creation after binding and
                // configuration, which also releases the ID.
                val valid = activityContext.ensureRequestValid()
                if (!valid) {
                    throw WidgetCreationException()
                }
            }
            return fetchWidgetInfo(widgetId, providerInfo, preview)
        } catch (e: WidgetCreationException) {
            releaseWidget(widgetId)
            throw e
        }
    }


    /**
     * Lookup order is cache, then provider info. With flag 2 set, no provider is looked up. With
     * flag 1, the provider is found by component from iconInfo. Otherwise AppWidgetManager is
     * asked by itemType used as the widget ID.
     */
    fun getWidgetSize(widget: UserAppItem): WidgetSize? {
        val appWidgetId = widget.itemType
        val cached = widgetInfoCache.get(appWidgetId)
        if (cached != null) {
            return cached
        } else {
            var providerInfo: AppWidgetProviderInfo? = null
            if (!widget.hasFlag(2)) {
                if (widget.hasFlag(1)) {
                    providerInfo = findProviderInfo(widget.iconInfo)
                } else {
                    val awm = appWidgetManager
                    if (awm != null) {
                        providerInfo = awm.getAppWidgetInfo(appWidgetId)
                    }
                }
            }
            if (providerInfo == null) {
                // Fallback size from resources; it is not cached
                val virtualCellHeight = DimensionUtils.getDimensionPx(context, R.dimen.widget_virtual_cell_height)
                val minWidth = DimensionUtils.getDimensionPx(context, R.dimen.widget_min_resize_width)
                val maxHeightResId = if (widget.hasOption()) R.dimen.widget_max_resize_height_popup else R.dimen.widget_max_resize_height_home
                val maxHeight = DimensionUtils.getDimensionPx(context, maxHeightResId)
                return WidgetSize(virtualCellHeight, minWidth, CodeRange(virtualCellHeight, maxHeight, 1))
            }
            val widgetSize = WidgetSizeCalculator.computeSize(providerInfo, context, widget.hasOption())
            widgetInfoCache.put(appWidgetId, widgetSize)
            return widgetSize
        }
    }

    fun releaseWidget(widgetId: Int) {
        // -1 marks "no ID", so such calls do nothing.
        if (widgetId != -1) {
            // With no live host the ID is not deleted, but its cached size is still dropped.
            getWidgetHost()?.deleteAppWidgetId(widgetId)
            widgetInfoCache.remove(widgetId)
        }
    }

    fun getWidgetHost(): HostWrapper? {
        // Scans from the end, so the most recently added host that is still alive wins.
        for (i in (hostReferences.indices).reversed()) {
            val wrapper = hostReferences[i].get()
            if (wrapper != null) {
                return wrapper
            }
        }
        return null
    }

    @Throws(WidgetCreationException::class)
    suspend fun bindWidget(info: AppWidgetProviderInfo, options: Bundle?): Int {
        val appWidgetManager = appWidgetManager
                ?: throw WidgetCreationException("AppWidgetManager is null")

        val provider = info.provider
        val userHandle = info.profile

        val host = getWidgetHost()
                ?: throw WidgetCreationException("Couldn't allocate ID")

        val widgetId = host.allocateAppWidgetId()
        // Returns false when the launcher isn't yet allowed to bind this provider, which leads to
        // the system bind dialog below.
        val success = appWidgetManager.bindAppWidgetIdIfAllowed(widgetId, userHandle, provider, options)
        if (!success) {
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, userHandle)
            try {
                // 5398 is the request code of the bind permission dialog
                val result = activityStarter.startForResult(intent, 5398, null) as ActivityResult2?
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    return widgetId
                } else {
                    // User canceled the request
                    releaseWidget(widgetId)
                    throw UserCanceledWidgetCreationException()
                }
            } catch (e: ActivityNotFoundException) {
                releaseWidget(widgetId)
                throw WidgetCreationException(cause = e)
            }
        }
        return widgetId
    }

    @Throws(WidgetCreationException::class)
    suspend fun fetchWidgetInfo(id: Int, info: AppWidgetProviderInfo, preview: Boolean): UserAppItem {
        // -1 is the "no ID" value also used by releaseWidget.
        require(id != -1) { "id invalid" }
        try {
            // database task 17 stores the bound widget as an item
            val result = dispatcher.startTask(17, WidgetInfoTask(preview, this, info, id)) as UserAppItem
            return result
        } catch (e: EntityException) {
            throw WidgetCreationException(cause = e)
        } catch (e: SQLException) {
            throw WidgetCreationException(cause = e)
        }
    }

    /**
     * A null pkg queries every profile handle. exceptDummy drops providers flagged as hidden from
     * the picker, a check made only on Pie and later.
     */
    fun queryProviders(pkg: PackageUser?, exceptDummy: Boolean): ArrayList<AppWidgetProviderInfo> {
        var providers: List<AppWidgetProviderInfo> = emptyList()
        val awManager = appWidgetManager
        if (awManager != null) {
            try {
                providers = if (pkg == null) {
                    (userProvider as FeatureFlags3).getProfileHandles().flatMapTo(ArrayList()) {
                        awManager.getInstalledProvidersForProfile(it)
                    }
                } else {
                    val user = pkg.user
                    // Before Oreo there is no per-package query, so the whole profile list is
                    // filtered by package name.
                    if (BuildVersions.atLeastOreo) {
                        awManager.getInstalledProvidersForPackage(pkg.packageName, user)
                    } else {
                        val packageProviders = awManager.getInstalledProvidersForProfile(user).toMutableList()
                        packageProviders.retainAll { it.provider.packageName == pkg.packageName }
                        packageProviders
                    }
                }
            } catch (e: TransactionTooLargeException) {
                // keep the empty list
            }
        }

        // A failing property lookup counts as EMUI
        val isEmui = if (BuildInfo.matchesVendor("huawei")) {
            val emuiVersion = try {
                val semSystemProperties = Class.forName("android.os.SystemProperties")
                // A null or empty property becomes "", so isEmui is false only when the lookup
                // succeeds and returns nothing.
                val version = semSystemProperties.getDeclaredMethod("get", String::class.java).invoke(null, "ro.build.version.emui") as String?
                if (version.isNullOrEmpty()) "" else version
            } catch (e: Exception) {
                ErrorLogger.log(e)
                null
            }
            // For example, a read of "" gives false, a non-empty version gives true, and a thrown
            // exception (null) gives true.
            emuiVersion == null || emuiVersion.isNotEmpty()
        } else {
            false
        }

        val isOpsSdkWidget = BuildInfo.matchesVendor("honor")

        val result = ArrayList<AppWidgetProviderInfo>()
        for (p in providers) {
            if (exceptDummy && (BuildVersions.atLeastPie && ((p.widgetFeatures and AppWidgetProviderInfo.WIDGET_FEATURE_HIDE_FROM_PICKER) == AppWidgetProviderInfo.WIDGET_FEATURE_HIDE_FROM_PICKER))) {
                continue
            }
            val pkg = p.provider.packageName
            // On EMUI, providers whose package contains "huawei" (any case) or starts with
            // "com.android." are dropped.
            val isPkgMagic = isEmui && (pkg.contains("huawei", ignoreCase = true) || pkg.startsWith("com.android.", ignoreCase = false))
            // The honor filter applies only when the EMUI check is false.
            val isPkgOpsSdkWidget = !isEmui && isOpsSdkWidget && pkg.contains("honor", ignoreCase = true)
            if (!isPkgMagic && !isPkgOpsSdkWidget) {
                result.add(p)
            }
        }
        return result
    }


    @Throws(WidgetCreationException::class)
    suspend fun startWidgetConfiguration(widgetId: Int) {
        val appWidgetHost = getWidgetHost()
        if (appWidgetHost == null) {
            throw WidgetCreationException()
        }
        val wm = appWidgetManager
        val providerInfo = if (wm != null) wm.getAppWidgetInfo(widgetId) else null
        if (providerInfo == null) {
            throw WidgetCreationException()
        }
        val options = LauncherCompat.makeLaunchOptions(context, null)
        try {
            // 5397 is the request code of the configuration activity
            when (providerInfo.provider) {
                // These providers get the steps settings activity in a new, cleared task without
                // history. This path does not wait for or check a result.
                WidgetComponents.walkMateWidget, WidgetComponents.stepsWidgetReceiver -> {
                    activityStarter.startForResult(
                            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(WidgetComponents.stepsSettingActivity)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId), 5397, options)
                }
                else -> {
                    // Other providers configure through the host from the awaited activity. The
                    // coroutine then suspends for the 5397 result, and anything but RESULT_OK
                    // counts as a cancel.
                    val activity = activityStarter.awaitActivity().get() ?: throw WidgetCreationException()
                    appWidgetHost.startAppWidgetConfigureActivityForResult(activity, widgetId, 0, 5397, options)
                    val result = activityStarter.awaitResult(5397) as ActivityResult2?
                    if (result == null || result.resultCode != Activity.RESULT_OK) {
                        throw UserCanceledWidgetCreationException()
                    }
                }
            }

        } catch (e: WidgetCreationException) {
            // A cancel stays a cancel, so callers don't report it as an error
            throw e
        } catch (e: Exception) {
            // Any other failure, such as a missing configuration activity, is wrapped so that
            // createWidget's release path runs.
            throw WidgetCreationException(cause = e)
        }
    }

    override fun onWidgetsChanged() {
        // Each listener is notified in reverse order of the list.
        eventDispatcher.forEachReversed { (it as WidgetBindingListener).onDataChanged() }
    }

    suspend fun <R> mapWidgets(items: List<UserAppItem>, transform: (UserAppItem, WidgetEntity) -> R?): List<R?> {
        // Runs dispatcher task 18, which receives the items and transform. The result is cast to
        // List<R?> without a check.
        return dispatcher.startTask(18, WidgetMapTask(items, transform)) as List<R?>
    }

    companion object {
        fun isProviderInfoFallback(info: AppWidgetProviderInfo): Boolean {
            // A provider info whose minimum width and height are both zero counts as a fallback.
            return info.minWidth == 0 && info.minHeight == 0
        }

    }

}
