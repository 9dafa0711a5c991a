package app.launcher

/**
 * Finds the invite code the app was installed with (from the install referrer), if invites are
 * allowed; null when there is none.
 */
interface InviteHandler {
    suspend fun fetchInviteCode(): String?

    /** Accepts [inviteCode] for [user] with the backend. */
    suspend fun acceptInvite(user: CoroutineState, inviteCode: String)
}
