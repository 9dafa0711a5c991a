package app.launcher;

/**
 * A tip whose dismissal is handled by its owner (ThicknessOperation kind 11 hands the tip to its
 * dismiss handler).
 */
public final class DismissibleTip {

    /** Told when the user dismissed the tip. */
    public interface DismissHandler {
        void onDismissed(DismissibleTip tip);
    }

    public final DismissHandler dismissHandler;

    public DismissibleTip(DismissHandler dismissHandler) {
        this.dismissHandler = dismissHandler;
    }
}
