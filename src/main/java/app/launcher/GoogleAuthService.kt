package app.launcher

import dralalio.launcher.backend.account.model.AuthenticationResponse
import kotlin.Result

/**
 * The backend's Google sign-in, as the account manager receives it from the container
 * (GoogleAuthServiceImpl is the implementation).
 */
interface GoogleAuthService {
    suspend fun signIn(
        device: LabelKey,
        currentAccount: GoogleAccount,
        email: String,
        idToken: String,
        createAccount: Boolean,
    ): Result<AuthenticationResponse>
}
