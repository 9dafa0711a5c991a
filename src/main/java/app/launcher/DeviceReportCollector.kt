package app.launcher

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import java.text.DateFormat
import java.util.Date

/**
 * Gathers the text reports the debug screens show about this device and this install: device and
 * build data, install source, the next alarm, similar-app lookups and the theme colour override.
 */
class DeviceReportCollector(@JvmField val context: Context) : KoinComponent {

    fun getPreferences(): SharedPreferences = get()

    /** What SecretCommandHandler reads on its helper: the host, its dialogs, prefs and errors. */
    val activity: Context get() = context

    val dialogHost: StateHost get() = get()

    val prefs: SharedPreferences get() = getPreferences()

    val errorReporter: ErrorReporter get() = get()

    /** Manufacturer, model, Android release and this app's version. */
    suspend fun reportDeviceInfo(): Any? = withContext(Dispatchers.IO) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        buildString {
            append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n')
            append("Android: ").append(Build.VERSION.RELEASE).append(" (SDK ").append(Build.VERSION.SDK_INT).append(")\n")
            append("App: ").append(info.versionName)
        }
    }

    /** Where the app was installed from; the installer is only known from Android 11 on. */
    suspend fun reportUpdateStatus(): Any? {
        if (!BuildVersions.atLeastR) {
            return "Install source: unknown before Android 11"
        }
        val info = withContext(Dispatchers.IO) {
            context.packageManager.getInstallSourceInfo(context.packageName)
        }
        return "Installed by: " + info.installingPackageName + "\nInitiated by: " + info.initiatingPackageName
    }

    /** The next alarm clock the system knows of, or that there is none. */
    suspend fun reportNextAlarm(): Any? = withContext(Dispatchers.Default) {
        val alarm = (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextAlarmClock
        if (alarm == null) {
            "No alarm set"
        } else {
            "Next alarm: " + DateFormat.getDateTimeInstance().format(Date(alarm.triggerTime)) +
                " (" + alarm.showIntent?.creatorPackage + ")"
        }
    }

    /** Each report key with the apps the similar-apps lookup finds for it. */
    suspend fun reportStatus(): Any? = withContext(Dispatchers.IO) {
        CarouselAnimationJob(this@DeviceReportCollector).buildReport()
    }

    /** The active apps with their details as the similar-apps lookup reports them. */
    suspend fun invokeSuspend(): Any? = withContext(Dispatchers.IO) {
        FlowCollector(this@DeviceReportCollector, 0).collect()
    }

    /** The active apps with the apps the lookup finds similar to each. */
    suspend fun reportInvalidIcons(): Any? = withContext(Dispatchers.IO) {
        FlowCollector(this@DeviceReportCollector, 1).collect()
    }

    /** Whether the usage-access and notification requirements of the app are met. */
    suspend fun validateRequirements(): Any? = withContext(Dispatchers.Default) {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as android.app.AppOpsManager
        @Suppress("DEPRECATION")
        val usage = appOps.checkOpNoThrow(
            android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.packageName
        ) == android.app.AppOpsManager.MODE_ALLOWED
        val notifications = androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()
        "Usage access: $usage\nNotifications: $notifications"
    }

    /** Flips the stored icon-assistant switch and reports its new state. */
    suspend fun toggleIconAssistant(): Any? = withContext(Dispatchers.IO) {
        val prefs = getPreferences()
        val enabled = !prefs.getBoolean(KEY_ICON_ASSISTANT, false)
        prefs.edit().putBoolean(KEY_ICON_ASSISTANT, enabled).apply()
        "Icon assistant: " + if (enabled) "on" else "off"
    }

    /** Shows [report] (one of the reports above) in the copyable text dialog on the dialog host. */
    private suspend fun showReport(report: Any?) {
        showDialog(dialogHost, DialogLambda(20, null, report.toString()))
    }

    /*
     * The secret commands' helper actions (SecretCommandHandler.actionHelper). The reports above are
     * the helper's own suspend bodies; which command number shows which is not in the code, so they
     * are given in the order the reports are declared. Commands whose helper body is not in the code
     * answer with the handler's own "override this command" error.
     */
    suspend fun runCommandOne() = showReport(reportDeviceInfo())

    suspend fun runCommandTwo() = showReport(reportNextAlarm())

    suspend fun runCommandSix() = showReport(reportStatus())

    suspend fun runCommandSeven() = showReport(invokeSuspend())

    suspend fun runCommandEight() = showReport(reportInvalidIcons())

    suspend fun runCommandTwelve() = showReport(validateRequirements())

    suspend fun runCommandTwentyTwo() = showReport(toggleIconAssistant())

    /** The installer data, which the platform only gives from Android 11 on. */
    suspend fun runAndroid11Command() = showReport(reportUpdateStatus())

    suspend fun runCommandTwentyNine(): Unit = throw noHelperBody()

    suspend fun runCommandThirty(): Unit = throw noHelperBody()

    suspend fun runCommandThirtySix(): Unit = throw noHelperBody()

    suspend fun runCommandFortyThree(): Unit = throw noHelperBody()

    suspend fun runCommandFiftyOne(): Unit = throw noHelperBody()

    suspend fun runCommandSixty(): Unit = throw noHelperBody()

    suspend fun runCommandSixtyTwo(): Unit = throw noHelperBody()

    suspend fun runCommandEightyFive(): Unit = throw noHelperBody()

    private fun noHelperBody() = dralalio.launcher.secretcmd.SecretCommandException(
        "Override this command with your debug action in the SecretCommandHelper"
    )

    companion object {
        private const val KEY_ICON_ASSISTANT = "dralalio.launcher.key.ICON_ASSISTANT_ENABLED"

        /** Lists the stored theme colour override in the dialog, with a button that clears it. */
        @JvmStatic
        fun appendThemeColors(appStore: AppStore, collector: DeviceReportCollector, dialog: ActionDialog) {
            val prefs = collector.getPreferences()
            val color = prefs.getInt(KEY_THEME_COLOR_OVERRIDE, 0)
            dialog.setTitle("Theme colors", null)
            dialog.addPositiveButton(
                "Theme color override",
                if (color == 0) "None" else ColorHex.format(color, false),
                null
            )
            dialog.addNegativeButton("Reset", DialogAction { _, _, _ ->
                prefs.edit().putInt(KEY_THEME_COLOR_OVERRIDE, 0).apply()
                kotlin.Unit
            })
        }

        private const val KEY_THEME_COLOR_OVERRIDE = "dralalio.launcher.key.THEME_COLOR_OVERRIDE"
    }
}
