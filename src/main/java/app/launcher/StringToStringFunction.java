/*
 * Wraps String.toString as a Kotlin one-argument function object, so it can be passed where a
 * Function1 is expected.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

public final class StringToStringFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final StringToStringFunction toStringReference = new StringToStringFunction(1, String.class,
            "toString", "toString()Ljava/lang/String;", 0);

    public StringToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-String argument fails this cast, and null makes toString throw
        // NullPointerException.
        String boxedString = (String) p0;
        return boxedString.toString();
    }
}
