package b

/**
 * A search query typed as ".command argument" (LauncherSuspendBlock kind 13): the command, with
 * its leading dot, and the trimmed text after the first space.
 */
class CommandInput(
    @JvmField val command: String,
    @JvmField val argument: String,
)
