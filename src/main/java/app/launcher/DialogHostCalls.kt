package app.launcher

/**
 * Shows the dialog [block] builds (a dialog lambda such as DialogLambda or ActionLambda, given
 * the DialogBuilder) on [host]'s StateStore and answers the button that closed it (NEUTRAL when
 * it was dismissed or timed out); the call form SecretCommandHandler uses.
 */
suspend fun showDialog(host: StateHost, block: (DialogBuilder) -> Any?): DialogResult =
    (host as StateStore).awaitDialog(block).result

/** [showDialog] where the answer decides what runs next. */
suspend fun awaitDialog(host: StateHost, block: (DialogBuilder) -> Any?): DialogResult =
    showDialog(host, block)
