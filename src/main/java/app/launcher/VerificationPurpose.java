package app.launcher;

/**
 * Why an account is being verified: signing in, changing or adding an address (ActionLambda kind 7
 * titles the verification method dialog by it).
 */
public abstract class VerificationPurpose {
}
