package app.launcher

/** The user has a single Google account. */
object NoMultipleAccounts : AccountInfo()
