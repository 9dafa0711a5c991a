/*
 * Parses typed secret command text, optionally asks the user to confirm it, then dispatches it by
 * its type's ordinal to one of many debug and maintenance actions: toggling preferences, showing
 * info dialogs, running sync or work jobs, changing widgets and sharing commands. runCommand is
 * the entry point. It parses the text, shows an invalid-command dialog on failure, and decides
 * whether confirmation is needed. checkCommandAccess then stops everything while an update is
 * required, awaits confirmation if needed, closes overlays and calls executeCommand, showing any
 * SecretCommandException in a dialog. Injected fields resolve from the global Koin container on
 * first access, while get calls resolve each time a command runs.
 */
package app.launcher

import app.launcher.RemoteSettings as RemoteConfig
import app.launcher.WidgetHostManager as WidgetManager
import app.launcher.LauncherModel as WidgetUpdater
import app.launcher.FavoritesPaddingController as WidgetLayoutSettings
import app.launcher.StateHost as DialogHost
import app.launcher.CoroutineLauncher.setFlag as setBoolean
import app.launcher.LinkOpener.openUrl
import app.launcher.CalendarDateUtils.truncateToDay
import app.launcher.IntentLauncher.launchActivitySafely as startActivitySafely
import app.launcher.Registry as HapticsManager
import app.launcher.DeviceReportCollector as SecretCommandActions
import app.launcher.BackupTask as InvalidCommandDialog
import app.launcher.ActionLambda as ValueDialogContent
import app.launcher.DialogResult as ConfirmationResult
import b.SuspendLambdaB as ConfirmationDialogContent
import app.launcher.DebugMenuActions as HelperDialogContent
import app.launcher.DialogLambda as DialogContent
import app.launcher.DialogActionHandler2 as StaticDialogContent
import app.launcher.ReportType as WorkType
import androidx.work.Constraints.Builder as WorkConstraintsBuilder
import androidx.work.Constraints as WorkConstraints
import app.launcher.FeatureFlags3 as ProfileManager
import app.launcher.Throttler as FeatureFlags
import app.launcher.AnalyticsController as CrashReportingSettings
import app.launcher.PermissionChecker as UsageAccessManager
import app.launcher.MaintenanceDelayer as WellbeingProgram
import app.launcher.ThicknessOperation as TargetDialogContent
import app.launcher.IconShapeSettings as IconShapeManager
import app.launcher.DbQueryFunction as MessageDialogContent
import app.launcher.UpdateRequest as InstallSourceCheck
import app.launcher.SwitchTask as EmptyCallback
import app.launcher.DialogPresenter as LauncherPrompt
import app.launcher.LockScreenController as LockScreenSettings
import kotlin.ranges.LongRange as TimeRange
import app.launcher.ClockDialogArgs as ArcadeDependencies
import app.launcher.HomeLayoutHelper as ArcadeGame
import app.launcher.SaveSystemBinding as AppListSource
import app.launcher.NotificationPrefs as NotificationSettings
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.text.FontManager as FontCache
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.exception.ClientIsOutdatedException
import java.io.File
import java.util.Calendar
import java.util.Objects
import java.util.UUID
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import app.launcher.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Bound to one HomeActivity, which serves as the Context for toasts and intents and as the owner
 * of the animated views closed before a command runs.
 */
class SecretCommandHandler(@JvmField val activity: HomeActivity) : KoinComponent {

    /**
     * Same object as activity, kept under the HomeActivity type so that Context calls and
     * activity-specific calls both work without casts.
     */
    val context: HomeActivity = activity

    //--------------------------------------------------------------------------------------------

    val mainScope: DialogHost by inject()

    val secretCommandLazy: DebugOverlay by inject()

    val widgetStore: LayoutModeManager by inject()

    val launcherHostLazy: LauncherPrompt by inject()

    val userStore: AccountService by inject()

    // The container keys the widget host manager, the model and the padding controller by their
    // interfaces (HomeLayoutConfig, AppsProviderHolder, Network2).
    val dataStore: WidgetManager get() = get<HomeLayoutConfig>() as WidgetManager

    val settingsLazy: HomeController by inject()

    /** The overlays a command closes before it runs: the activity's close-app animation views. */
    private fun HomeController.closeOverlays() = activity.closeAnimatedViews()

