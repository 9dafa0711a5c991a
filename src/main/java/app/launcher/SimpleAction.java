package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click action of a text link span (ClickSpan) chosen by kind. Kind 26 is the "open help page"
 * link inside the terms migration dialog's changes row; it is built with no page, and the row
 * itself (HintClickListener) opens the changes page, so the link opens nothing of its own.
 */
public final class SimpleAction implements Function1<View, Unit> {
    public final int kind;

    public SimpleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view) {
        return Unit.INSTANCE;
    }
}
