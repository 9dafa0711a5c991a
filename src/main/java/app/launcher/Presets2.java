package app.launcher;

/**
 * Shared presets built once when the class loads.
 */
public abstract class Presets2
{
    public static final LazyValue3 FIRST;
    public static final LazyValue3 SECOND;
    public static final Invoker DEFAULT;
    
    static {
        // FIRST and SECOND differ only in the factory argument, 7 versus 8.
        FIRST = new LazyValue3(new LazyFactory2(7));
        SECOND = new LazyValue3(new LazyFactory2(8));
        DEFAULT = new Invoker();
    }
}
