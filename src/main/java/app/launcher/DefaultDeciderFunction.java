/*
 * Wraps DirectionDecidersKt.defaultDecider as a Kotlin three-argument function object, with arity,
 * owner, name and JVM signature passed to the reference base class. invoke unboxes the two Number
 * arguments to int, passes the LoopingLayoutManager through, and boxes the int result.
 */
package app.launcher;

import kotlin.jvm.functions.Function3;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;
import com.bekawestberg.loopinglayout.library.DirectionDecidersKt;

public final class DefaultDeciderFunction extends FunctionReferenceBase implements Function3 {
    public static final DefaultDeciderFunction instance = new DefaultDeciderFunction(3, DirectionDecidersKt.class, "defaultDecider", "defaultDecider(ILcom/bekawestberg/loopinglayout/library/LoopingLayoutManager;I)I", 1);

    public DefaultDeciderFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return Integer.valueOf(DirectionDecidersKt.defaultDecider(((Number) p1).intValue(), (LoopingLayoutManager) p2, ((Number) p3).intValue()));
    }
}
