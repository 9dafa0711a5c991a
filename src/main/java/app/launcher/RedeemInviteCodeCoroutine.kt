/*
 * Redeems an invite code by posting it with the device's Android ID through an authenticated
 * request, rejecting blocked device vendors before any network call. Server connection failures
 * become InviteAcceptException: HTTP 400 errors map the backend error string to reasons 1 to 3, or
 * 5 if unrecognised, and other failures get reason 5.
 */
package app.launcher

import android.provider.Settings

import app.launcher.RequestBodyKt.executeRequest
import app.launcher.RequestBodyKt.buildPostRequest as buildAuthedRequest

import dralalio.launcher.backend.invite.model.RedeemInviteCodeRequest
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

internal suspend fun redeemInviteCode(
    label: InviteManager,
    record: CoroutineState?,
    intList: AuthState,
    inviteCode: String
) {
    val blockList = label.scope
    val deviceBlocked = DeviceVendor.isBlocked()
    if (deviceBlocked) {
        throw InviteAcceptException(4, null, 4)
    }
    val androidId = Settings.Secure.getString(label.context.contentResolver, "android_id")
    val req = RedeemInviteCodeRequest(inviteCode, androidId)
    // A label pair is loaded for the request only when a session record is passed; otherwise null
    // goes into the request builder.
    val lookup = record?.let { sessionId -> label.tracker.loadLabelPair(sessionId) }
    try {
        executeRequest(
            blockList,
            buildAuthedRequest(blockList, intList, req, RedeemInviteCodeRequest.serializer(), lookup, 16),
            ErrorParser(21)
        )
    } catch (e: ServerConnectionException) {
        if (e is HttpException) {
            if (e.statusCode == 400) {
                // Map the backend error code to an invite failure reason
                val reason = when (e.errorMessage) {
                    "INVITE_ALREADY_ACCEPTED" -> 1
                    "INVITE_CANT_INVITE_SELF" -> 2
                    "INVITE_CODE_NOT_FOUND" -> 3
                    else -> 5
                }
                throw InviteAcceptException(reason, e, 2)
            }
        }
        // Reached for non-HTTP connection failures and for HTTP errors other than 400, so for
        // example a 500 response yields reason 5.
        throw InviteAcceptException(5, e, 2)
    }
}
