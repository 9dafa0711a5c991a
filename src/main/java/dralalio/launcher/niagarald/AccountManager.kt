package dralalio.launcher.niagarald

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.launcher.AccountService
import app.launcher.AccountServiceObserver
import app.launcher.Analytics2
import app.launcher.ApiClient
import app.launcher.ApiService
import app.launcher.CoroutineScope2
import app.launcher.CoroutineScope3
import app.launcher.CoroutineState
import app.launcher.Drawer
import app.launcher.GoogleAuthService
import app.launcher.ItemList
import app.launcher.ProStatus
import app.launcher.Marker9
import com.google.firebase.messaging.FirebaseMessaging
import app.launcher.attachPurchase
import app.launcher.GoogleAuthServiceImpl
import app.launcher.LabelKey
import app.launcher.PlayPurchaseSupport
import app.launcher.SignInStatus
import dralalio.launcher.backend.account.model.AuthenticationResponse
import java.util.UUID

/**
 * The Niagarald account store: keeps the signed-in user's data and reports it to the app.
 * Sign-in itself goes through the backend client code (EmailSignInAction,
 * PurchaseSignInContinuation, GoogleAuthServiceImpl, all sending through [sessionStore]); its
 * result is handed in with [setCurrentUser], and so is a sign-out (null). Until then no user is
 * signed in. Each change is told to the [AccountServiceObserver]s in [listeners].
 */
class AccountManager(
    val payload: Any?,
    val marker: Marker9,
    val appScope: CoroutineScope3,
    val json: Drawer,
    val messaging: FirebaseMessaging,
    @JvmField
    val context: Context,
    val prefs: SharedPreferences,
    val sessionStore: ApiClient,
    val apiService: ApiService,
    val analytics: Analytics2,
    val ioScope: CoroutineScope2,
    val googleAuthService: GoogleAuthService,
) : AccountService {
    /** Observers of the account; registered with add and dropped with remove. */
    @JvmField
    val listeners = ItemList()

    /** The observers, as the Java callers of the getter read them. */
    fun getListeners(): ItemList = listeners

    @Volatile
    private var currentUser: CoroutineState? = null

    /** The signed-in user's data, or null when nobody is signed in. */
    override fun getCurrentUser(): CoroutineState? = currentUser

    /** The account's licence state: Pro while the current user holds an entitlement, as ConfigProvider derives it. */
    fun getUserStatus(): ProStatus = ProStatus(currentUser?.source)

    /**
     * Stores the signed-in user (null signs out) and tells every observer, last registered first,
     * so one that removes itself while being told does not make the walk skip another.
     */
    fun setCurrentUser(user: CoroutineState?) {
        val old = currentUser
        currentUser = user
        if (old == user) return
        val observers = listeners.items
        for (i in observers.size - 1 downTo 0) {
            (observers.getOrNull(i) as? AccountServiceObserver)?.onStateChanged(user, true)
        }
    }

    /** The Niagarald user data last read or received (LauncherTask 11 applies it); null before. */
    @Volatile
    var userData: app.launcher.NiagaraldUserData? = null
        private set

    /**
     * Attaches a Play billing purchase to the account ([attachPurchase] with its token and
     * product); the backend's answer decides, as for any purchase. Null attaches nothing.
     */
    suspend fun attachPlayPurchase(purchase: com.android.billingclient.api.Purchase?) {
        if (purchase == null) return
        attachPurchase(app.launcher.Purchase2(purchase.purchaseToken, purchase.products.first(), 0L, purchase.signature, "", 0))
    }

    /**
     * Google sign-in (the sign-in chooser's Google option, EmailLinker.verifyEmailAvailable): the
     * backend's google-auth-session, Credential Manager's request for a Google ID token carrying its
     * nonce, then sign-in/google with that token ([createAccount]: an account is made when none is
     * linked). The account the backend answers with becomes the current user. A failure comes back
     * as a GoogleAuthException (its reason as GoogleAuthServiceImpl maps it), a cancelled prompt as
     * null; the session request lets a backend failure out (ServerConnectionException).
     */
    suspend fun authenticateGoogle(createAccount: Boolean): Result<AuthenticationResponse?> {
        val google = googleAuthService as GoogleAuthServiceImpl
        val device = LabelKey(apiService.fetchLabel(), false)
        val session = google.fetchAuthSession(device).getOrElse { return Result.failure(it) }
        val outcome = google.requestCredential(context, session)
        val account = outcome.account ?: return outcome.error?.let { Result.failure(it) } ?: Result.success(null)
        val country = PlayPurchaseSupport.attachPlayPurchase(context) ?: ""
        val response = google.signIn(device, account, clientId, country, createAccount).getOrElse { return Result.failure(it) }
        val previous = currentUser
        setCurrentUser(CoroutineState(UUID.fromString(response.userId), response.email, previous?.source,
            previous?.signInStatus ?: SignInStatus(true, false, false), null, response.token))
        return Result.success(response)
    }

    /** Set by a sign-out that asked the user to sign in again (LaunchActionJob). */
    fun shouldAskToLogInAgain(): Boolean = prefs.getBoolean(ASK_USER_TO_LOG_IN_AGAIN, false)

    companion object {
        const val ASK_USER_TO_LOG_IN_AGAIN = "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN"

        /**
         * This device's name: both sign-in requests carry it in their deviceName field
         * (EmailSignInRequest under this name, PlayPurchaseSignInRequest as [PLAY_PROVIDER]).
         */
        val clientId: String
            get() = Build.MANUFACTURER + " " + Build.MODEL

        val PLAY_PROVIDER: String
            get() = clientId

        /** The static form Java callers use (LaunchActionJob clears the user with it). */
        @JvmStatic
        fun setCurrentUser(manager: AccountManager, user: CoroutineState?) = manager.setCurrentUser(user)

        /** Keeps [data] as the account's Niagarald user data (LauncherTask 11). */
        @JvmStatic
        fun applyUserData(manager: AccountManager, data: app.launcher.NiagaraldUserData) {
            manager.userData = data
        }
    }
}
