package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$AnyconsVariant;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function picked by its case number, handed to joinTo as the element transform.
 * Case 6 writes an icon-pack option as its stored key (the segments of "~nld.style.option...").
 */
public final class ItemTransform implements Function1<Object, CharSequence> {
    public final int caseId;

    public ItemTransform(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final CharSequence invoke(Object item) {
        switch (this.caseId) {
            case 6:
                return String.valueOf(((AnyconsConfig$AnyconsVariant) item).getSerialized());
            default:
                throw new IllegalStateException("ItemTransform case " + this.caseId);
        }
    }
}
