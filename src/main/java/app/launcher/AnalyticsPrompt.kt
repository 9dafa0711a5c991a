package app.launcher

/** The user's answer to the lock-screen prompt: turn the action on, turn it off, or dismiss. */
enum class AnalyticsPrompt {
    ENABLE,
    DISABLE,
    DISMISS,
}
