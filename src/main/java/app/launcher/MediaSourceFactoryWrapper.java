package app.launcher;

import android.view.HapticFeedbackConstants;

/**
 * Listeners keyed by kind: kind 26, FeaturesScreen's haptic feedback switch, lets the change
 * through and, when haptics are switched on, gives a haptic tick on the row so the setting is
 * felt at once.
 */
public final class MediaSourceFactoryWrapper implements TimedQueue {
    public final int kind;
    public final Object owner;

    public MediaSourceFactoryWrapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean shouldChange(IconViewHolder holder, boolean newValue) {
        switch (kind) {
            default:
                if (newValue && holder != null) {
                    holder.itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                return true;
        }
    }
}
