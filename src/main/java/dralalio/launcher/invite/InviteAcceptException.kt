package dralalio.launcher.invite

/**
 * Accepting or checking an invite code failed, for [reason]. Callers branch on the reason's
 * ordinal: 0 already accepted, 1 self invite, 2 code not found, 3 device blocked, 4 any other
 * failure.
 */
class InviteAcceptException(val reason: Reason, cause: Throwable? = null) :
    RuntimeException("Invite not accepted: $reason", cause) {

    enum class Reason { ALREADY_ACCEPTED, SELF_INVITE, CODE_NOT_FOUND, DEVICE_BLOCKED, OTHER }

    /**
     * For callers that pass the reason as its 1-based position (ordinal + 1, as a when over the
     * reason numbers it); flags are the default-argument mask they carry and are not used.
     */
    constructor(reasonNumber: Int, cause: Throwable?, flags: Int) :
        this(Reason.entries[reasonNumber - 1], cause)

    /** The same reason, as some callers read it. */
    val errorCode: Reason
        get() = reason
}
