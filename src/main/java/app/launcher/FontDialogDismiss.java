package app.launcher;

import android.graphics.Typeface;

import java.io.File;
import java.util.List;

import dralalio.launcher.text.FontImporter;
import dralalio.launcher.text.FontManager;
import kotlin.Unit;

/**
 * The font sheet's close action (kind 0, DialogLambda 28): called with the sheet, its answer and
 * the checked rows. When the checked row is no longer the one the sheet opened on (the marker),
 * its font is stored (a built-in font's type, an imported file) and the fonts in use applied; the
 * Pro font's row opens the Pro font's own dialog, whose apply button stores it.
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
            FontManager fonts = (FontManager) importer.fontStorage;
            if (selected.equals(new FontTypeOption(3))) {
                Analytics.launch(importer.getDialogHost(), new FontDialogAction(importer, 1));
            } else if (selected instanceof FontTypeOption) {
                fonts.saveFontType(((FontTypeOption) selected).fontType);
            } else if (selected instanceof FileFontOption) {
                File file = ((FileFontOption) selected).file;
                Typeface typeface = Delay.loadTypeface(file);
                if (typeface != null) {
                    fonts.applyCustomFont(file, typeface);
                }
            }
            fonts.exitIfNeeded();
        }
        return Unit.INSTANCE;
    }
}
