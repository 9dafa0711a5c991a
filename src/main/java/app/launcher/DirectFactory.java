package app.launcher;

/** ServiceFactory3 (a definition factory, chosen by kind) under the name ComponentRegistry registers it by. */
public final class DirectFactory extends ServiceFactory3 {
    public DirectFactory(int kind) {
        super(kind);
    }
}
