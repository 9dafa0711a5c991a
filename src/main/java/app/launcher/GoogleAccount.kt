package app.launcher

/**
 * The Google account a sign-in is made with (GoogleAuthServiceImpl): [accountId] is what the
 * backend checks it by (the credential's ID token) and [email] its address. Not the member-less
 * AccountInfo, which is the multiple-accounts check's result (PurchaseIssueReporter).
 */
data class GoogleAccount(
    val accountId: String,
    val email: String,
)
