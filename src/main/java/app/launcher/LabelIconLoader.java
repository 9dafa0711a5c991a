package app.launcher;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * A sheet row's icon made from the row's own label (the haptics playground's rows, Registry), for
 * rows that have no drawable of their own: the label's initials as a text avatar
 * (TextAvatarCompanion), in the theme's accent colours (ConfettiColorResolver with a single
 * slot). The completion argument is unused (always null), as with the other icon loaders.
 */
public final class LabelIconLoader implements DialogAction {
    public final String label;

    public LabelIconLoader(String label, Continuation completion) {
        this.label = label;
    }

    /** The size argument is not needed: the drawable follows the bounds it is laid out in. */
    @Override
    public Object invoke(Object size, Object context, Object continuation) {
        Context ctx = (Context) context;
        String initials = TextAvatarCompanion.airing(label);
        ThemeColorPair colors = new ConfettiColorResolver(1).resolve(ctx, 0);
        return TextAvatarCompanion.create(EmojiDrawable.Companion, initials != null ? initials : label, colors, null, 12);
    }
}
