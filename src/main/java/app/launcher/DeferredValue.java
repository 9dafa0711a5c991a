/*
 * Continuation state for FontManager.saveClockFont. On resumption, invokeSuspend stores the result
 * and sets the sign bit of label while keeping its lower bits. It then calls saveClockFont again
 * with a null first argument and this continuation.
 */
package app.launcher;

import dralalio.launcher.text.FontManager;
import dralalio.launcher.text.RemoteFont;

public final class DeferredValue extends Continuation2 {

    public Object value;
    public RemoteFont font;
    public final FontManager dispatcher;
    public int label;

    public DeferredValue(FontManager launcherFontManager, Continuation2 continuation) {
        super(continuation);
        this.dispatcher = launcherFontManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {  // invokeSuspend(Object)
        this.value = value;
        this.label = this.label | Integer.MIN_VALUE;
        return this.dispatcher.saveClockFont(null, this);
    }
}
