package dralalio.launcher.invite

/** Creating an invite link failed; [cause] is the server or connection failure. */
class InviteCreateException(cause: Throwable?) : RuntimeException("Invite not created", cause)
