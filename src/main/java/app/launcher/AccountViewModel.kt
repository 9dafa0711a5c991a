package app.launcher

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The account screen's state holder, with the members the e-mail code check and the screen's
 * intent launches use (LauncherActionCoroutine's verifyEmailCode and launchIntentIfAllowed):
 * the context its messages are read from, the service that checks an address's code, the
 * reporter of failures without a message of their own, the screen's state and the launch
 * setting handed to [LaunchInterceptor].
 */
class AccountViewModel(
    @JvmField val context: Context,
    @JvmField val accountService: EmailVerificationService,
    @JvmField val onError: ErrorHandler,
    @JvmField val uiState: MutableStateFlow<AccountUiState>,
    @JvmField val launchConfig: Any?,
)

/** Checks the code the backend mailed to an address. */
interface EmailVerificationService {
    /**
     * Verifies [code] for [email]; returns when it was accepted and throws
     * dralalio.launcher.niagarald.EmailVerificationException with the reason when it was refused.
     */
    suspend fun verifyEmail(email: String, code: String)
}

/** What the account screen shows; [errorMessage] is the message of the last failed check, if any. */
data class AccountUiState(val errorMessage: String? = null)

/** Replaces [state]'s value with [transform] applied to it (atomically, as MutableStateFlow.update). */
internal fun <T> updateState(state: MutableStateFlow<T>, transform: (T) -> T) {
    state.update(transform)
}
