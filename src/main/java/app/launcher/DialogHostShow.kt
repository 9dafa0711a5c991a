package app.launcher

/**
 * Shows the action sheet [block] fills (an ActionDialog) on this host's StateStore without waiting
 * for its answer (the `host.show(content)` form SecretCommandHandler uses; its three contents fill
 * ActionDialog sheets).
 */
fun StateHost.show(block: (ActionDialog) -> Any?) =
    (this as StateStore).publishValue(block)
