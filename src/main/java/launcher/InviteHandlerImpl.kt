/*
 * Works out which invite code, if any, is waiting to be accepted, and sends invite codes to the
 * backend. fetchInviteCode first uses a code cached in SharedPreferences; otherwise it reads the
 * "invite" parameter from the install referrer, has the backend check it, and caches the outcome,
 * with an empty string meaning no invite remains. checkInvite and acceptInvite differ only in the
 * URL path and share postInviteCode, which runs the request on the IO dispatcher. Analytics events
 * are logged when a code first becomes pending and after an accept returns.
 */
package launcher

import app.launcher.RemoteSettings as RemoteConfig
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.invite.InviteAcceptException
// The invite failure reasons (RedeemInviteCodeCoroutine maps the backend error codes to them).
import dralalio.launcher.invite.InviteAcceptException.Reason as ApiError
import dralalio.launcher.play_store.ReferrerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.InstallReferralRepository as InstallReferrerSource
import app.launcher.AccountService
// The signed-in user whose invite code is posted (AccountService's current user data).
import app.launcher.CoroutineState as Account
import app.launcher.ApiClient
import app.launcher.ErrorLogger
import app.launcher.InviteHandler
import app.launcher.Analytics
import app.launcher.Analytics2 as AnalyticsClient
import okhttp3.HttpUrl as ApiUrl
import okhttp3.HttpUrl.Builder as ApiUrlBuilder

class InviteHandlerImpl(
    val scope: ApiClient,
    val context: Context,
    val tracker: app.launcher.LabelPairLoader,
    private val analytics: AnalyticsClient,
    private val referrerClient: InstallReferrerSource,
    private val preferences: SharedPreferences,
    val remoteConfig: RemoteConfig,
    private val inviteRepository: AccountService,
) : InviteHandler {

    override suspend fun fetchInviteCode(): String? {
        // A missing flag counts as off, because only true passes; nothing is read or cached in
        // that case.
        if (remoteConfig.getBoolean("allow_accepting_invites") != true) {
            return null
        }

        var inviteCode = preferences.getString(PENDING_INVITE_CODE, null)
        // An empty stored string means an earlier lookup ended with no usable invite, so it
        // becomes null and neither the referrer nor the backend is asked again.
        if (inviteCode != null) {
            return inviteCode.ifEmpty { null }
        }

        try {
            inviteCode = referrerClient.loadReferrerDetails()?.parameters
                ?.get(INVITE_REFERRER_PARAMETER)

            if (inviteCode != null) {
                // The code is checked before it is cached; the check throws InviteAcceptException
                // when the backend rejects it.
                val user = inviteRepository.getCurrentUser()
                checkInvite(user, inviteCode)
            }
        } catch (e: ReferrerException) {
            ErrorLogger.logError(e)
            // Nothing is stored on this path, so the next call reads the referrer again.
            return null
        } catch (e: InviteAcceptException) {
            // These four reasons fall through and cache an empty string, so the code is never
            // checked again. Any other reason returns null without caching, which leaves a later
            // call free to retry.
            when (e.errorCode) {
                ApiError.ALREADY_ACCEPTED,
                ApiError.CODE_NOT_FOUND,
                ApiError.SELF_INVITE,
                ApiError.DEVICE_BLOCKED -> {
                    // The code can't be used, so no invite is left pending.
                    inviteCode = null
                }
                else -> return null
            }
        }

        if (inviteCode == null) {
            storePendingInviteCode("")
        } else {
            // An empty referrer parameter would fail here, because the empty string is kept as the
            // no-invite marker.
            require(inviteCode != "")
            storePendingInviteCode(inviteCode)
        }
        return inviteCode
    }

    fun storePendingInviteCode(inviteCode: String) {
        val current = preferences.getString(PENDING_INVITE_CODE, null)
        if (current == inviteCode) {
            return
        }
        // For example, going from nothing stored to "abc" logs the event, but going from "" to
        // "abc" does not. Storing the value already held writes nothing.
        if (current == null && inviteCode != "") {
            Analytics.logEvent(analytics, "invite_accepting_pending")
        }

        preferences.edit {
            putString(PENDING_INVITE_CODE, inviteCode)
        }
    }

    suspend fun checkInvite(user: Account, inviteCode: String) {
        val url = ApiUrlBuilder().apply {
            applyApiBase(true)
            addPathSegment("invite")
            addPathSegment("check")
        }.build()
        postInviteCode(
            user,
            inviteCode,
            url
        )
    }

    override suspend fun acceptInvite(user: Account, inviteCode: String) {
        val url = ApiUrlBuilder().apply {
            applyApiBase(true)
            addPathSegment("invite")
            addPathSegment("accept")
        }.build()
        postInviteCode(
            user,
            inviteCode,
            url
        )
        // This is reached only when postInviteCode returns without throwing.
        Analytics.logEvent(analytics, "invite_accepted")
    }

    // Sends the invite code for the given user to the endpoint off the main thread.
    private suspend fun postInviteCode(user: Account, inviteCode: String, url: ApiUrl) {
        withContext(Dispatchers.IO) {
            app.launcher.redeemInviteCode(this@InviteHandlerImpl, user, url, inviteCode)
        }
    }

    private companion object {
        private const val PENDING_INVITE_CODE = "dralalio.launcher.key.PENDING_INVITE_CODE"
        private const val INVITE_REFERRER_PARAMETER = "invite"
    }

}
