package app.launcher

import java.text.DateFormat

private suspend fun UnlockedPurchasePage.checkProStatus() {
    proPurchaseManager.syncProStatus(environment)
}

private suspend fun UnlockedPurchasePage.loadMemberSince() {
    val timestamp = UnlockedPurchasePage.findEarliestTimestamp(
        this
    )
    // Discover stays visible when no timestamp exists or the earliest one is older than 24 hours
    // (86,400,000 ms).
    this.discoverVisible = timestamp == null || !timestamp.isWithin(24L * 60L * 60L * 1000L)
    timestamp?.let {
        memberSince = try {
            DateFormat.getDateInstance().format(it)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.logError(e, "Cannot format $it")
            null
        }
    }
}
