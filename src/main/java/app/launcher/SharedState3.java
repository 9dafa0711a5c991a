package app.launcher;

public abstract class SharedState3 {
    /**
     * Both are built once when the class loads and are shared by every user.
     */
    public static final LazyValue3 CACHE = new LazyValue3((new LazyFactory2(9)));

    public static final StateMarker SENTINEL = new StateMarker();
}
