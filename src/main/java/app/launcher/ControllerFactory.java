package app.launcher;

/** ServiceFactory (a definition factory, chosen by kind), as ComponentRegistry registers it. */
public final class ControllerFactory extends ServiceFactory {
    public ControllerFactory(int kind) {
        super(kind);
    }
}
