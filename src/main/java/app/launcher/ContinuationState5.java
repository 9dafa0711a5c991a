/*
 * Resumes ItemAdapter.createWidget: invokeSuspend stores the resumed result, sets the top bit of
 * label, and re-enters createWidget with null arguments and this continuation.
 */
package app.launcher;

import dralalio.launcher.widget.WidgetCreationException;

/**
 * Continuation for {@link ItemAdapter#createWidget}.
 */
public final class ContinuationState5 extends Continuation2 {

    public int label;
    public Object result;
    public final ItemAdapter owner;

    public ContinuationState5(final ItemAdapter adapter, final Continuation2 completion) {
        
        super(completion);
        owner = adapter;
    }

    @Override
    public final Object invokeSuspend(final Object result)
        throws WidgetCreationException {

        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit, leaving label's lower bits unchanged.
        label |= Integer.MIN_VALUE;

        return owner.createWidget(null, null, null, false, null, this);
    }
}
