package app.launcher;

/**
 * The purchase verification status whose retry control starts the verification again
 * (OnClickDispatcher kind 16): verifier is the purchase verification it retries.
 */
public final class VerifierHolder {
    public final BillingVerifier verifier;

    public VerifierHolder(BillingVerifier verifier) {
        this.verifier = verifier;
    }
}
