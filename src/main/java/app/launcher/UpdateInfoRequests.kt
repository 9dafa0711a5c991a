package app.launcher

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks Play for this app's update info (UpdateManager.requestUpdateInfo): suspends until the
 * request completes and throws its failure, e.g. an InstallException when Play cannot answer.
 */
internal suspend fun fetchUpdateInfo(manager: AppUpdateManager): AppUpdateInfo =
    suspendCancellableCoroutine { continuation ->
        manager.appUpdateInfo.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                continuation.resumeWithException(
                    task.exception ?: IllegalStateException("App update info request failed")
                )
            }
        }
    }
