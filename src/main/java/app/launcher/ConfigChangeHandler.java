/*
 * Receives one kind of event chosen by type and, while the target is active, clears one of its
 * flags: 0 takes a Configuration, 1 an Integer level, 2 a FocusChange, and any other type a
 * VisibilityChange.
 */
package app.launcher;

import android.content.res.Configuration;

public final class ConfigChangeHandler implements androidx.core.util.Consumer {
    public final int type;
    public final ActionCallback4 target;

    public ConfigChangeHandler(ActionCallback4 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        switch (type) {
            case 0: {
                Configuration configuration = (Configuration) event;
                if (target.isActive()) {
                    target.setActive(false);
                }
                return;
            }
            case 1: {
                Integer level = (Integer) event;
                if (target.isActive()) {
                    // Only a level of exactly 80 clears the cached flag; other levels leave the
                    // target unchanged.
                    if (level == 80) {
                        target.setCached(false);
                    }
                }
                return;
            }
            case 2: {
                FocusChange event2 = (FocusChange) event;
                if (target.isActive()) {
                    boolean hasFocus = event2.hasFocus;
                    // The flag is set to false regardless of hasFocus.
                    target.setFocused(false);
                }
                return;
            }
            default: {
                VisibilityChange event2 = (VisibilityChange) event;
                if (target.isActive()) {
                    boolean visible = event2.isVisible;
                    // The flag is set to false regardless of isVisible.
                    target.setShown(false);
                }
                return;
            }
        }
    }
}
