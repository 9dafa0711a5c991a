package app.launcher;

/**
 * The section scrollbar's posted follow-ups, picked by kind.
 * Kind 1 ends the 64 ms wait after a section scroll: if another section was chosen meanwhile
 * (dragState 2) it scrolls there and waits again (dragState 3), otherwise the drag goes back to
 * idle (dragState 1).
 * Kind 0 runs after a drag has ended and tells the scroll host that the scrollbar scroll stopped,
 * the counterpart of the call made when the drag started.
 */
public final class UpdateRunnable implements Runnable {
    public final SectionScrollbarController controller;
    public final int kind;

    public UpdateRunnable(SectionScrollbarController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SectionScrollbarController controller = this.controller;
        if (kind == 0) {
            controller.scrollHost.onScrollStateChanged(controller, false);
            return;
        }
        if (controller.dragState == 2) {
            controller.dragState = 3;
            controller.scrollToSection();
        } else {
            controller.dragState = 1;
        }
    }
}
