package app.launcher;

/**
 * A plain text row of an action sheet (DialogHelpers.addMessageItem): its text, whether the text
 * can be selected, its position in the sheet and the message layout it is shown with (centered
 * or not).
 */
public final class SheetMessage extends MessageItem {
    public final int layoutRes;

    public SheetMessage(CharSequence text, boolean selectable, int position, int layoutRes) {
        super(text, true, selectable, false, position, 0);
        this.layoutRes = layoutRes;
    }

    @Override
    public int getLayoutResId() {
        return layoutRes;
    }
}
