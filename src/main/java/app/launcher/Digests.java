package app.launcher;

import java.security.MessageDigest;

public abstract class Digests {
    public static final MessageDigest sha256;
    public static final LazyValue3 digestOne;
    public static final LazyValue3 digestTwo;

    static {
        try {
            digestOne = new LazyValue3(new DigestSource(2));
            digestTwo = new LazyValue3(Algorithm.DEFAULT);
            sha256 = MessageDigest.getInstance("SHA-256");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
