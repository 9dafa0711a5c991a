package dralalio.launcher.niagarald

/**
 * Signing in with Google failed. reason: 1 no linked account, 3 no credential on the device,
 * 4 Google auth session missing, 5 invalid ID token, 6 unexpected credential or prompt failure,
 * 7 Google verification not available, 8 any other backend or connection failure.
 */
class GoogleAuthException(val reason: Int, cause: Throwable?) : RuntimeException("Google sign-in failed ($reason)", cause)
