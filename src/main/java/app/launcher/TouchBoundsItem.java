/*
 * Binds a list item whose holder must be a DeleteActionTileHolder, showing or hiding two of its
 * views by a feature flag. Clicks on the touch-bounds button launch a coroutine in the item's
 * scope. All other binding and events go to ItemBinding.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;

public final class TouchBoundsItem extends ItemBinding {

    public final CoroutineScope3 scope;

    public TouchBoundsItem(AppEntry args, BindingHolder bindingHolder) {
        super(59,
                args,
                0L,
                null, 12);
        this.scope = bindingHolder;
    }

    @Override
    public final void bindViewHolder(ViewHolderBase holder_) {
        if (!(holder_ instanceof DeleteActionTileHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        DeleteActionTileHolder holder = (DeleteActionTileHolder) holder_;
        boolean isEnabled = FeatureFlags.isEnabled();
        // 0 and 8 are View.VISIBLE and View.GONE, and both views are set before the superclass
        // binds the rest.
        holder.positiveButton.setVisibility(isEnabled ? 0 : 8);
        holder.selection.setVisibility(isEnabled ? 0 : 8);

        super.bindViewHolder(holder_);
    }

    @Override
    public final void onEvent(Badge badge, ViewHolderBase holder, View view) {
        if (view.getId() == R.id.button_touch_bounds) {
            LauncherCoroutine2 launch = new LauncherCoroutine2(badge, this, null, 26);
            CoroutineBuilders.launch(scope, null, 0,
                    launch, 3);
            return;
        }

        super.onEvent(badge, holder, view);
    }

}
