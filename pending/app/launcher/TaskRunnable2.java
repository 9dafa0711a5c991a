/*
 * When run, passes the stored index to one of three callbacks on the target, chosen by kind. Kind
 * 0 calls the first action, 1 calls the second, and any other value, negative ones included, calls
 * the default action.
 */
package app.launcher;

public final class TaskRunnable2 implements Job
{
    public final int kind;
    public final TransitionOwner2 target;
    public final int index;
    
    public TaskRunnable2(final TransitionOwner2 target, final int index, final int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.target.onFirstAction(this.index);
                break;
            }
            case 1: {
                this.target.onSecondAction(this.index);
                break;
            }
            default: {
                this.target.onDefaultAction(this.index);
                break;
            }
        }
    }
}
