package app.launcher;

import dralalio.launcher.text.FontImporter;
import dralalio.launcher.text.FontManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The apply button of FontDialogAction's font dialogs: kind 1 lets the user pick a font file and
 * imports it (FontImporter.importFont), kind 2 takes the Pro font (font type 3) into use.
 */
public final class FontOptionHandler extends SuspendLambda implements DialogAction {
    public final FontImporter importer;
    public final int kind;
    public int label;

    public FontOptionHandler(FontImporter importer, Continuation completion, int kind) {
        super(3, completion);
        this.importer = importer;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                if (kind == 1) {
                    label = 1;
                    if (FontImporter.Companion.importFont(importer, this) == suspended) {
                        return suspended;
                    }
                } else {
                    FontManager fonts = (FontManager) importer.fontStorage;
                    fonts.saveFontType(3);
                    // Applies the new type at once when the fonts in use change.
                    fonts.exitIfNeeded();
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object completion) {
        return ((FontOptionHandler) create(dialog, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FontOptionHandler(importer, completion, kind);
    }
}
