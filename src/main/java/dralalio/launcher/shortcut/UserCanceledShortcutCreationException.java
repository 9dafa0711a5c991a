package dralalio.launcher.shortcut;

/**
 * The user refused to pin a shortcut (the pin request's accept() answered false): callers treat
 * it as a cancel, like UserCanceledWidgetCreationException for widgets.
 */
public final class UserCanceledShortcutCreationException extends ShortcutCreationException {
    public UserCanceledShortcutCreationException() {
        super(null, null);
    }

    /** Form taking the default-argument mask; there is no message or cause to keep. */
    public UserCanceledShortcutCreationException(int mask) {
        this();
    }
}
