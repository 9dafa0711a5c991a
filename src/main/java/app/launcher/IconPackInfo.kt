package app.launcher

import app.launcher.DialogResult as DialogAnswer
// The dialog host as its siblings name it (FontImporter, AppLaunchController: StateHost as DialogHost).
import app.launcher.StateHost as DialogHost
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.widget.Toast
import dralalio.launcher.R
// The category database downloader ActionRouter case 25 hands in (downloadDatabase gives a DownloadResult).
import dralalio.launcher.categorization.DatabaseDownloader as CategoryDownloader
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlin.jvm.internal.Ref
import b.SuspendLambdaB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Lets the user pick an icon pack and applies, refreshes or restores the launcher icons for it.
 */
open class IconPackInfo(
    @JvmField val scope: ThemedIconLoader,
    @JvmField val jobs: IconPackManager,
    componentProvider: IconProvider,
    val iconPackRepository: ContextBinder,
    val iconEngine: IconPackWatcher,
    val store: IconShapeSettings,
    val dialogHost: DialogHost,
    @JvmField val packageScanner: ExtraMarker,
    val iconCache: CalendarSource,
    val networkClient: CalendarEventSource,
    val backgroundScope: CoroutineScope3,
    val sesameMarker: SesameMarker,
    val preferences: SharedPreferences,
    val iconPackSource: UsageDependencies,
    val localSource: CalendarSource,
    val settingsStore: IconLayoutManager,
    val errorReporter: ErrorReporter,
    val previewBinding: PreviewBinding,
    val packInfo: AppCategoryPrefs,
    val licenseChecker: ScanBackend,
    val subscriptionChecker: ApiClient,
    val featureFlags: CompanionHolder,
    val sessionState: SessionState,
    val ctxHolder: ComponentBundle,
    val categoryDownloader: CategoryDownloader,
    val appContext: Context
) {

    val component: IconFactory = componentProvider.getOrCreateHelper()

    companion object {
        /**
         * Adds one selectable row for [pack] to the icon pack picker.
         */
        @JvmStatic
        fun showSelectionSheet(
            builder: ActionDialog,
            selectedPackage: ValueHolder6,
            manager: IconPackInfo,
            pack: CallFrame
        ) {
            // Same tile as the picker's default row (IconPackSettingsAction): keyed by the pack,
            // checked while it is the selected package; the choice is read when the sheet closes.
            DialogHelpers.addSelectableItem(
                builder, DialogItemKey(pack),
                pack.title,
                null, PackThumbnail(manager.scope, pack), null, null,
                selectedPackage.value == pack.packageName,
                false, null, null, 948
            )
        }

        /**
         * Handles the picker result: [packageName] is the chosen package, [previousPack] the pack that was active before.
         */
        @JvmStatic
        suspend fun loadPackage(
            manager: IconPackInfo,
            holder: ResultHolder3,
            packageName: String?,
            previousPack: CallFrame?
        ) {
            val settings = manager.jobs
            val validator = manager.store
            val previousPackage = previousPack?.packageName
            // Choosing the already active pack again refreshes it in place and never runs the
            // switch path below.
            if (packageName == previousPackage) {
                // An Anycon pack skips the usability check here because it is handled through the
                // preview binding further down.
                if (previousPackage == null || !AnyconIconPack.isAnyconPackage(previousPackage)) {
                    if (!validator.applyNonAdaptiveReshape(previousPackage)) {
                        manager.onPageChanged(holder)
                        return
                    }
                }
                // Reached for a null package only when it is still usable; nothing is active, so
                // there is nothing to refresh.
                if (previousPackage == null) {
                    return
                }
                // This exported package is refreshed directly, without going through the preview
                // binding or the server check.
                if (previousPackage == "ginlemon.iconpackstudio.exported") {
                    manager.refreshIconPack(holder, IconApplyMode.ONLY_REFRESH)
                    return
                }
                if (!AnyconIconPack.isAnyconPackage(previousPackage)) {
                    return
                }
                // A null result means the Anycon pack can no longer be loaded, so the picker is
                // shown again instead.
                val refreshed = manager.previewBinding.resolveIconResult(previousPack)
                if (refreshed == null) {
                    manager.onPageChanged(holder)
                    return
                }
                // checkServer returns true when the server is needed but unreachable; the error is
                // already reported, so the refresh is dropped.
                if (manager.checkServer()) {
                    return
                }
                // Clear first so the same pack gets applied again
                settings.setIconPack(null)
                // Setting null first and then the refreshed pack makes the selection count as
                // changed even though the package is the same.
                settings.setIconPack(refreshed)
                manager.refreshIconPack(holder, IconApplyMode.ONLY_REFRESH)
                return
            }
            // A different package was chosen, and an Anycon pack takes the download-then-apply
            // path.
            if (previousPackage != null && AnyconIconPack.isAnyconPackage(previousPackage)) {
                manager.applyAnyconPack(previousPack, holder)
                return
            }
            // An unusable pack sends the user back to the picker instead of applying it.
            if (!validator.applyNonAdaptiveReshape(previousPackage)) {
                manager.onPageChanged(holder)
            } else {
                manager.restoreCustomIcons(previousPack, holder)
            }
        }
    }

    suspend fun collectSuggestions(list: List<*>): Any? {
        // The prompt is built from the list size, so an empty list is rejected before any dialog
        // opens.
        require(list.isNotEmpty())
        val size = list.size
        val selected = (dialogHost as StateStore).delayThenGet(ActionDispatcher3(size, this@IconPackInfo)).selections
        // The choice dialog allows at most one answer; null is returned when the user picks
        // nothing.
        require(selected.size <= 1)
        return selected.firstOrNull()
    }

    /**
     * Applies the selected icon pack. Returns whether the icons were applied.
     */
    suspend fun refreshIconPack(holder: ResultHolder3, mode: IconApplyMode): Boolean {
        // The progress dialog is dismissed after the try block, so it closes on success and on a
        // server connection failure alike.
        val progress = (dialogHost as StateStore).launchJob(null, SuspendLambdaB(3, mode, this@IconPackInfo))
        val applied = try {
            // The apply task's nine dependencies are the HomeController the icon pack watcher keeps.
            val result = iconEngine.homeController.iconCacheUpdater(mode).refresh()
            val affectedCount = result.updatedCount
            // Only the autocorrect mode with at least one changed icon asks the user; any answer
            // other than NEGATIVE counts as applied.
            if (mode == IconApplyMode.IA_AUTOCORRECT_AND_RESTORE && affectedCount != 0) {
                // Let the user confirm the autocorrected icons
                dialogHost.awaitDialog(ShowPromptAction(affectedCount, 2, this@IconPackInfo, holder)).result != DialogAnswer.NEGATIVE
            } else {
                true
            }
        } catch (e: ServerConnectionException) {
            (errorReporter as DialogErrorReporter).reportError(null, e)
            // A server connection failure is reported and treated as not applied, not rethrown.
            false
        } catch (e: Throwable) {
            // Any other failure or a cancellation leaves the try block too: the dialog is dismissed first.
            dialogHost.finish(progress, false)
            throw e
        }
        dialogHost.finish(progress, false)
        // Suggestions are skipped after a failure and after the autocorrect mode, which has
        // already had its own confirmation.
        if (!applied || mode == IconApplyMode.IA_AUTOCORRECT_AND_RESTORE) {
            return applied
        }
        val marker = sesameMarker as AssistantIconController
        // The customized-app list is loaded off the main thread; when it is empty no suggestion
        // dialog is shown.
        val suggestions = withContext(Dispatchers.Default) { marker.loadCustomizedApps(false) }
        if (suggestions.isEmpty()) {
            return applied
        }
        when (collectSuggestions(suggestions) as MissingIconsAction?) {
            MissingIconsAction.REPLACE_MANUALLY -> openScreen(holder)
            MissingIconsAction.ENABLE_ICON_ASSISTANT -> postStatus(holder)
            else -> {}
        }
        return applied
    }

    /**
     * Returns true when the server is needed but cannot be reached; the error is reported.
     */
    suspend fun checkServer(): Boolean {
        // When no server check is needed, this never blocks and never reports an error.
        if (!(licenseChecker as SimilarAppsRepository).hasNoSimilarApps()) {
            return false
        }
        val checker = subscriptionChecker as Lifecycle
        // The reachability probe runs on the IO dispatcher because it may do network work.
        val reachable = withContext(Dispatchers.IO) { checker.isNetworkAvailable() }
        if (!reachable) {
            val e1 = ServerUnreachableException()
            (errorReporter as DialogErrorReporter).reportError(null, e1)
            return true
        }
        return false
    }

    /**
     * Shows the icon pack picker.
     */
    suspend fun onPageChanged(holder: ResultHolder3) {
        val settings = jobs
        // A shared holder is used so the picker rows and this method share the same selected-package
        // value.
        val selectedPackage = ValueHolder6()
        selectedPackage.value = settings.getIconPackPackage()
        val current = selectedPackage.value
        val repository = iconPackRepository
        val installedPacks = withContext(Dispatchers.Default) { repository.loadLauncherPacks(current as String?) }
        val marker = sesameMarker as AssistantIconController
        val customizedCount = withContext(Dispatchers.Default) { marker.loadCustomizedApps(true) }.size
        // Matched against the installed packs, so a pack that was uninstalled yields null here.
        val currentPack = installedPacks.firstOrNull { it.packageName == selectedPackage.value }
        // The selected pack is no longer installed
        if (currentPack == null && selectedPackage.value != null) {
            // The stale selection is cleared and the icon engine reset before the picker shows, so
            // no row appears as selected.
            settings.setIconPack(null)
            iconEngine.scheduleRefresh()
            selectedPackage.value = null
        }
        val pickerState = BooleanRef()
        (dialogHost as StateStore).publishValue(
            IconPackSettingsAction(
                this@IconPackInfo,
                customizedCount,
                currentPack,
                installedPacks,
                pickerState,
                holder,
                selectedPackage
            )
        )
    }

    /**
     * Selects [pack] and applies it, asking first what to do with existing custom icons.
     */
    suspend fun restoreCustomIcons(pack: CallFrame?, holder: ResultHolder3): Boolean {
        // Used when auto-restore is off and there are no custom icons, so no question is asked.
        var mode = IconApplyMode.RESET_ALL_CUSTOM_ICONS
        val marker = sesameMarker as AssistantIconController
        val autoRestore = marker.assistantEnabled
        val customIcons = withContext(Dispatchers.Default) { marker.loadCustomIcons() }
        if (autoRestore) {
            mode = IconApplyMode.IA_AUTO_RESTORE
            // Autocorrect needs both the pack to support it and the setting to be on; otherwise
            // auto-restore alone is used.
            // The pack supports it when it is an installed icon pack app: the assistant corrects
            // only IconLoader packs, see loadCustomizedApps.
            if (pack != null && !pack.anycons && marker.isAutocorrectEnabled) {
                mode = IconApplyMode.IA_AUTOCORRECT_AND_RESTORE
            }
        } else if (customIcons.isNotEmpty()) {
            when (askResetCustomIcons(customIcons) as ResetIconsChoice?) {
                // A dismissed dialog returns null and leaves the selection unchanged.
                null -> return false
                ResetIconsChoice.RESET -> {}
                ResetIconsChoice.KEEP -> mode = IconApplyMode.ONLY_REFRESH
                ResetIconsChoice.ENABLE_ICON_ASSISTANT -> {
                    // Enabling the icon assistant shows its status screen and does not select or apply the pack.
                    postStatus(holder)
                    return false
                }
            }
        }
        // The pack is stored before applying, because IconApplyTask reads the selection from the
        // icon pack settings.
        jobs.setIconPack(pack)
        return refreshIconPack(holder, mode)
    }

    suspend fun askResetCustomIcons(customIcons: Collection<*>): Any? {
        require(customIcons.isNotEmpty())
        val selected = (dialogHost as StateStore).delayThenGet(ThicknessOperation(27, customIcons)).selections
        require(selected.size <= 1)
        return selected.firstOrNull()
    }

    /**
     * Downloads the categories of an Anycon pack if needed, then applies it.
     */
    suspend fun applyAnyconPack(pack: CallFrame?, holder: ResultHolder3) {
        val refreshed = previewBinding.resolveIconResult(pack!!)
        if (refreshed == null) {
            onPageChanged(holder)
            return
        }
        // requireNotNull turns a config that fails to parse into an IllegalArgumentException
        // rather than silently continuing.
        val config = requireNotNull(
            try {
                DotsState.parsePack(refreshed.packageName)
            } catch (e1: SerializationException) {
                null
            }
        )
        // The category database is downloaded unless the style draws every app alike without
        // categories (optionalFlagB, the Dots style, see IconResolver2); a failed download returns to
        // the picker without applying.
        if (!config.optionalFlagB) {
            val context = appContext
            val message = context.getString(
                R.string.downloading_anycon_categories_iconpack_message,
                config.getDisplayName(context)
            )
            if (!categoryDownloader.downloadDatabase(message).success) {
                onPageChanged(holder)
                return
            }
        }
        // The refreshed pack, not the one passed in, is selected and applied.
        restoreCustomIcons(refreshed, holder)
    }

    /**
     * Loads the pack for [packageName], shows a preview and applies it when confirmed.
     */
    suspend fun selectIconPack(holder: ResultHolder3, packageName: String, owner: BaseActivity): Boolean {
        val repository = iconPackRepository
        val packageManager = repository.context.packageManager
        val pack = withContext(Dispatchers.IO) { repository.tryConvertPackageToIconPack(packageName, packageManager) }
        if (pack == null) {
            // A pack that cannot be loaded shows a generic error toast and nothing is applied.
            Toast.makeText(owner, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            return false
        }
        val preview: Drawable? = scope.loadIcon(owner, packageName)
        // The apply dialog shows the pack's preview (SuspendLambdaB kind 1).
        val answer = (dialogHost as StateStore).awaitDialog(SuspendLambdaB(1, pack, preview)).result
        // Anything but POSITIVE, including a dismissed dialog, cancels the switch.
        if (answer != DialogAnswer.POSITIVE) {
            return false
        }
        return restoreCustomIcons(pack, holder)
    }

    suspend fun openScreen(holder: ResultHolder3) {
        val source = withContext(Dispatchers.IO) { jobs.getCurrentIconPack() }
        // The edit-icons screen (IconEditorScreen): over an Anycons pack it lists the pack's icons
        // (icon-pack mode, with the pack's config); for any other pack it opens in autocorrection
        // mode over the icon assistant. Both take the screen's dependencies (UsageDependencies).
        val details = if (source is IconResolver2) {
            val config = iconPackSource
            IconEditorScreen(
                source,
                config.host,
                config.settings,
                config.clock,
                config.usageTracker as ThemeHolder3,
                config.animator,
                config.logger,
                config.callbacks
            )
        } else {
            val config = iconPackSource
            IconEditorScreen(
                config.host,
                sesameMarker,
                config.clock,
                config.usageTracker as ThemeHolder3,
                config.animator,
                config.logger,
                config.callbacks
            )
        }
        holder.navigateTo(details)
    }

    fun postStatus(holder: ResultHolder3) {
        (dialogHost as StateStore).publishValue(SuspendLambdaB(2, this@IconPackInfo, holder))
    }
}

/**
 * A picker row's leading icon as DialogHelpers takes it (a suspend (size, context) function): the
 * pack's own icon, drawn by [loader] from the pack key (Anycons key or package name).
 */
internal class PackThumbnail(
    private val loader: ThemedIconLoader,
    private val pack: CallFrame
) : DialogAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Any?, context: Any?, continuation: Any?): Any? =
        suspend { loader.loadIcon(context as Context, pack.packageName) }
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}
