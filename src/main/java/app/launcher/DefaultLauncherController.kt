package app.launcher

import app.launcher.DefaultLauncherManager.DefaultStateListener
import app.launcher.IntentLauncher.launchActivity
import app.launcher.IntentLauncher.launchActivitySafely
import app.launcher.RemoteSettings as RemoteConfig
import app.launcher.TutorialEntryTracker as EntryRegistry

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.ui.FakeActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.util.exception.ActivityLaunchFailedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

/**
 * Controller logic for managing the users default launcher, informing them when Niagara is not
 * default, etc.
 */
class DefaultLauncherController(
        @JvmField
        internal val context: Context,
        internal val settings: DefaultLauncherManager,
        internal val config: AnalyticsLogger,
        private val notifier: EntryRegistry,
        private val scope: CoroutineScope,
        private val remoteConfig: RemoteConfig,
        @JvmField val stateStore: StateStore,
        internal val dispatcher: EventBus,
        private val analytics: AnalyticsTracker,
) : DialogPresenter, SurveyPromptProvider, DefaultStateListener {

    /**
     * Whether Niagara is currently the default launcher.
     */
    private var isDefault = true

    init {
        settings.listeners.add(this)
        // Registers the update prompt right away; whether it shows depends on
        // settings.updateRequired.
        notifier.updateEntry(BatchEvent.UPDATE_LAUNCHER, this)
    }

    override fun check(event: BatchEvent): Boolean = when (event) {
        BatchEvent.SET_DEFAULT_LAUNCHER -> !isDefault
        BatchEvent.UPDATE_LAUNCHER -> settings.updateRequired
        else -> throw SwitchCaseException(event)
    }

    override fun resolve(event: BatchEvent, args: BatchEventArgs): PromptAction {
        return when (event) {
            BatchEvent.SET_DEFAULT_LAUNCHER -> args.builder.create(
                    args,
                    if (settings.lastSetAsDefaultDateMillis == 0L) {
                        R.string.select_home_first_time
                    } else {
                        R.string.select_home_again
                    },
                    buttonRes = R.string.button_sure,
                    imageRes = R.drawable.ic_ip_act_home,
                    onClick = { view: View -> requestHomeSettings(view) }
            )
            BatchEvent.UPDATE_LAUNCHER -> {
                if (settings.isBlacklistedVersion()) {
                    args.builder.create(
                            args,
                            R.string.update_prompt_issue_title,
                            buttonRes = R.string.button_okay,
                            imageRes = R.drawable.ic_ip_act_alert,
                            onClick = { view: View -> openDownloadLink(view) }
                    )
                } else {
                    args.builder.create(
                            args,
                            R.string.update_prompt_outdated_title,
                            buttonRes = R.string.button_learn_more,
                            imageRes = R.drawable.ic_ip_act_alert,
                            onClick = { view: View -> openDownloadLink(view) }
                    )

                }
            }
            else -> throw SwitchCaseException(event)
        }
    }

    override fun onDefaultStateChanged(isNiagara: Boolean, isEnabled: Boolean) {
        if (isNiagara) {
            analytics.track("launcher_set_as_default")
            // This is checked before anything records a set-as-default date, so a zero value here
            // means this is the first time.
            if (settings.lastSetAsDefaultDateMillis == 0L) {
                analytics.track("launcher_set_as_default_first")
            }
        }
        // Counts as default when the caller reports isEnabled even if Niagara is not the current
        // home app, which hides the set-as-default prompt.
        isDefault = isNiagara || isEnabled
        // Re-evaluates the prompt so it disappears or reappears as soon as the default state
        // changes.
        notifier.updateEntry(BatchEvent.SET_DEFAULT_LAUNCHER, this)
    }

    override fun onUpdateRequiredChanged() {
        notifier.updateEntry(BatchEvent.UPDATE_LAUNCHER, this)
    }

    /**
     * Opens the home settings and reports whether Niagara is the default launcher afterwards.
     */
    suspend fun isNiagaraDefault(): DefaultLauncherKind {
        // The result comes from the home settings flow with isEnabled set to false, and is only
        // known once the app resumes.
        return if (openHomeSettingsFallback(null, false)) {
            DefaultLauncherKind.NIAGARA_IS_DEFAULT
        } else {
            DefaultLauncherKind.OTHER_IS_DEFAULT
        }
    }

    /**
     * Launches the Play Store page and returns whether this was successful.
     */
    fun openPlayStoreListing(source: View?): Boolean {
        val marketLink = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.Builder().scheme("market")
                    .authority("details")
                    .appendQueryParameter("id", "dralalio.launcher")
                    .build()
        }
        val referrer = Uri.Builder().scheme("android-app").authority(context.packageName).build()
        marketLink.putExtra(Intent.EXTRA_REFERRER, referrer)
        // Only the Play Store app is used, pinned by its component, so that another app that
        // handles market links cannot take the intent.
        val possibleApps = PlatformCompat.queryActivitiesCompat(context.packageManager, marketLink, 6) as List<ResolveInfo>
        for (app in possibleApps) {
            if (app.activityInfo.applicationInfo.packageName == "com.android.vending") {
                marketLink.component = ComponentName(
                        /* package = */ app.activityInfo.applicationInfo.packageName,
                        /* class = */ app.activityInfo.name
                )
                launchActivitySafely(marketLink, context, source)
                return true
            }
        }
        // False lets the caller fall back to the configured download link.
        return false
    }

    fun requestHomeSettings(source: View?) {
        scope.launch {
            launchHomeChooser(source, false)
        }
    }

    /**
     * Invokes the system's set as home request and returns whether Niagara ended up as the default
     * launcher; falls back to the home settings, and asks the user to retry if it still isn't.
     */
    suspend fun launchHomeChooser(source: View?, isEnabled: Boolean): Boolean {
        // Without home role support, the home settings screen is used, and the user is asked to
        // retry if Niagara was not default beforehand.
        if (!DeviceFeatures.homeRoleRequestSupported) {
            return checkAndNotify(source, isEnabled)
        }
        // The role request intent is built off the main thread; a null intent means none is
        // available, so the home settings are used instead.
        val launchIntent: Intent? = withContext(Dispatchers.Default) {
            (HomeRoleRequest(this@DefaultLauncherController, null) as suspend CoroutineScope.() -> Intent?)(this)
        }
        return if (launchIntent != null) {
            launchIntent.sourceBounds = source?.let { ParcelWriter.getViewBounds(it) }

            val options = if (source != null) {
                val width = source.measuredWidth
                val height = source.measuredHeight
                // The scale-up starts from a centred square whose side is the shorter edge; e.g. a
                // 300x100 view starts from a 100x100 square at x = 100.
                if (width >= height) {
                    ActivityOptions.makeScaleUpAnimation(
                            source,
                            (width - height) / 2,
                            0,
                            height,
                            height
                    )
                } else {
                    ActivityOptions.makeScaleUpAnimation(
                            source,
                            0,
                            (height - width) / 2,
                            width,
                            width
                    )
                }
            } else {
                ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_bottom, R.anim.slide_out_top)
            }
            val bundle = options.toBundle()
            val startTime = System.currentTimeMillis()
            // This poll runs without being kept, so it has no part in the select below.
            scope.launch { pollWallpaper(this@DefaultLauncherController, 0) }
            val resumeJob = scope.launch { pollWallpaper(this@DefaultLauncherController, 1) }
            val resultDeferred = scope.async { (dispatcher as WallpaperLauncher).startForResult(launchIntent, 5407, bundle) as ActivityResult2? }
            // Whichever finishes first: the activity result, or the job that ends without one
            val result = select<ActivityResult2?> {
                resultDeferred.onAwait { it }
                resumeJob.onJoin { null }
            }
            // A quick return (within 500 ms) that reports RESULT_CANCELED is treated as the role
            // request not having shown any UI, so the home settings are opened instead; any slower
            // return, or any other result, just re-reads the default state.
            val isNowDefault = if (!startTime.isWithin(500) || result?.resultCode != Activity.RESULT_CANCELED) {
                settings.updateDefaultState(isEnabled)
            } else {
                openHomeSettingsFallback(source, isEnabled)
            }
            // If the user still did not pick Niagara, they are offered one retry, which runs with
            // isEnabled set to true.
            isNowDefault || checkDefaultResult()
        } else {
            openHomeSettingsFallback(source, isEnabled)
        }
    }

    /**
     * Opens a link to download the latest Niagara.
     *
     * @param source Source view the store listing is launched from.
     */
    fun openDownloadLink(source: View) {
        // First, try to launch the Play Store listing
        val didLaunch = openPlayStoreListing(source)
        if (!didLaunch) {

            // Otherwise open the configured download link
            val link = remoteConfig.getString("external_download_link")
                    ?: "https://downloads.example/launcher/releases"
            LinkOpener.openLink(context, link)
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Set as default">

    /**
     * Launch [Settings.ACTION_HOME_SETTINGS]; if that's not supported, a literal hack is used.
     *
     * The error message provided in the case of this total hack failing is not actionable, but it
     * at least lets users know that Niagara was detected as not being the default launcher.
     *
     * Returns whether Niagara is the default launcher afterwards.
     */
    internal suspend fun openHomeSettingsFallback(source: View?, isEnabled: Boolean): Boolean {
        try {
            launchActivity(Intent(Settings.ACTION_HOME_SETTINGS), context, source)
        } catch (e: ActivityLaunchFailedException) {

            // Hack for devices that don't handle the home settings intent: briefly enable a
            // second home activity so that the home intent brings up the system's chooser
            try {
                val fakeActivity = ComponentName(context, FakeActivity::class.java)
                val packageManager = context.packageManager
                // Enabling a second home activity makes the home intent ambiguous, so the system
                // shows its chooser. DONT_KILL_APP keeps the process running while the component
                // changes.
                packageManager.setComponentEnabledSetting(
                        fakeActivity,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                )
                val intent = Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_HOME)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                // Setting it back to DEFAULT right after the launch leaves the second home
                // activity available only for this one chooser.
                packageManager.setComponentEnabledSetting(
                        fakeActivity,
                        PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                        PackageManager.DONT_KILL_APP
                )
            } catch (e: ActivityNotFoundException) {
                // No activity could handle the home intent at all.
                Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            } catch (t: Exception) {
                Toast.makeText(context, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
                ErrorLogger.log(t)
            }
        }
        // Waits until the app is resumed, meaning the user has come back from settings or the
        // chooser, before reading the default state.
        (dispatcher as WallpaperLauncher).resultHandler.currentActivity()
        return settings.updateDefaultState(isEnabled)
    }

    /**
     * Asks the user whether to try setting Niagara as default again and, if they agree, launches
     * the home chooser once more.
     */
    private suspend fun checkDefaultResult(): Boolean {
        // Any answer other than positive, including dismissal, counts as not default.
        return when (awaitDialog(stateStore) { OpcodeDispatcher(9).invoke(it) }) {
            ButtonType.POSITIVE -> launchHomeChooser(null, true)
            else -> false
        }
    }

    /**
     * Asks the user to set Niagara as default and launches the home chooser if they agree,
     * returning the resulting [SetDefaultResult].
     */
    suspend fun setAsDefault(): SetDefaultResult {
        // Check whether Niagara already is the default launcher
        val wasDefaultPreviously = settings.updateDefaultState(false)
        // Returning early avoids prompting a user whose home app is already Niagara.
        if (wasDefaultPreviously) {
            return SetDefaultResult.ALREADY_DEFAULT
        }

        val shouldInvokeHomeChooser =
                awaitDialog(stateStore) {} == ButtonType.POSITIVE
        return if (!shouldInvokeHomeChooser) {
            SetDefaultResult.STILL_NOT_DEFAULT
        } else {
            // Starts with isEnabled set to false, so the result reflects whether Niagara is
            // actually the home app.
            val choseIt = launchHomeChooser(null, false)

            if (choseIt) {
                SetDefaultResult.NOW_DEFAULT
            } else {
                SetDefaultResult.STILL_NOT_DEFAULT
            }
        }
    }

    /**
     * Opens the home settings and returns whether Niagara is default afterwards; if it was not
     * default before and still isn't, the user is asked to try again.
     */
    suspend fun checkAndNotify(source: View?, isEnabled: Boolean): Boolean {
        // Check if we're already default
        val wasDefault = settings.updateDefaultState(isEnabled)
        val isNowDefault = openHomeSettingsFallback(source, isEnabled)
        // When Niagara was already default, a failure after the settings screen is returned as is,
        // with no retry prompt.
        return if (wasDefault) {
            isNowDefault
        } else if (!isNowDefault) {
            checkDefaultResult()
        } else {
            true
        }
    }

    //</editor-fold>

    companion object
}
