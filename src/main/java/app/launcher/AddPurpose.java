package app.launcher;

/**
 * The verification purpose of adding an address (see VerificationPurpose).
 */
public final class AddPurpose extends VerificationPurpose {
}
