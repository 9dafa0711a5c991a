package app.launcher;

/** ServiceFactory3 (a definition factory, chosen by kind), as ComponentRegistry registers it. */
public final class DirectFactory extends ServiceFactory3 {
    public DirectFactory(int kind) {
        super(kind);
    }
}
