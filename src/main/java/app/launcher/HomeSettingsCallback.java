/*
 * Callback bound to a HomeActivity whose mode picks how it updates the activity's section
 * scrollbar controller. Mode 0 takes a list of sections, installs it, clears the controller's
 * cached metrics, and refreshes. Any other mode takes a Boolean that sets whether the scrollbar
 * stays visible. A null argument leaves the controller untouched, and each call returns Unit.
 */
package app.launcher;

import dralalio.launcher.ui.HomeActivity;

import java.util.HashMap;
import java.util.List;
import kotlin.Unit;

public final class HomeSettingsCallback implements OneArgFunction {
    public final int mode;
    public final HomeActivity activity;

    public HomeSettingsCallback(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                List sections = (List) arg;
                if (sections != null) {
                    SectionScrollbarController controller = this.activity.sectionScrollbarController;
                    if (controller == null) {
                        controller = null;
                    }
                    controller.sections = sections;
                    MetricsCache state = controller.metrics;
                    ((HashMap) state.map).clear();
                    state.totalHeight = 0.0f;
                    controller.refreshState();
                    controller.updateVisibility();
                } else {
                    HomeActivityCompanion companion = HomeActivity.Companion;
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean keepVisible = (Boolean) arg;
                if (keepVisible != null) {
                    SectionScrollbarController controller = this.activity.sectionScrollbarController;
                    if (controller == null) {
                        controller = null;
                    }
                    boolean newKeepVisible = keepVisible.booleanValue();
                    // Only a real change updates visibility and invalidates the view, so repeated
                    // identical values cause no redraw.
                    if (controller.keepVisible != newKeepVisible) {
                        controller.keepVisible = newKeepVisible;
                        controller.updateVisibility();
                        controller.invalidateView();
                    }
                } else {
                    HomeActivityCompanion companion = HomeActivity.Companion;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
