package app.launcher;

/**
 * A purchase-screen button: its label and the two-argument callback (screen, clicked view) that
 * runs when it is tapped, as ViewRef's primary/secondary actions and ItemClickListener read it.
 */
public final class ClickController {
    public final int textResId;
    public final Object callback;

    public ClickController(int textResId, Object callback) {
        this.textResId = textResId;
        this.callback = callback;
    }
}