    /**
     * Backs most toggles and the skip-confirmation key; the lazy delegate resolves it on first use
     * only.
     */
    val prefsLazy: SharedPreferences by inject()

    val analyticsLazy: ExporterFactory by inject()

    /**
     * Purchase state used by several commands, which flip its override or launch tasks on its
     * scope and then refresh it.
     */
    internal val offerLazy: PurchaseManager by inject()

    val flagsLazy: DebugFlags by inject()

    val actionsLazy: DefaultLauncherManager by inject()

    /**
     * Created eagerly in the constructor, unlike the injected fields; many ordinals delegate to
     * it, and its dialogHost and prefs are reused by the info dialogs below.
     */
    val actionHelper = SecretCommandActions(activity)

    //--------------------------------------------------------------------------------------------

    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * A parse failure shows the invalid-command dialog and returns before any update or access
     * check. With key null, confirmation is always asked. A caller that got its key from
     * Objects.hash of the same text and the stored skip key bypasses the dialog, and any other
     * number falls back to asking.
     */
    suspend fun runCommand(rawText: String, key: Int?) {
        val command = SecretCommand.parse(rawText, userStore)
        if (command == null) {
            showDialog(mainScope, InvalidCommandDialog(rawText, 14))
            return
        }
        // A matching key lets a command run without asking the user first
        val needsConfirmation = key == null ||
                Objects.hash(rawText, skipConfirmationKey) != key
        // Only the parsed command and the confirmation decision go on; the raw text and key are no
        // longer needed past this point.
        checkCommandAccess(command, needsConfirmation)
    }

    /**
     * The first read stores a random UUID and later reads return the same string, so keys hashed
     * earlier stay valid until preferences are cleared. apply() writes to disk asynchronously but
     * updates the in-memory map at once, so an immediate second read already sees the new value.
     */
    val skipConfirmationKey: String get() {
        var key = prefsLazy.getString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", null)
        if (key == null) {
            key = UUID.randomUUID().toString()
            val editor = prefsLazy.edit()
            editor.putString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", key)
            editor.apply()
        }
        return key
    }

