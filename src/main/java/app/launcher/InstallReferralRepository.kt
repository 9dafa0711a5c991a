package app.launcher

import dralalio.launcher.play_store.ReferrerDetails

/** Where the app learns how it was installed: the Play install referrer's details, or null. */
interface InstallReferralRepository {
    suspend fun loadReferrerDetails(): ReferrerDetails?
}
