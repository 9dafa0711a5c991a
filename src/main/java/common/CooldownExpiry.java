package common;

import app.launcher.LazyFactory;

/**
 * The unwanted app use survey's state after it was answered: no survey until the wall-clock time
 * expiresAt.
 */
public final class CooldownExpiry extends LazyFactory {
    public final long expiresAt;

    public CooldownExpiry(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
