package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to one of the preview pages' click handlers (Kotlin's FunctionReferenceImpl),
 * the case number telling which: 15 a shortcut preview, 16 a shortcut header, 17 a widget
 * preview, 18 and 19 a widget header. invoke hands the clicked item to that handler.
 */
public final class SwitchContinuation extends FunctionReferenceImpl implements Function1 {
    public final int caseId;

    public SwitchContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    /** Same as invoke; the purchase screen's option click calls this one. */
    public final Object onSelected(Object item) {
        return invoke(item);
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.caseId) {
            case 15:
                ((ShortcutPreviewPage) this.receiver).onClickShortcutPreviewHsi((ShortcutPreviewItem) item);
                break;
            case 16:
                ((ShortcutPreviewPage) this.receiver).onClickHeaderHsi((ShortcutsCountItem) item);
                break;
            case 17:
                ((WidgetPreviewItem) this.receiver).onClickOnWidgetPreviewHsi((WidgetRow) item);
                break;
            default:
                ((WidgetPreviewItem) this.receiver).onClickHeaderHsi((WidgetGroup) item);
                break;
        }
        return Unit.INSTANCE;
    }
}
