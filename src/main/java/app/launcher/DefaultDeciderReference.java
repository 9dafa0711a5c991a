/*
 * Wraps DirectionDecidersKt.defaultDecider from the looping-layout library as a three-argument
 * callable, exposed through the shared DEFAULT_DECIDER instance.
 */
package app.launcher;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;
import com.bekawestberg.loopinglayout.library.DirectionDecidersKt;

/**
 * Adapter entry for Kotlin function reference (Delay::defaultDecider).
 */
public final class DefaultDeciderReference extends FunctionReferenceBase implements SuspendFunction3, LayoutDecider {
    public static final DefaultDeciderReference DEFAULT_DECIDER = new DefaultDeciderReference(3, DirectionDecidersKt.class, "defaultDecider", "defaultDecider(ILcom/bekawestberg/loopinglayout/library/LoopingLayoutManager;I)I", 1);

    public DefaultDeciderReference(int i, Class obj, String str, String str2, int i2) {
        super(i, obj, str, str2, i2);
    }

    @Override
    public final Object invoke(Object idx, Object mgr, Object neutral) {
        // The first and third arguments must be Numbers and the second a LoopingLayoutManager, or
        // the casts throw ClassCastException; a null Number throws NullPointerException when
        // unboxed.
        return DirectionDecidersKt.defaultDecider(((Number) idx).intValue(), (LoopingLayoutManager) mgr, ((Number) neutral).intValue());
    }
}
