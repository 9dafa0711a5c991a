package app.launcher;

import java.util.List;

import dralalio.launcher.text.FontImporter;
import dralalio.launcher.text.FontManager;
import kotlin.Unit;

/**
 * The font sheet's close action (kind 0, DialogLambda 28): called with the sheet, its answer and
 * the checked rows. When the checked row is no longer the one the sheet opened on (the marker),
 * the font settings its rows stored are re-read and the fonts in use applied.
 */
public final class FontDialogDismiss implements DialogAction {
    public final int kind;
    public final FontImporter importer;
    public final Object marker;

    public FontDialogDismiss(int kind, FontImporter importer, Object marker) {
        this.kind = kind;
        this.importer = importer;
        this.marker = marker;
    }

    @Override
    public final Object invoke(Object sheet, Object result, Object selections) {
        List checked = (List) selections;
        Object selected = checked == null || checked.isEmpty() ? null : checked.get(0);
        if (selected != null && !selected.equals(marker)) {
            ((FontManager) importer.fontStorage).exitIfNeeded();
        }
        return Unit.INSTANCE;
    }
}
