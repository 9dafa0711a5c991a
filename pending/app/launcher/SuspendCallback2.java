package app.launcher;

public interface SuspendCallback2 extends DataFlow {
    /**
     * Builds a DataFlow from the given container and two integer arguments.
     */
    DataFlow createFlow(AppContainer appContainer, int i, int j);
}
