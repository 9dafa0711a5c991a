package app.launcher;

import android.view.View;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * A long-click listener built from a kind and what it captured. Kind 1: a long press on a
 * notification popup's header opens the popup's app details (the header gets it only when the
 * group supports it). Kind 2: a long press on a
 * ReorderableAdapter row goes to the row's item, in the adapter's event context; it is consumed
 * when the item handles it.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public LongClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.kind == 1) {
            PopupGroup group = (PopupGroup) this.target;
            ProfileAppsController profileApps = (ProfileAppsController) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null);
            group.entry.showDetails(profileApps, ParcelWriter.getBounds(view), null);
            return true;
        }
        ViewHolderBase holder = (ViewHolderBase) this.owner;
        ReorderableAdapter adapter = (ReorderableAdapter) this.target;
        EventHandler item = adapter.getItem(holder);
        return item != null && item.onItemClick(adapter.getEventContext(), holder, view);
    }
}