    /**
     * Callers pass the state after their toggle has run; true shows a check mark before the
     * localized enabled text and false shows a cross before the disabled text.
     */
    fun showToggleToast(enabled: Boolean) {
        val context: Context = this.context
        Toast.makeText(
            context,
            if (enabled) {
                "\u2705 " + context.getString(R.string.state_enabled)
            } else {
                "\u274c " + context.getString(R.string.state_disabled)
            },
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Only SecretCommandException is turned into a dialog here; any other exception thrown by a
     * command propagates to the caller of runCommand.
     */
    suspend fun checkCommandAccess(
        command: SecretCommand,
        needsConfirmation: Boolean
    ) {
        // Checked before confirmation, so an outdated client only reports
        // ClientIsOutdatedException and the user is never asked about a command that will not run.
        if (actionsLazy.updateRequired) {
            val errorReporter = get<ErrorReporter>()
            errorReporter.report(null, ClientIsOutdatedException())
            return
        }
        if (needsConfirmation && !confirmCommand(command)) {
            return
        }
        // Overlays close only once the command is certain to run, so a declined confirmation
        // leaves the screen as it was.
        settingsLazy.closeOverlays()
        try {
            executeCommand(command)
        } catch (e: SecretCommandException) {
            showDialog(mainScope, ValueDialogContent(19, e))
        }
    }

    /**
     * Suspends until the dialog returns. Result ordinal 0 confirms, 1 opens the help page and
     * declines, and 2 declines; any other ordinal throws.
     */
    suspend fun confirmCommand(command: SecretCommand): Boolean {
        val result: ConfirmationResult =
            awaitDialog(mainScope, ConfirmationDialogContent(23, command, this))
        return when (result.ordinal) {
            0 -> true
            1 -> {
                // The user asked for the help page instead of running the command
                openUrl(context, "https://help.app.example/article/74-secret-commands")
                false
            }
            2 -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Checks the text a shortcut would run. Empty text, or text that SecretCommand.parse rejects,
     * raises a SecretCommandException whose message checkCommandAccess shows in a dialog.
     */
    suspend fun showShortcutError(rawText: String) {
        if (rawText.length == 0) {
            throw SecretCommandException("You need to provide a command to create a shortcut for", null)
        }
        if (SecretCommand.parse(rawText, userStore) == null) {
            throw SecretCommandException(
                "The command \"$rawText\" for which you want to create a shortcut is invalid",
                null
            )
        }
        throw IllegalArgumentException("Failed requirement.")
    }

    /**
     * Throws SecretCommandException for user-facing errors, which the caller shows as a dialog.
     * Because dispatch goes by ordinal, reordering the command types would send each text to a
     * different action.
     */
    suspend fun executeCommand(command: SecretCommand) {
        val type = command.type
        val parameters = command.parameters
        // Rejected before dispatch: a type that disallows parameters but was given ["x"] fails
        // here and never reaches its branch.
        if (!type.allowsParameters && parameters.isNotEmpty()) {
            throw SecretCommandException("Parameters not allowed")
        }
        // Command types are dispatched by their declaration order
        when (type.ordinal) {
            0 -> showToggleToast(toggleBoolean(prefsLazy, "KEY_TOOLBAR", false))

            1 -> actionHelper.runCommandOne()

            2 -> actionHelper.runCommandTwo()

            // Flips the override, toasts the new value, then refreshes purchase state so the
            // change shows without a restart.
            3 -> {
                offerLazy.debugPurchaseOverride = !offerLazy.debugPurchaseOverride
                showToggleToast(offerLazy.debugPurchaseOverride)
                offerLazy.refreshState(null, 1)
            }

            // Re-applies the currently stored notification settings to the feature's controller.
            4 -> {
                val feature = get<NotificationFeature>()
                val settings = get<NotificationSettings>()
                feature.controller.applySettings(settings)
            }

            5 -> get<DataCleaner>().clear()

            6 -> actionHelper.runCommandSix()

            7 -> actionHelper.runCommandSeven()

            8 -> actionHelper.runCommandEight()

            9 -> {
                // Only one string is accepted, for example ["AB"], which is stored as the custom
                // characters.
                if (parameters.size != 1) {
                    throw SecretCommandException("Command requires exactly 1 parameter")
                }
                val characters = parameters.single()
                // Both keys go through one editor and one apply, so the characters and the icon
                // type are stored together.
                val editor = prefsLazy.edit()
                editor.putString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", characters)
                editor.putInt("dralalio.launcher.key.FAB_ICON_TYPE", 3)
                editor.apply()
            }

            10 -> showDialog(actionHelper.dialogHost, HelperDialogContent(actionHelper, 0))

            // Runs profile setup for the WORK type with the resolved profile manager, app list
            // source and error reporter, passing null as the fourth argument.
            11 -> ProfileSetup.setUp(
                get<ExtraMarker>() as ProfileManager,
                get<AppListSource>(),
                get<ErrorReporter>(),
                null,
                ProfileType.WORK
            )

            12 -> actionHelper.runCommandTwelve()

            13 -> get<FeatureSync>().sync(true)

            14 -> {
                val scheduler = get<WorkScheduler>()
                // A builder with nothing set yields constraints with no requirements, so the
                // one-time upload is not held back by network or charging state.
                val constraints = WorkConstraintsBuilder().build() as WorkConstraints
                enqueueWork(scheduler, WorkType.USAGE_REPORT_UPLOAD_ONE_TIME, constraints)
            }

            15 -> {
                // The flag is switched on the IO dispatcher. The toast and the 500 ms delay give
                // the user a moment to see the result before exitProcess(0) ends the app, so the
                // new value is read on the next start.
                val enabled: Boolean = withContext(Dispatchers.IO, PurchaseFlagToggle(this, null, 0))
                showToggleToast(enabled)
                delay(500L)
                exitProcess(0)
            }

            16 -> {
                val toggled: Boolean? = withContext(Dispatchers.IO, PurchaseStateTask(this, null, 27))
                // A null result means the toggle failed; the exception is thrown before any toast
                // and before exitProcess, so the app keeps running.
                if (toggled == null) {
                    throw SecretCommandException("Error while toggling purchase flags")
                }
                showToggleToast(toggled)
                delay(500L)
                exitProcess(0)
            }

            17 -> {
                // Same flow as the other flag toggle, with a different task argument and a 1000 ms
                // pause before the process exits.
                val enabled: Boolean = withContext(Dispatchers.IO, PurchaseFlagToggle(this, null, 1))
                showToggleToast(enabled)
                delay(1000L)
                exitProcess(0)
            }

            18 -> showToggleToast(
                toggleBoolean(prefsLazy, "dralalio.launcher.key.SLEEP_SURVEY_ENABLED", false)
            )

            19 -> {
                // A stored 0 is treated as no override and reaches the dialog as null; any
                // non-zero colour is passed as it is.
                val color = actionHelper.prefs.getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0)
                val colorOverride = if (color == 0) null else color
                showDialog(actionHelper.dialogHost, DialogContent(16, colorOverride, actionHelper))
            }

            20 -> {
                // The resolved ReleaseChannel instance is discarded; the availability check is
                // then called on the class itself.
                get<ReleaseChannel>()
                ReleaseChannel.checkAvailability()
            }

            21 -> {
                get<ReleaseChannel>()
                throw IllegalStateException("Check failed.")
            }

            22 -> actionHelper.runCommandTwentyTwo()

            23 -> throw SecretCommandException(
                "Override this command with your debug action in the SecretCommandHelper"
            )

            24 -> {
                // The controller's own context and dialog host are used here, not the activity's.
                val controller = get<NotificationFeature>().controller
                val controllerContext = controller.context
                val repository = controller.repository
                val listener = NotificationListener.getInstance()
                // The log can only be built while the notification listener has a live instance;
                // otherwise a generic error toast is shown instead of the dialog.
                val log = if (listener != null) {
                    NotificationLog(repository.database, listener)
                } else {
                    null
                }
                if (log == null) {
                    Toast.makeText(controllerContext, R.string.error_unknown, Toast.LENGTH_SHORT).show()
                } else {
                    val title = controllerContext.getText(R.string.dialog_notif_log_title)
                    showDialog(controller.dialogHost, DialogContent(20, title, log.text))
                }
            }

            25 -> showDialog(actionHelper.dialogHost, HelperDialogContent(actionHelper, 1))

            26 -> {
                // With no stored crash user ID, the dialog shows "none".
                val userId = get<CrashReportingSettings>().prefs
                    .getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null) ?: "none"
                showDialog(actionHelper.dialogHost, DialogContent(20, "My User ID for Crashes", userId))
            }

            27 -> {
                // Checked before any helper work, so older systems get only the error dialog.
                if (!BuildVersions.atLeastR) {
                    throw SecretCommandException("This command is only available on Android 11 and above")
                }
                actionHelper.runAndroid11Command()
            }

            28 -> {
                val listener = NotificationListener.getInstance()
                // With no listener instance the tracker is null, and Kotlin's toString on a null
                // receiver yields the text "null", so the dialog still opens.
                val tracker = listener?.summaryManager
                showDialog(actionHelper.dialogHost, DialogContent(20, "Media Debug Data", tracker.toString()))
            }

            29 -> actionHelper.runCommandTwentyNine()

            30 -> actionHelper.runCommandThirty()

            31 -> get<OnboardingManager>().reset()

            32 -> {
                // A new exporter is created on each run and writes the home controller's data to
                // the resolved target.
                val exporter = analyticsLazy.createExporter()
                exporter.export(settingsLazy, get<ExportTarget>())
            }

            // Ordinals 33 to 35 each pass a different fixed mode number to the same setter.
            33 -> widgetStore.setMode(2)

            34 -> widgetStore.setMode(1)

            35 -> widgetStore.setMode(3)

            36 -> actionHelper.runCommandThirtySix()

            // Opens the picker screen immediately and routes its result to a helper callback.
            37 -> (ScreenRouter.current().open(PickerScreen::class.java) as ScreenRequest)
                .setImmediate(true)
                .onResult(HelperCallback(9, actionHelper))

            38 -> secretCommandLazy.setVisible(true)

            // Launched through the helper that guards activity starts, with the activity as the
            // Context.
            39 -> startActivitySafely(
                Intent(context, BatchedNotificationsActivity::class.java),
                context,
                null
            )

            40 -> showDialog(actionHelper.dialogHost, HelperDialogContent(actionHelper, 2))

            41 -> {
                val measurement = get<TextScaler>().fontMetrics.measure(true, false)
                // Formats to two decimals, so a scale of 1.0 is shown as "1.00".
                val primary = "%.2f".format(measurement.scale)
                val uppercase = "%.2f".format(measurement.scale)
                Toast.makeText(context, "primary: $primary, uppercase: $uppercase", Toast.LENGTH_SHORT).show()
            }

            42 -> get<FontCache>().exitIfNeeded()

            43 -> actionHelper.runCommandFortyThree()

            44 -> get<SyncManager>().sync(true)

            45 -> {
                val group = activity.contentRoot
                val haptics = get<HapticsManager>()
                // An undetected result counts as unknown, not as unsupported
                val supported = haptics.effectsSupported
                    ?: haptics.performFallbackHaptic(group).takeIf { it }
                val message = when (supported) {
                    true -> R.string.haptics_supported_yes
                    false -> R.string.haptics_supported_no
                    null -> R.string.haptics_supported_unknown
                }
                showDialog(actionHelper.dialogHost, MessageDialogContent(message, 5))
            }

            46 -> {
                val haptics = get<HapticsManager>()
                val host = mainScope
                val vibrator = haptics.vibrator
                // Without a vibrator a static dialog is shown; otherwise a dialog bound to the
                // vibrator goes straight to the host.
                if (vibrator == null) {
                    showDialog(host, StaticDialogContent(23))
                } else {
                    host.show(TargetDialogContent(23, vibrator))
                }
            }

            // Ordinals 47 and 48 call setFlag with false and different one-bit masks, 16384 and
            // 64.
            47 -> get<FeatureFlags>().setFlag(false, 16384L)

            48 -> get<FeatureFlags>().setFlag(false, 64L)

            // Passes true to the remote config fetch.
            49 -> get<RemoteConfig>().fetch(true)

            50 -> activity.restartWithFade()

            51 -> actionHelper.runCommandFiftyOne()

            52 -> {
                // The app version is fixed in the text; the migration version comes from
                // preferences and reads as 0 when unset.
                val text = "App Version: 1408\nMigration Version: " +
                        actionHelper.prefs.getInt("dralalio.launcher.key.VERSION_NAME", 0)
                showDialog(actionHelper.dialogHost, DialogContent(20, "Migration Progress", text))
            }

            53 -> {
                // All three voting keys are removed in one apply.
                val editor = prefsLazy.edit()
                editor.remove("dralalio.launcher.key.ANYCON_VOTING_VOTES")
                editor.remove("dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE")
                editor.remove("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED")
                editor.apply()
            }

            54 -> {
                val syncManager = get<AppStore>()
                actionHelper.dialogHost.show(DialogContent(17, syncManager, actionHelper))
            }

            55 -> {
                val title = actionHelper.activity.getText(R.string.dialog_get_niagarald_uuid)
                // Shows "none" when there is no current user or the user has no ID.
                val accountId = get<AccountService>().currentUser?.niagaraId?.toString() ?: "none"
                showDialog(actionHelper.dialogHost, DialogContent(20, title, accountId))
            }

            56 -> launcherHostLazy.showPicker(mainScope)

            57 -> {
                // The install source is checked on the IO dispatcher; a store install throws
                // before the preference is touched.
                val fromStore: Boolean = withContext(Dispatchers.IO, InstallSourceCheck(context, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)
                if (fromStore) {
                    throw SecretCommandException(
                        context.getString(R.string.command_not_allowed_from_google_play_versions)
                    )
                }
                showToggleToast(
                    toggleBoolean(prefsLazy, "dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false)
                )
                // Purchase state is refreshed after the toggle so the new external-purchase
                // preference takes effect.
                offerLazy.refreshState(null, 1)
            }

            58 -> {
                val purchases = offerLazy
                // Launched on the purchase manager's own scope, so the task runs on after
                // executeCommand returns; ordinal 59 does the same with a different task argument.
                purchases.scope.launch(block = PurchaseTask(purchases, null, 3))
            }

            59 -> {
                val purchases = offerLazy
                purchases.scope.launch(block = PurchaseTask(purchases, null, 2))
            }

            60 -> actionHelper.runCommandSixty()

            61 -> userStore.sync(false)

            62 -> actionHelper.runCommandSixtyTwo()

            63 -> {
                val file = File(actionHelper.activity.filesDir, "niagarald_data")
                // Any read failure is reported and the return leaves executeCommand without a
                // dialog and without an exception reaching checkCommandAccess.
                val token = try {
                    file.readText()
                } catch (e: Exception) {
                    actionHelper.errorReporter.report(null, e)
                    return
                }
                showDialog(actionHelper.dialogHost, DialogContent(20, "Token", token))
            }

            64 -> get<IndexUpdater>().update(false)

            65 -> UsageAccessDialog(activity, get<UsageAccessManager>(), get<ErrorReporter>())

            66 -> {
                val state = get<DefaultLauncherManager>()
                // Because suppress is the negation of the stored value, the check below always
                // differs, so the branch always writes the flipped flag and notifies listeners.
                val suppress = !prefsLazy.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false)
                val preferences = prefsLazy
                if (suppress != preferences.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false)) {
                    setBoolean(preferences, "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", suppress)
                    val listeners = state.listeners.items
                    // Listeners are visited from the last index down, so one that removes itself
                    // during its callback does not shift the entries not yet visited.
                    for (i in listeners.lastIndex downTo 0) {
                        (listeners[i] as DefaultLauncherManager.DefaultStateListener).onDefaultStateChanged(state.isLauncherDefaultPackage(), state.shouldSuppressPrompt())
                    }
                }
            }

            67 -> showToggleToast(
                toggleBoolean(prefsLazy, "dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false)
            )

            68 -> {
                val size = parameters.size
                // Accepts one or two parameters: a size of 0 or 3 and above is rejected.
                if (1 > size || size >= 3) {
                    throw SecretCommandException("Command requires 1 or 2 parameters")
                }
                // Example: ["300", "l"] gives width 300 and sets bit 0x40 in every widget's
                // options; ["300"] or any second value other than "l" clears that bit.
                val useFlag = parameters.size == 2 && parameters[1] == "l"
                // A width that is not an integer throws before any widget is updated.
                val width = parameters[0].toIntOrNull()
                    ?: throw SecretCommandException("Invalid widget width")
                val updater = (get<AppsProviderHolder>() as WidgetUpdater)
                for (widget in dataStore.widgetState.widgets) {
                    val options = if (useFlag) widget.options or 0x40 else widget.options and 0x40.inv()
                    updater.updateWidget(widget, options = options, width = width)
                }
            }

            69 -> {
                if (parameters.size != 2) {
                    throw SecretCommandException("Command requires exactly 2 parameters")
                }
                // Both numbers are parsed before anything changes, so an invalid height leaves the
                // top padding as it was. Example: ["8", "120"] sets padding 8 and height 120.
                val topPadding = parameters[0].toIntOrNull()
                    ?: throw SecretCommandException("Invalid top padding")
                val height = parameters[1].toIntOrNull()
                    ?: throw SecretCommandException("Invalid widget height")
                val layoutSettings = (get<Network2>() as WidgetLayoutSettings)
                val updater = (get<AppsProviderHolder>() as WidgetUpdater)
                layoutSettings.setTopPadding(topPadding)
                val widgets = dataStore.widgetState.widgets
                updater.updateAll(widgets, WidgetHeightUpdate(updater, height, this))
            }

            70 -> {
                val flags = flagsLazy
                // Flips the debug flag, then notifies observers from the last to the first.
                flags.enabled = !flags.enabled
                val listeners = flags.observers.listeners
                for (i in listeners.lastIndex downTo 0) {
                    listeners[i].onFlagChanged()
                }
            }

            71 -> showDialog(mainScope, ValueDialogContent(20, this))

            72 -> {
                val widgets = dataStore
                // Launched on the widget manager's scope, so the task outlives this call.
                widgets.scope.launch(block = WidgetTask(widgets, null, 0))
            }

            73 -> showToggleToast(
                toggleSetting(
                    get<LockScreenSettings>().store,
                    "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND",
                    false,
                    false
                )
            )

            74 -> settingsLazy.setEditMode(false)

            75 -> showToggleToast(
                !toggleBoolean(prefsLazy, "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false)
            )

            76 -> {
                // Restores the saved layout into the home controller.
                val backup = get<LayoutBackup>()
                backup.restore(settingsLazy)
            }

            77 -> {
                // Loads all apps first, then hands the list to the icon cache for preloading.
                val apps = get<AppCatalog>().loadApps()
                val iconCache = get<IconCache>()
                iconCache.preload(apps)
            }

            78 -> {
                val widgetHost = settingsLazy.homeView.widgetHost
                // Creates a cell from the widget host's factory with argument 4 and submits it to
                // the manager's placements.
                val cell = widgetHost.cellFactory.create(4)
                widgetHost.widgetManager.placements.submit(cell)
            }

            79 -> showToggleToast(
                toggleBoolean(prefsLazy, "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false)
            )

            80 -> {
                // Only an explicit true from remote config blocks the game; false or null lets it
                // start. The block is a long toast and a return, not an error dialog.
                if (get<RemoteConfig>().getBoolean("disallow_arcade_game_secret_cmd") == true) {
                    Toast.makeText(context, R.string.arcade_closed, Toast.LENGTH_LONG).show()
                    return
                }
                val deps = get<ArcadeDependencies>()
                ArcadeGame(
                    activity,
                    deps.config,
                    deps.assets,
                    deps.audio,
                    deps.haptics,
                    deps.scores,
                    deps.prefs,
                    deps.analytics,
                    deps.dispatcher
                )
            }

            81 -> {
                // Checked before the shape manager is resolved, so older systems get only the
                // localized error.
                if (!BuildVersions.atLeastOreo) {
                    throw SecretCommandException(
                        context.getString(R.string.error_icon_shape_cmd_android_version_too_low)
                    )
                }
                val shapes = get<IconShapeManager>()
                shapes.scope.show(TargetDialogContent(28, shapes))
            }

            82 -> {
                // Without opt-in, ordinals 82 and 83 show a toast and return instead of throwing,
                // so no error dialog appears.
                if (!get<WellbeingProgram>().isWellbeingOptedIn()) {
                    Toast.makeText(
                        context,
                        "Command unavailable without having opted into the Digital Wellbeing Initiative",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val reporter = get<WellbeingReporter>()
                reporter.uploader.upload(true, ValueDialogContent(24, EmptyCallback(28)))
            }

            83 -> {
                if (!get<WellbeingProgram>().isWellbeingOptedIn()) {
                    Toast.makeText(
                        context,
                        "Command unavailable without having opted into the Digital Wellbeing Initiative",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Also needs Pie and usage access; if either is missing, the command ends
                // silently.
                if (BuildVersions.atLeastPie && get<UsageAccessManager>().hasUsageStatsAccess()) {
                    WellbeingReporter.sendReport(get<WellbeingReporter>())
                }
            }

            84 -> get<StatsCollector>().collect()

            85 -> actionHelper.runCommandEightyFive()

            86 -> get<ReminderScheduler>().reschedule()

            87 -> {
                val history = get<UsageHistory>()
                val calendar = Calendar.getInstance()
                // The current time is read before truncateToDay changes the calendar, so the range
                // starts at the truncated time and ends now.
                val now = calendar.timeInMillis
                truncateToDay(calendar)
                val start = calendar.timeInMillis
                history.load(TimeRange(start, now))
            }

            88 -> get<UsageHistory>().clear()

            89 -> {
                // A missing work profile raises an error before the work-section preference, which
                // defaults to true, is toggled.
                if (!(get<ExtraMarker>() as ProfileManager).hasWorkProfile()) {
                    throw SecretCommandException("You need to have a work profile to use this command")
                }
                showToggleToast(
                    toggleBoolean(prefsLazy, "dralalio.launcher.key.SHOW_WORK_SECTION", true)
                )
            }

            90 -> {
                // Parameters are joined with dots to rebuild the command text, for example ["a",
                // "b"] becomes "a.b".
                val shortcutCommand = parameters.joinToString(".")
                showShortcutError(shortcutCommand)
            }

            91 -> {
                // Uses the same validation as the shortcut path: empty or unparseable text raises
                // an error before any intent is built.
                val sharedCommand = parameters.joinToString(".")
                if (sharedCommand.length == 0) {
                    throw SecretCommandException("You need to provide a command to share", null)
                }
                if (SecretCommand.parse(sharedCommand, userStore) == null) {
                    throw SecretCommandException(
                        "The command \"$sharedCommand\" which you want to share is invalid",
                        null
                    )
                }
                val link = "https://short.example/" + ("c/" + sharedCommand)
                // Example: parameters ["x", "y"] give the title "/x.y", and the link ends in
                // "c/x.y"; the chooser wraps the send intent so the user picks the target app.
                val title = "/" + sharedCommand
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TITLE", title)
                intent.putExtra("android.intent.extra.TEXT", link)
                startActivitySafely(Intent.createChooser(intent, title), context, null)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object

}
