package dralalio.launcher.invite

/** Accepting the user's rewards failed; [code] says at which stage (1: the request itself). */
class RewardAcceptException(val code: Int, cause: Throwable?) :
    RuntimeException("Rewards not accepted ($code)", cause)
