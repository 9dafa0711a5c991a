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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * Lets the user pick an icon pack and applies, refreshes or restores the launcher icons for it.
 */
class IconPackInfo(
    @JvmField val scope: ThemedIconLoader,
    val jobs: IconPackSettings,
    componentProvider: ComponentProvider,
    val iconPackRepository: IconPackRepository,
    val iconEngine: IconEngine,
    val store: IconPackValidator,
    val dialogHost: DialogHost,
    val packageScanner: PackageScanner,
    val iconCache: IconCache,
    val networkClient: NetworkClient,
    val backgroundScope: CoroutineScope3,
    val sesameMarker: SesameMarker,
    val preferences: SharedPreferences,
    val iconPackSource: AnyconScreenConfig,
    val localSource: DefaultScreenConfig,
    val settingsStore: SettingsStore,
    val errorReporter: ErrorReporter,
    val previewBinding: PreviewBinding,
    val packInfo: PackInfoStore,
    val licenseChecker: LicenseChecker,
    val subscriptionChecker: SubscriptionChecker,
    val featureFlags: FeatureFlags,
    val sessionState: SessionState,
    val ctxHolder: ContextHolder,
    val categoryDownloader: CategoryDownloader,
    val appContext: Context
) {

    val component: LauncherComponent = (componentProvider as ComponentProviderImpl).getComponent()

    companion object {
        /**
         * Adds one selectable row for [pack] to the icon pack picker.
         */
        @JvmStatic
        fun showSelectionSheet(
            builder: DialogBuilder,
            selectedPackage: Ref.ObjectRef<String?>,
            manager: IconPackInfo,
            pack: IconPack
        ) {
            builder.addSelectableItem(
                leading = { iconPackThumbnail(pack) },
                title = pack.label,
                onClick = { iconPackClicked(manager, pack) },
                selected = selectedPackage.element == pack.packageName,
                subtitle = pack.description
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
            previousPack: IconPack?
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
                    if (!validator.isUsable(previousPackage)) {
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
                val refreshed = manager.previewBinding.refresh(previousPack)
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
                setSelectedIconPack(settings, null)
                // Setting null first and then the refreshed pack makes the selection count as
                // changed even though the package is the same.
                setSelectedIconPack(settings, refreshed)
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
            if (!validator.isUsable(previousPackage)) {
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
        val selected = (dialogHost as DialogHostImpl).showChoice { suggestionsPrompt(size, this@IconPackInfo) }.selected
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
        val progress = dialogHost.showProgress { applyProgress(mode, this@IconPackInfo) }
        val applied = try {
            val dependencies = iconEngine.dependencies
            val result = IconCacheUpdater(
                mode,
                dependencies.iconStore,
                dependencies.database,
                dependencies.appStore,
                dependencies.shortcutStore,
                dependencies.iconRenderer,
                dependencies.iconPackSettings,
                dependencies.componentProvider,
                dependencies.sesameMarker,
                dependencies.preferences
            ).refresh()
            val affectedCount = result.updatedCount
            // Only the autocorrect mode with at least one changed icon asks the user; any answer
            // other than NEGATIVE counts as applied.
            if (mode == IconApplyMode.IA_AUTOCORRECT_AND_RESTORE && affectedCount != 0) {
                // Let the user confirm the autocorrected icons
                dialogHost.awaitAnswer { autocorrectPrompt(affectedCount, this@IconPackInfo, holder) } != DialogAnswer.NEGATIVE
            } else {
                true
            }
        } catch (e: ServerConnectionException) {
            (errorReporter as DialogErrorReporter).reportError(null, e)
            // A server connection failure is reported and treated as not applied, not rethrown.
            false
        }
        dialogHost.dismissProgress(progress, false)
        // Suggestions are skipped after a failure and after the autocorrect mode, which has
        // already had its own confirmation.
        if (!applied || mode == IconApplyMode.IA_AUTOCORRECT_AND_RESTORE) {
            return applied
        }
        val marker = sesameMarker as SesameMarkerImpl
        // The customized-app list is loaded off the main thread; when it is empty no suggestion
        // dialog is shown.
        val suggestions = withContext(Dispatchers.Default) { marker.loadCustomizedApps(false) }
        if (suggestions.isEmpty()) {
            return applied
        }
        when (collectSuggestions(suggestions) as SuggestionChoice?) {
            SuggestionChoice.SHOW_DETAILS -> openScreen(holder)
            SuggestionChoice.PICK_AGAIN -> postStatus(holder)
            else -> {}
        }
        return applied
    }

    /**
     * Returns true when the server is needed but cannot be reached; the error is reported.
     */
    suspend fun checkServer(): Boolean {
        // When no server check is needed, this never blocks and never reports an error.
        if (!(licenseChecker as LicenseCheckerImpl).isServerCheckRequired()) {
            return false
        }
        val checker = subscriptionChecker as SubscriptionCheckerImpl
        // The reachability probe runs on the IO dispatcher because it may do network work.
        val reachable = withContext(Dispatchers.IO) { checker.isServerReachable() }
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
        // A Ref holder is used so the picker rows and this method share the same selected-package
        // value.
        val selectedPackage = Ref.ObjectRef<String?>()
        selectedPackage.element = (settings as IconPackSettingsImpl).getSelectedPackage()
        val current = selectedPackage.element
        val repository = iconPackRepository as IconPackRepositoryImpl
        val installedPacks = withContext(Dispatchers.Default) { repository.loadInstalledIconPacks(current) }
        val marker = sesameMarker as SesameMarkerImpl
        val customizedCount = withContext(Dispatchers.Default) { marker.loadCustomizedApps(true) }.size
        // Matched against the installed packs, so a pack that was uninstalled yields null here.
        val currentPack = installedPacks.firstOrNull { it.packageName == selectedPackage.element }
        // The selected pack is no longer installed
        if (currentPack == null && selectedPackage.element != null) {
            // The stale selection is cleared and the icon engine reset before the picker shows, so
            // no row appears as selected.
            setSelectedIconPack(settings, null)
            iconEngine.reset()
            selectedPackage.element = null
        }
        val pickerState = PickerState()
        (dialogHost as DialogHostImpl).show {
            iconPackPicker(
                this@IconPackInfo,
                customizedCount,
                currentPack,
                installedPacks,
                pickerState,
                holder,
                selectedPackage
            )
        }
    }

    /**
     * Selects [pack] and applies it, asking first what to do with existing custom icons.
     */
    suspend fun restoreCustomIcons(pack: IconPack?, holder: ResultHolder3): Boolean {
        // Used when auto-restore is off and there are no custom icons, so no question is asked.
        var mode = IconApplyMode.RESET_ALL_CUSTOM_ICONS
        val marker = sesameMarker as SesameMarkerImpl
        val autoRestore = marker.autoRestore
        val customIcons = withContext(Dispatchers.Default) { marker.loadCustomIcons() }
        if (autoRestore) {
            mode = IconApplyMode.IA_AUTO_RESTORE
            // Autocorrect needs both the pack to support it and the setting to be on; otherwise
            // auto-restore alone is used.
            if (pack != null && pack.supportsAutocorrect && marker.isAutocorrectEnabled()) {
                mode = IconApplyMode.IA_AUTOCORRECT_AND_RESTORE
            }
        } else if (customIcons.isNotEmpty()) {
            when (askResetCustomIcons(customIcons) as CustomIconsChoice?) {
                // A dismissed dialog returns null and leaves the selection unchanged.
                null -> return false
                CustomIconsChoice.RESET_ALL -> {}
                CustomIconsChoice.ONLY_REFRESH -> mode = IconApplyMode.ONLY_REFRESH
                CustomIconsChoice.BACK -> {
                    // BACK shows the status screen and does not select or apply the pack.
                    postStatus(holder)
                    return false
                }
            }
        }
        // The pack is stored before applying, because IconApplyTask reads the selection from the
        // icon pack settings.
        setSelectedIconPack(jobs, pack)
        return refreshIconPack(holder, mode)
    }

    suspend fun askResetCustomIcons(customIcons: Collection<*>): Any? {
        require(customIcons.isNotEmpty())
        val selected = (dialogHost as DialogHostImpl).showChoice { customIconsPrompt(customIcons) }.selected
        require(selected.size <= 1)
        return selected.firstOrNull()
    }

    /**
     * Downloads the categories of an Anycon pack if needed, then applies it.
     */
    suspend fun applyAnyconPack(pack: IconPack?, holder: ResultHolder3) {
        val refreshed = previewBinding.refresh(pack)
        if (refreshed == null) {
            onPageChanged(holder)
            return
        }
        // requireNotNull turns a config that fails to parse into an IllegalArgumentException
        // rather than silently continuing.
        val config = requireNotNull(
            try {
                AnyconConfig.parse(refreshed.packageName)
            } catch (e1: SerializationException) {
                null
            }
        )
        // Categories are downloaded only when the config lacks them; a failed download returns to
        // the picker without applying.
        if (!config.hasCategories) {
            val context = appContext
            val message = context.getString(
                R.string.downloading_anycon_categories_iconpack_message,
                config.getName(context)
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
    suspend fun selectIconPack(holder: ResultHolder3, packageName: String, owner: DialogOwner): Boolean {
        val repository = iconPackRepository as IconPackRepositoryImpl
        val packageManager = repository.context.packageManager
        val pack = withContext(Dispatchers.IO) { repository.loadIconPack(packageName, packageManager) }
        if (pack == null) {
            // A pack that cannot be loaded shows a generic error toast and nothing is applied.
            Toast.makeText(owner as BaseActivity, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            return false
        }
        val preview: Drawable? = scope.loadIcon(owner as BaseActivity, packageName)
        val answer = (dialogHost as DialogHostImpl).showConfirmation(owner.getDialogAnchor()) {
            iconPackPreview(pack, preview)
        }
        // Anything but POSITIVE, including a dismissed dialog, cancels the switch.
        if (answer != DialogAnswer.POSITIVE) {
            return false
        }
        return restoreCustomIcons(pack, holder)
    }

    suspend fun openScreen(holder: ResultHolder3) {
        val source = withContext(Dispatchers.IO) { loadSelectedIconPackSource(this@IconPackInfo) }
        // Anycon packs take their details screen content from the Anycon config; all other packs
        // use the default config.
        val details = if (source is AnyconIconPack) {
            val config = iconPackSource
            IconPackDetails(
                source,
                config.title,
                config.description,
                config.image,
                config.primaryLabel,
                config.primaryAction,
                config.secondaryLabel,
                config.secondaryAction
            )
        } else {
            val config = localSource
            IconPackDetails(
                config.title,
                config.description,
                config.image,
                config.primaryLabel,
                config.primaryAction,
                config.secondaryLabel,
                config.secondaryAction
            )
        }
        holder.show(details)
    }

    fun postStatus(holder: ResultHolder3) {
        (dialogHost as DialogHostImpl).show { iconPackStatus(this@IconPackInfo, holder) }
    }
}
