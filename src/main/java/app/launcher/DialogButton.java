package app.launcher;

/**
 * A button entry of a bottom-sheet dialog: its text, the layout that styles it as the primary or
 * a secondary button, the result it ends the dialog with and the action it runs.
 */
public final class DialogButton extends Element {
    public final CharSequence text;
    public final int layoutResId;
    public final DialogResult result;
    public final DialogAction action;
    /** Whether the button's loaded state was dismissed; CalendarEventsView reloads such buttons. */
    public boolean dismissed;
    /** What was loaded for the button (CalendarEventsView clears it on reload). */
    public Object loadedData;

    public DialogButton(CharSequence text, int weight, int layoutResId, DialogResult result, DialogAction action) {
        super(weight);
        this.text = text;
        this.layoutResId = layoutResId;
        this.result = result;
        this.action = action;
    }

    @Override
    public int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public String toString() {
        return "DialogButton(text=" + ((Object) this.text) + ", weight=" + this.weight + ", result=" + this.result + ")";
    }
}
