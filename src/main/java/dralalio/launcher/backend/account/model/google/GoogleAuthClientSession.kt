package dralalio.launcher.backend.account.model.google

import kotlinx.serialization.Serializable

/**
 * The backend's Google sign-in session: the server client id to request the ID token for, and the
 * nonce the token must carry.
 */
@Serializable
data class GoogleAuthClientSession(
    val serverClientId: String,
    val nonce: String,
)
