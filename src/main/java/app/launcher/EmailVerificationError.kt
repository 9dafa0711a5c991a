package app.launcher

/** Why the backend refused an e-mail verification. */
enum class EmailVerificationError {
    DIFFERENT_DEVICE,
    INVALID_EMAIL_ADDRESS,
    INVALID_EXPIRED,
    TAKEN_EMAIL,
    UNKNOWN,
}
