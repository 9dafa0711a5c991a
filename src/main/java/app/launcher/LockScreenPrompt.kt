package app.launcher

/**
 * Shows the dialog [builder] sets up on the dialog host and waits for the answer: the dialog's
 * main button turns the lock-screen action on, its footer button turns it off, and anything else
 * (back, outside tap, timeout) counts as dismissed. LockScreenController asks this way.
 */
@Suppress("UNCHECKED_CAST")
suspend fun showPrompt(host: StateHost, builder: Any): AnalyticsPrompt =
    when ((host as StateStore).awaitDialog(builder as (DialogBuilder) -> Any?).result) {
        DialogResult.POSITIVE -> AnalyticsPrompt.ENABLE
        DialogResult.NEGATIVE -> AnalyticsPrompt.DISABLE
        else -> AnalyticsPrompt.DISMISS
    }
