/*
 * Uploads the user's custom icon selections as a JSON list to the server's custom-icon-selections
 * endpoint and returns a WorkManager result. upload first checks assistant, privacy, remote-config
 * and permission settings. It then reads selections in a time window from the session DAO and maps
 * each one to a CustomIconInfo through the app registry. It posts the list with auth headers and
 * resets the selections' upload timestamps once the request returns without an exception.
 */
package app.launcher

import androidx.work.ListenableWorker.Result
import dralalio.launcher.backend.categorization.model.CustomIconInfo
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.HttpUrl
import app.launcher.Request
import app.launcher.RequestBody.Companion.toRequestBody

internal class CustomIconUploader(private val worker: CustomIconUploadWorker) {

    suspend fun upload(): Result {
        // If any of these checks is off, the work is retried rather than finished, so it runs
        // again later when the settings may have changed.
        if (!worker.assistantSettings.value.assistantEnabled
            || !worker.privacySettings.value.isLoggingAllowed()
            || worker.remoteConfig.value.get("allow_custom_icon_upload") != true
            || !worker.appCategoryPrefs.value.prefs.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false)
        ) {
            return Result.Retry()
        }

        val sessionDao = worker.database.value.getSessionDao()

        // This cutoff is six hours before now; for example, at now = 30,000,000 ms it is 8,400,000
        // ms.
        val sinceTimestamp = System.currentTimeMillis() - (6 * 60 * 60 * 1000L)
        // With the Long.MAX_VALUE default, an assistant that was never enabled makes the check
        // below true, so the call ends with Success.
        val enabledDate = worker.assistantSettings.value.preferences.getLong(
            "dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE",
            Long.MAX_VALUE
        )

        // Nothing is uploaded until the icon assistant has been enabled for six hours
        if (sinceTimestamp <= enabledDate) {
            return Result.Success()
        }

        val iconPackagePackageName =
            worker.iconPackManager.value.getIconPackPackage() ?: ""

        // Selections are read between the enable date and the six-hour cutoff, limited to the
        // current icon pack package.
        val customIconSelections =
            sessionDao.getOldestCustomIconSelectionsAfter(
                enabledDate,
                sinceTimestamp,
                iconPackagePackageName
            )

        if (customIconSelections.isEmpty()) {
            return Result.Success()
        }

        val categorizedComponents =
            worker.appRegistry.value

        val customIconInfoList = ArrayList<CustomIconInfo>()
        // A selection whose item is not found in the registry is left out of the payload.
        for (customIcon in customIconSelections) {
            val item = categorizedComponents.getItemAt(
                customIcon.item.sub,
                false
            ) ?: continue

            customIconInfoList.add(
                CustomIconInfo(
                    item.userInfo.packageName,
                    item.componentName.componentName.className,
                    customIcon.iconResourceName,
                    customIcon.iconPackageName,
                    customIcon.sourceIppn,
                    customIcon.launcherIppn,
                    customIcon.flags
                )
            )
        }

        val appIconsUrl = HttpUrl.Builder().apply {
            applyBaseUrl(this, false)
            addPathSegment("custom-icon-selections")
        }.build()

        val jsonInput = worker.drawer.value.encodeToString(ListSerializer(CustomIconInfo.`$serializer`.INSTANCE as KSerializer<CustomIconInfo>), customIconInfoList).toRequestBody(
            JsonRequestConstants.JSON_MEDIA_TYPE
        )

        // The current user's token is required, and with no signed-in user the work fails without
        // a retry.
        val uploadUrl = worker.accountManager.value.getCurrentUser()
            ?.token ?: return Result.Failure()

        val token = worker.authTokenProvider.value.getToken()

        val credentials = UserLabelKey(token, uploadUrl)
        val requestBuilder = Request.Builder()
        requestBuilder.url(appIconsUrl)
        addAuthHeaders(requestBuilder, credentials)
        requestBuilder.method("POST", jsonInput)
        val request = requestBuilder.build()

        // An unreachable server fails the work, while a connection error schedules a retry. In
        // both cases the timestamps stay untouched, and other exceptions propagate.
        try {
            RequestExecutor.execute(
                worker.httpClient.value,
                request
            ) { }
        } catch (e: ServerUnreachableException) {
            return Result.Failure()
        } catch (e: ServerConnectionException) {
            return Result.Retry()
        }

        // This runs only after the request returns, and it resets every fetched selection,
        // including any that were skipped above.
        for (customIcon in customIconSelections) {
            sessionDao.resetUploadTimestamp(customIcon.id)
        }

        return Result.Success()
    }
}
