package app.launcher;

/**
 * Key of a cached preference value: the preference store's name and the preference key. Equal
 * keys name the same cache entry.
 */
public final class CacheKey {
    public final String storeName;

    public final String key;

    public CacheKey(String storeName, String key) {
        this.storeName = storeName;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        return (this.storeName == null ? other.storeName == null : this.storeName.equals(other.storeName))
                && (this.key == null ? other.key == null : this.key.equals(other.key));
    }

    @Override
    public final int hashCode() {
        return (this.storeName == null ? 0 : this.storeName.hashCode()) * 31 + (this.key == null ? 0 : this.key.hashCode());
    }

    @Override
    public final String toString() {
        return "CacheKey(storeName=" + this.storeName + ", key=" + this.key + ")";
    }
}
