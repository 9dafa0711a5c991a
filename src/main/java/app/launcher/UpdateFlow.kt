package app.launcher

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType

/**
 * Starts Play's update flow for [info] from [activity]; its result comes back to the activity
 * under request code 5408, which UpdateManager.awaitUpdateChoice waits for. The immediate flow is
 * used: it installs the update itself, and nothing in the app completes a flexible download.
 */
fun AppUpdateManager.launch(info: AppUpdateInfo, activity: Activity): Boolean =
    startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 5408)

/**
 * Whether Play installed the app, so Play can be asked for its updates: UpdateRequest's task 1
 * (the installer check, which answers without suspending).
 */
internal suspend fun canCheckForUpdates(context: android.content.Context): Boolean =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        UpdateRequest(context, null, 1).invoke(null, continuation)
    } as Boolean
