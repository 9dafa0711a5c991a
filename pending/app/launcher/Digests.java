/*
 * Holds shared digest state built once when the class loads: two lazily computed values and a
 * SHA-256 MessageDigest. Any setup failure propagates out of class initialization.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.security.MessageDigest;

public abstract class Digests {
    public static final MessageDigest sha256;
    public static final Lazy digestOne;
    public static final Lazy digestTwo;

    static {
        try {
            digestOne = LazyKt.lazy(new DigestSource(2));
            digestTwo = LazyKt.lazy(Algorithm.DEFAULT);
            sha256 = MessageDigest.getInstance("SHA-256");
        } catch (Throwable th) {
            // getInstance throws a checked exception that a static initializer cannot declare;
            // sneakyThrow lets it escape, and the leading throw lets the compiler see that the
            // final fields are definitely assigned.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
