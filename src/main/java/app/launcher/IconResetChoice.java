package app.launcher;

/** The icon-pack picker's "reset icon" entry, the PackBase its item carries (its own click handler does the reset). */
public final class IconResetChoice extends PackBase {
    public static final IconResetChoice PRIMARY = new IconResetChoice();

    private IconResetChoice() {
    }
}
