package app.launcher;

/**
 * Runs one of two actions on the host view, chosen by {@code mode}.
 */
public final class DeferredTask implements Runnable {
    public final int mode;
    public final HomeWidgetHostView target;

    public DeferredTask(HomeWidgetHostView homeWidgetHostView, int i) {
        this.mode = i;
        this.target = homeWidgetHostView;
    }

    @Override
    public final void run() {
        // Mode 0 shows the error view. Any other mode advances the host view and schedules the
        // next step.
        switch (mode) {
            case 0:
                target.showErrorView();
                break;
            default:
                HomeWidgetHostView.advanceAndSchedule(target);
                break;
        }
    }
}
