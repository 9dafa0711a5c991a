package app.launcher;

import java.security.SecureRandom;

/** The one secure random source module ids are drawn from (Kotlin's own holder is not public). */
public final class RandomHolder {
    public static final SecureRandom INSTANCE = new SecureRandom();

    private RandomHolder() {
    }
}
