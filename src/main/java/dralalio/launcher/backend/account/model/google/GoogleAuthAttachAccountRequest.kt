package dralalio.launcher.backend.account.model.google

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request body attaching a Google account (by its ID token) to the signed-in account. */
@Serializable
data class GoogleAuthAttachAccountRequest(
    @SerialName("userId") val accountId: String,
    @SerialName("tk") val idToken: String,
)
