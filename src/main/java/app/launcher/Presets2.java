/*
 * Holds two lazy values, built by LazyFactory2 kinds 7 and 8 on first access, and one default
 * IncompleteDate created when the class loads.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class Presets2
{
    public static final Lazy FIRST;
    public static final Lazy SECOND;
    public static final IncompleteDate DEFAULT;
    
    static {
        FIRST = LazyKt.lazy(new LazyFactory2(7));
        SECOND = LazyKt.lazy(new LazyFactory2(8));
        DEFAULT = new IncompleteDate();
    }
}
