/*
 * Continuation that records a resumed result and re-enters fetchWidgetInfo with itself as the
 * continuation.
 */
package app.launcher;

import dralalio.launcher.widget.WidgetCreationException;

public final class WidgetCreationContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final WidgetHostManager widgetCreator;

    public WidgetCreationContinuation(WidgetHostManager widgetCreator, Continuation2 continuation2) {
        super(continuation2);
        this.widgetCreator = widgetCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws WidgetCreationException {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin convention for marking a resumption,
        // and it leaves the lower state bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.widgetCreator.fetchWidgetInfo(0, null, false, this);
    }
}
