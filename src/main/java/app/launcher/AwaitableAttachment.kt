package app.launcher

/**
 * An attachment whose detach finishes later (a sheet animating out): StateStore waits for it
 * before the next entry is attached.
 */
interface AwaitableAttachment {
    /** Returns once the attachment has fully left its host. */
    suspend fun awaitDetached()
}
