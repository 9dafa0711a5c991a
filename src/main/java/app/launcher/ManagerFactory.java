package app.launcher;

/** ComponentFactory4 (a definition factory, chosen by kind) under the name ComponentRegistry registers it by. */
public final class ManagerFactory extends ComponentFactory4 {
    public ManagerFactory(int kind) {
        super(kind);
    }
}
