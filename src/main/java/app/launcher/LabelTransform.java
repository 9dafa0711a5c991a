package app.launcher;

import androidx.core.text.BidiFormatter;

import kotlin.jvm.functions.Function1;

/**
 * How one label reads inside a joined summary line (kind 15: a batched notification's text), each
 * wrapped for its own text direction so a right-to-left text does not reorder its neighbours.
 */
public final class LabelTransform implements Function1 {
    public final int kind;

    public LabelTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object label) {
        return BidiFormatter.getInstance().unicodeWrap(String.valueOf(label));
    }
}
