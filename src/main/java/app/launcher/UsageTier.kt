package app.launcher

/**
 * Which Pro plan the user holds, as ProPurchaseManager.get() reports it: billing unavailable
 * (EXTERNAL), no purchase (NONE), or a subscription by period; SUB_DEFAULT when the period is
 * lifetime, unknown or can't be checked offline.
 */
enum class UsageTier {
    EXTERNAL,
    NONE,
    SUB_DEFAULT,
    SUB_MONTHLY,
    SUB_YEARLY,
}
