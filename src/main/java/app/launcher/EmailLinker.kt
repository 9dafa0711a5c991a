package app.launcher

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.core.os.LocaleListCompat
import dralalio.launcher.R
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.niagarald.AccountManager
import dralalio.launcher.niagarald.GoogleAuthException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The account's e-mail sign-in link (ServiceFactory case 5 builds it; SlotHolder 9 also binds it
 * as the AccountRepository it implements, the key DeepLinkHandler, BackupRestorer,
 * ProPurchaseManager and InviteAcceptor are given). Adding an address ([linkEmailWithoutConfirmation],
 * the add-email dialog's button) asks for it ([submitEmail]) and has the backend mail a sign-in link
 * to it (POST account/verify-email); opening that link (DeepLinkHandler's sign-in?email=&code=)
 * signs in with the address and its code ([linkEmailFromDeepLink]: POST account/sign-in/email,
 * EmailSignInAction) and stores the account the backend answers with, which is then shown.
 */
class EmailLinker(
    @JvmField val context: Context,
    tracker: Tracker,
    @JvmField val errorHandler: ErrorHandler,
    @JvmField val accountService: AccountService,
    purchases: Animator2,
    @JvmField val parentJob: CoroutineScope3,
    notificationDots: Cache,
    purchaseClient: GoogleAccountSource,
    invitePreferences: IconLayoutManager,
    analytics: Analytics2,
    supportMail: SupportMailComposer,
) : AccountRepository {

    /** The dialog host the account dialogs are shown on (Analytics.launch(scope, builder)). */
    @JvmField val scope: StateStore = GlobalContext.get().get<StateStore>()

    /** The add-email dialog's button: the address is asked for and a sign-in link mailed to it. */
    suspend fun linkEmailWithoutConfirmation() {
        submitEmail(accountService.getCurrentUser()?.email)
    }

    /**
     * The link-e-mail tip's confirming path (EmailLinkerTasks.confirmEmailLink passes false): until
     * the user has agreed, the add-email dialog explains the link first (AccountDialogAction 0,
     * whose button runs linkEmail, i.e. [linkEmailWithoutConfirmation]); once agreed, the address
     * is asked for at once.
     */
    suspend fun handleEmailConfirmation(confirmed: Boolean) {
        if (confirmed) {
            linkEmailWithoutConfirmation()
        } else {
            Analytics.launch(scope, AccountDialogAction(this, 0))
        }
    }

    /**
     * Sign-in for a signed-out account: the access-denied screen's sign-in button
     * (AccessDeniedCoroutine 0) and the forced-sign-out dialog's button (AccountDialogAction 1,
     * IconLoadContinuation2 2). The sign-in method chooser (ActionLambda 7) offers Google
     * (AccountManager.authenticateGoogle; "sign-in with Google unavailable" when no credential
     * provider answers, BillingActionRunner 8, other failures to the error handler) and an e-mail
     * link: the address is asked for and its sign-in link mailed ([submitEmail]); opening it signs
     * in ([linkEmailFromDeepLink]).
     */
    suspend fun verifyEmailAvailable() {
        val method = scope.delayThenGet { ActionLambda(7, SignInPurpose()).invoke(it) }.selections.firstOrNull()
        if (method == VerificationOutcome.GOOGLE) {
            val result = try {
                (accountService as AccountManager).authenticateGoogle(true)
            } catch (e: ServerConnectionException) {
                errorHandler.onError(e)
                return
            }
            val error = result.exceptionOrNull() ?: return
            if ((error as? GoogleAuthException)?.reason == 3) Analytics.launch(scope, BillingActionRunner(8)) else errorHandler.onError(error)
        } else if (method == VerificationOutcome.EMAIL) {
            submitEmail(accountService.getCurrentUser()?.email)
        }
    }

    /**
     * [verifyEmailAvailable] in the form a hand-written state machine calls it
     * (AccessDeniedCoroutine): COROUTINE_SUSPENDED, after which [continuation] is resumed, or the
     * result.
     */
    @JvmName("verifyEmailAvailableFrom")
    @Suppress("UNCHECKED_CAST")
    fun verifyEmailAvailable(continuation: Continuation<*>): Any? =
        (suspend { verifyEmailAvailable() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /**
     * The manage-membership sheet's e-mail entries, run by ProPurchaseManager (restore steps 0
     * and 1): changing the account's address ([resumeEmailLinkFlow], prefilled with the current
     * one) and adding one ([runVerificationFlow]) both ask for it and mail the sign-in link to it.
     */
    suspend fun resumeEmailLinkFlow() {
        submitEmail(accountService.getCurrentUser()?.email)
    }

    /** See [resumeEmailLinkFlow]: an account without an address gets the add-email title. */
    suspend fun runVerificationFlow() {
        submitEmail(accountService.getCurrentUser()?.email)
    }

    /**
     * Asks for an address (ScreenBuilderLambda 1: prefilled with [currentEmail], checked by
     * AccountEditHandler, which stores an accepted one in the holder), has the backend mail the
     * sign-in link to it and tells the user so, with a button that opens the mail app.
     * Nothing is sent when the dialog closes without an address.
     */
    suspend fun submitEmail(currentEmail: String?) {
        val entered = ValueHolder6()
        val title = context.getString(if (currentEmail == null) R.string.account_add_email else R.string.account_change_email)
        val input = ScreenBuilderLambda(title, currentEmail, entered, this, EmailPatternHolder(Patterns.EMAIL_ADDRESS), 1)
        scope.awaitDialog { dialog -> input.invoke(dialog) }
        val email = entered.value as String? ?: return
        try {
            requestSignInLink(email)
        } catch (e: VeException) {
            errorHandler.onError(e)
            return
        }
        val mailApp = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // LauncherTask 9: "open <mail app>" when one answers the intent, else OK.
        val buttonText = withContext(Dispatchers.IO) { LauncherTask(this@EmailLinker, mailApp, null, 9).runStep(Unit) as String }
        Analytics.launch(scope, CallbackActionRunner(buttonText, email, this, mailApp, 4))
    }

    /** POST verify-email (VerifyEmailCoroutine): the backend mails [email] its sign-in link (the answer has no body). */
    private suspend fun requestSignInLink(email: String) {
        val languages = LocaleListCompat.getAdjustedDefault().toLanguageTags().split(',')
        withContext(Dispatchers.IO) {
            VerifyEmailCoroutine(accountService as AccountManager, email, languages, true)
        }
    }

    /** The sign-in link was opened: signs in with its address and code on the app scope. */
    override fun linkEmailFromDeepLink(email: String, code: String) {
        parentJob.launch { signInWithLink(email, code) }
    }

    private suspend fun signInWithLink(email: String, code: String) {
        val manager = accountService as AccountManager
        val urlBuilder = UrlBuilder()
        ApiRequests.applyBaseUrl(urlBuilder, true)
        urlBuilder.addPathSegment("account")
        urlBuilder.addPathSegment("sign-in")
        urlBuilder.addPathSegment("email")
        val signIn = EmailSignInAction(manager, urlBuilder.build(), email, code, LabelKey(manager.apiService.fetchLabel(), false), null)
        val response = try {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, signIn as suspend CoroutineScope.() -> Any?) as AuthenticationResponse
        } catch (e: ServerUnreachableException) {
            errorHandler.onError(e)
            return
        } catch (e: ServerConnectionException) {
            errorHandler.onError(e)
            return
        }
        val previous = manager.getCurrentUser()
        val user = CoroutineState(
            UUID.fromString(response.userId),
            response.email,
            previous?.source,
            previous?.signInStatus ?: SignInStatus(true, false, false),
            null,
            response.token,
        )
        withContext(Dispatchers.Main) {
            manager.setCurrentUser(user)
            // DialogActionLambda 9: "signed in as", with the sign-out button.
            Analytics.launch(scope, DialogActionLambda(user, null, this@EmailLinker, 9))
        }
    }

    companion object {
        /** Lets autofill offer the user's addresses in an e-mail field (the input dialog's, SheetInputSetup 0). */
        @JvmStatic
        fun setEmailAutofillHint(editText: EditText) {
            if (Build.VERSION.SDK_INT >= 26) {
                editText.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
            }
        }
    }
}
