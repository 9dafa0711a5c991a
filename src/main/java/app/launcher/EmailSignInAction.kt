/*
 * Runs an email sign-in as a resumable step machine. On first entry it saves the tag, password,
 * client id, auth state and session store into fields, then awaits a verification value from
 * attachPlayPurchase. If that call suspends, the saved fields carry the inputs across to the
 * resume at label 1; otherwise the flow continues at once. Either way it builds an
 * EmailSignInRequest with that value, posts it through buildPostRequest, and decodes the reply
 * with the AuthenticationResponse serializer via encodeBody. invoke makes a fresh copy through
 * create and starts it with Unit.
 */
package app.launcher

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import android.content.Context
import dralalio.launcher.backend.account.email.model.EmailSignInRequest
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.niagarald.AccountManager
import kotlinx.serialization.KSerializer
import app.launcher.ApiClient as SessionStore
import app.launcher.RequestBodyKt as RequestExecutor
import app.launcher.PlayPurchaseSupport as LocaleResolver

class EmailSignInAction(
    val accountManager: AccountManager,
    val authState: AuthState,
    val tag: String,
    val initialPassword: String,
    val retryPolicy: LabelKey,
    completion: ContinuationHandle?,
) : BaseSuspendLambda(2, completion), BinaryFunction {
    // Values kept across the suspension point
    lateinit var savedClientId: String
    lateinit var savedAuthState: AuthState
    /**
     * 0 means not started and 1 means waiting on attachPlayPurchase; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0
    lateinit var savedPassword: String
    lateinit var savedExecutor: SessionStore
    lateinit var savedTag: String

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.raw())

    @JvmName("invokeStep")
    fun invokeSuspend(result: Any?): Any? {
        val accountManager = this.accountManager
        val executor = accountManager.sessionStore
        val i = label
        val clientId: String
        val passwordValue: String
        val tagValue: String
        val verification: Any?
        val state: AuthState
        val sessionExecutor: SessionStore
        if (i != 0) {
            if (i != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            clientId = savedClientId
            passwordValue = savedPassword
            tagValue = savedTag
            state = savedAuthState
            sessionExecutor = savedExecutor
            // A failure from the awaited call is rethrown here, before the saved fields are used.
            ResultUtils.throwOnFailure(result)
            // The resumed value arrives wrapped in a box; a null box yields a null verification
            // code.
            val boxed = result as ValueBox?
            verification = boxed?.value
        } else {
            ResultUtils.throwOnFailure(result)
            clientId = AccountManager.clientId
            val resolver = LocaleResolver.INSTANCE
            val ctx: Context = accountManager.context
            savedExecutor = executor
            state = authState
            savedAuthState = state
            tagValue = tag
            savedTag = tagValue
            passwordValue = initialPassword
            savedPassword = passwordValue
            savedClientId = clientId
            // label is set before the call so that a later resume lands in the restore branch.
            label = 1
            verification = resolver.attachPlayPurchase(ctx, this)
            // The suspension marker is passed up unchanged; from here on, the fields saved above
            // are the only inputs that survive until the resume.
            if (verification === COROUTINE_SUSPENDED) {
                return verification
            }
            sessionExecutor = executor
        }
        // The code may be null, and it is passed to EmailSignInRequest as null.
        val verificationCode = verification as String?
        return RequestExecutor.encodeBody(
            executor,
            RequestExecutor.buildPostRequest(
                sessionExecutor,
                state,
                EmailSignInRequest(tagValue, passwordValue, clientId, verificationCode),
                EmailSignInRequest.serializer() as KSerializer<Any?>,
                retryPolicy,
                16
            ),
            ErrorParser(19, AuthenticationResponse.serializer() as KSerializer<Any?>)
        )
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        // Each invoke runs on a new instance from create, so this instance's label and fields are
        // left untouched.
        return (create(completion as ContinuationHandle, input) as EmailSignInAction)
            .invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        return EmailSignInAction(accountManager, authState, tag, initialPassword, retryPolicy, completion)
    }
}
