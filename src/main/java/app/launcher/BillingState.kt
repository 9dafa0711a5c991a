package app.launcher

import dralalio.launcher.util.exception.PvException

/**
 * Where the purchase check stands (BillingVerifier.state): looking up purchases, or one of the
 * verification steps below.
 */
sealed class BillingState {
    /** Nothing to verify right now; the stored purchases are being looked up. */
    object CHECKING_FOR_PURCHASES : BillingState()
}

/** The steps of verifying the found purchases with the backend. */
sealed class VerificationState : BillingState() {
    object VERIFYING : VerificationState()

    /** The last attempt failed for lack of a network; it is retried once one is back. */
    object WaitingForInternetConnection : VerificationState()

    object VerificationSuccess : VerificationState()

    /** Every attempt failed; failure is the last error. */
    class VerificationFailure(val failure: PvException) : VerificationState()
}
