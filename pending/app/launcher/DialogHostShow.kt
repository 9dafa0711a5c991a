package app.launcher

/**
 * Shows the dialog [block] builds on this host's StateStore without waiting for its answer (the
 * `host.show(content)` form SecretCommandHandler uses; [showDialog] is the waiting one).
 */
fun StateHost.show(block: (DialogBuilder) -> Any?): TitleBuilder =
    (this as StateStore).launchJob(null, block)
