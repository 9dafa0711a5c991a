/*
 * Continuation that resumes TitleBuilder.createTitle. invokeSuspend stores the resumed value,
 * marks state and calls createTitle again with null arguments and itself. The other fields are not
 * written here.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

/** Kotlin coroutine continuation, internally used. */
public final class SpannedLabelTask extends Continuation2 {

    public final TitleBuilder renderer;
    public int state;
    public Object result;
    public CharSequence text;
    public SpannableStringBuilder spannable;
    public Context context;
    public DialogBuilder builder;

    public SpannedLabelTask(final TitleBuilder renderer, final Continuation2 completion) {
        super(completion);
        this.renderer = renderer;
    }

    @Override public Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the low bits of state survive.
        state |= Integer.MIN_VALUE;
        return renderer.createTitle(null, null, this);
    }

}
