package app.launcher;

/**
 * The verification purpose of changing an address (see VerificationPurpose).
 */
public final class ChangePurpose extends VerificationPurpose {
}
