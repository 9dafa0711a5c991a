/*
 * Executor whose opCode decides how a task runs. Code 3 starts a new Thread for each task, and
 * every other code runs the task on the calling thread before execute returns. The four shared
 * constants all use codes that run inline.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public static final SwitchingExecutor DIRECT = new SwitchingExecutor(0);
    public static final SwitchingExecutor DIRECT_SERIAL = new SwitchingExecutor(1);
    public static final SwitchingExecutor DIRECT_ALT = new SwitchingExecutor(2);
    public static final SwitchingExecutor DIRECT_FOUR = new SwitchingExecutor(4);
    public final int opCode;

    public SwitchingExecutor(int i) {
        this.opCode = i;
    }

    @Override
    public final void execute(Runnable action) {
        int i = this.opCode;
        switch (i) {
            case 0:
                action.run();
                return;
            case 1:
                action.run();
                return;
            case 2:
                action.run();
                return;
            case 3:
                // Each call creates and starts its own thread, so tasks run in no guaranteed order
                // relative to each other.
                new Thread(action).start();
                return;
            case 4:
                action.run();
                return;
            default:
                action.run();
                return;
        }
    }
}
