package dralalio.launcher.backend.account.model

import kotlinx.serialization.Serializable

/**
 * The backend's answer to a sign-in or account attach: the account's id and session token, its
 * e-mail and the licence-extension days it has earned.
 */
@Serializable
data class AuthenticationResponse(
    val userId: String,
    val token: String,
    val email: String? = null,
    val totalExtensionDays: Int = 0,
)
