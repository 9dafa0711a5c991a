/*
 * Holds the suspended state of FontManager.saveRemoteFont; invokeSuspend stores the resumed
 * result, sets the top bit of state while keeping the step bits, and reenters saveRemoteFont.
 */
package app.launcher;

import dralalio.launcher.text.FontManager;
import dralalio.launcher.text.RemoteFont;

public final class FontResultContinuation extends Continuation2 {
    public RemoteFont font;
    public final FontManager owner;
    public int state;
    public Object result;

    public FontResultContinuation(FontManager fontManager, Continuation2 continuation) {
        super(continuation);
        this.owner = fontManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveRemoteFont(null, this);
    }
}
