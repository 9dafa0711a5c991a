/*
 * Wraps a cache file's version number as a value object whose equality, hash and text all come
 * from that single number.
 */
package app.launcher;

/** The version number a cache file's name carries (never negative). */
public final class CacheVersion {
    public final int value;

    public CacheVersion(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheVersion && ((CacheVersion) other).value == value;
    }

    @Override
    public int hashCode() {
        // The number itself is the hash, so version 3 hashes to 3 and equal versions always hash
        // alike.
        return value;
    }

    @Override
    public String toString() {
        return "CacheVersion(value=" + value + ')';
    }
}
