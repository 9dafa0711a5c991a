/*
 * Checkable action that toggles a label on a CustomIconSearchItem: its icon comes from a colour
 * pair resolved by colorId and is built inside withContext, and a click sets or clears the item's
 * lastLabel before asking the item to update.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

public final class TextChangeAction extends BaseAction {
    public final int colorId;
    public final IconProvider textListener;
    public final CustomIconSearchItem model;
    public final ConfettiColorResolver colorResolver;
    public final boolean checkable;

    public TextChangeAction(CustomIconSearchItem customIconSearchItem, String str, ConfettiColorResolver confettiColorResolver, int i, IconProvider textListener) {
        super(1, str);
        this.model = customIconSearchItem;
        this.colorResolver = confettiColorResolver;
        this.colorId = i;
        this.textListener = textListener;
        this.checkable = true;
        // The id string must be non-empty; an empty one throws IllegalArgumentException after the
        // fields are already assigned.
        if (str.length() > 0) {
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override // app.launcher.BaseAction
    public final boolean isCheckable() {
        return this.checkable;
    }

    @Override // app.launcher.BaseAction
    public final Object loadIcon(Context context, kotlin.coroutines.Continuation continuation) {
        // The colour pair is resolved on the calling thread with the caller's context; only
        // SuspendLauncherTask runs under withContext on Dispatchers2.Default.
        ThemeColorPair resolve = this.colorResolver.resolve(context, this.colorId);
        return CoroutineBuilders.withContext(Dispatchers2.Default, new SuspendLauncherTask(this, resolve, null, 16), continuation);
    }

    @Override // app.launcher.BaseAction
    public final void onClick(Badge badge, ViewHolderBase childViewItem, View view) {
        CharSequence charSequence = this.id;
        CustomIconSearchItem customIconSearchItem = this.model;
        CharSequence charSequence2 = customIconSearchItem.lastLabel;
        // clicking the active label again clears it
        customIconSearchItem.lastLabel = charSequence.equals(charSequence2) ? null : charSequence;
        // requestUpdate runs after lastLabel is written, so it sees the new value.
        customIconSearchItem.requestUpdate();
    }
}
