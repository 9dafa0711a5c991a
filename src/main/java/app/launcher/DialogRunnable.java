package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

/**
 * A step posted to run after the current one, chosen by kind. Kind 0: FirstStartDialog dismisses
 * itself once the navigation to the favorites screen has returned (as its recommended-apps path
 * posts the dismiss after the list refresh).
 */
public final class DialogRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DialogRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ActivityHolder2) owner).dismiss();
                return;
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
