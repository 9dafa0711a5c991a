package dralalio.launcher.widget

/**
 * The user dismissed a step of adding a widget (picker, bind permission, configuration), or
 * another request was already running: callers treat it as a cancel, not an error.
 */
class UserCanceledWidgetCreationException() : WidgetCreationException() {
    /** Form taking the default-argument mask; there is no message or cause to keep. */
    constructor(mask: Int) : this()
}
