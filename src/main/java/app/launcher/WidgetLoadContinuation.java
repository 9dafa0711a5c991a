/*
 * Holds suspended state for WidgetHostManager.startWidgetConfiguration, keeping a label, a
 * HostWrapper, a Bundle and an int across suspension; on resume it stores the result, sets the
 * label's top bit and re-enters that method with itself.
 */
package app.launcher;

import android.os.Bundle;

import dralalio.launcher.widget.WidgetCreationException;

public final class WidgetLoadContinuation extends Continuation2 {
    public int label;
    public Bundle L$1;
    public HostWrapper L$0;
    public int I$0;
    public Object result;
    public final WidgetHostManager this$0;

    public WidgetLoadContinuation(WidgetHostManager continuationType, Continuation2 continuation) {
        super(continuation);
        this.this$0 = continuationType;
    }

    @Override
    public final Object invokeSuspend(Object value) throws WidgetCreationException {
        this.result = value;
        this.label |= 0x80000000;
        return this.this$0.startWidgetConfiguration(0, this);
    }
}
