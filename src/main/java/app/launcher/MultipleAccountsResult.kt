package app.launcher

/** The user has several Google accounts; [treatAsOne] says whether support may treat them as one. */
data class MultipleAccountsResult(val treatAsOne: Boolean) : AccountInfo()
