package app.launcher;

/** ComponentFactory4 (a definition factory, chosen by kind), as ComponentRegistry registers it. */
public final class ManagerFactory extends ComponentFactory4 {
    public ManagerFactory(int kind) {
        super(kind);
    }
}
