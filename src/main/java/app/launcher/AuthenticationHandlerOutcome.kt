package app.launcher

import dralalio.launcher.niagarald.GoogleAuthException

/**
 * What a Google credential request ended with: the signed-in account, or the error, or neither
 * when the user cancelled.
 */
data class AuthenticationHandlerOutcome(
    val account: GoogleAccount?,
    val error: GoogleAuthException?,
) {
    val isCancelled: Boolean
        get() = account == null && error == null
}
