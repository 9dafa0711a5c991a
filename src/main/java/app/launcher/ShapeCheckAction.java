package app.launcher;

/**
 * An icon shape tile's click (IconPackSettingsAction kind 1): checking it stores its shape code in
 * the sheet's selection, and the preview (when the sheet has one) is drawn again.
 */
public final class ShapeCheckAction implements DialogAction {
    public final CalendarController selection;
    public final int shape;
    public final IconDialogAdapter preview;

    public ShapeCheckAction(CalendarController selection, int shape, IconDialogAdapter preview) {
        this.selection = selection;
        this.shape = shape;
        this.preview = preview;
    }

    @Override
    public final Object invoke(Object host, Object view, Object checked) {
        if (((Boolean) checked).booleanValue()) {
            this.selection.owner = this.shape;
            if (this.preview != null) {
                CalendarEventsView sheet = (CalendarEventsView) host;
                CoroutineLauncher.launch(sheet.scope, null, 0, new ApplyTask(this.preview, sheet, null, 0), 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
