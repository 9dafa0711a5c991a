package app.launcher;

/** ServiceFactory (a definition factory, chosen by kind) under the name ComponentRegistry registers it by. */
public final class ControllerFactory extends ServiceFactory {
    public ControllerFactory(int kind) {
        super(kind);
    }
}
