package app.launcher

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The country the sign-in requests carry (EmailSignInRequest's and PlayPurchaseSignInRequest's
 * country): the device's country code (resolveCountryCode: the SIM's, else the network's), null
 * when neither is known.
 */
object PlayPurchaseSupport {
    /** The object as EmailSignInAction reads it. */
    val INSTANCE: PlayPurchaseSupport get() = this

    @JvmName("resolveCountry")
    suspend fun attachPlayPurchase(context: Context): String? = resolveCountryCode(context)?.value

    /**
     * The same for a hand-written state machine (EmailSignInAction): the country, or
     * COROUTINE_SUSPENDED, after which [continuation] is resumed with the country boxed in a
     * ValueBox, as its resume branch reads it.
     */
    fun attachPlayPurchase(context: Context, continuation: Continuation<Any?>): Any? {
        val boxing = Continuation<String?>(continuation.context) { result ->
            continuation.resumeWith(result.map { ValueBox(it) })
        }
        return (suspend { attachPlayPurchase(context) }).startCoroutineUninterceptedOrReturn(boxing)
    }
}

