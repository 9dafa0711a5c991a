/*
 * Continuation frame for FontManager.loadDownloadedTypeface, holding typeface, file and remote
 * font fields for that call. On resume it stores the result, sets the top bit of label, and
 * re-enters the loader with a null second argument and this frame.
 */
package app.launcher;

import android.graphics.Typeface;

import dralalio.launcher.text.FontManager;
import dralalio.launcher.text.RemoteFont;

import java.io.File;

public final class FontLoadContinuation extends Continuation2 {
    public int label;
    public Typeface typeface;
    public File file;
    public RemoteFont font;
    public Object result;
    public final FontManager loader;

    public FontLoadContinuation(FontManager fontManager, Continuation2 continuation) {
        super(continuation);
        this.loader = fontManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FontManager.loadDownloadedTypeface(this.loader, null, this);
    }
}
