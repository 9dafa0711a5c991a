package app.launcher

/**
 * Which purchase screen PurchaseProActivity shows; updateScreen branches on the ordinal
 * (NONE: none, UNLOCKED: the pro status screen, LOCKED: the offer screen).
 */
enum class ProLockState {
    NONE,
    UNLOCKED,
    LOCKED,
}
