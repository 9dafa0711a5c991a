package app.launcher;

/**
 * The verification purpose of signing in (see VerificationPurpose).
 */
public final class SignInPurpose extends VerificationPurpose {
}
