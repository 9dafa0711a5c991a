/*
 * Value key of three strings with field-by-field equality and a matching hash.
 */
package app.launcher;

import java.util.Objects;

public final class TripleKey {
    public final String first;
    public final String second;
    public final String third;

    public TripleKey(String packageName, String postTime, String key) {
        this.first = packageName;
        this.second = postTime;
        this.third = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The exact class is compared, so any subclass instance is never equal to a TripleKey.
        if (other != null && TripleKey.class == other.getClass()) {
            TripleKey key = (TripleKey) other;
            return Objects.equals(this.first, key.first)
                    && Objects.equals(this.second, key.second)
                    && Objects.equals(this.third, key.third);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // first must not be null here, while second and third may be null and hash as 0. For
        // example, with both null the result is first.hashCode() * 31 * 31.
        int hash = this.first.hashCode() * 31;
        String str = this.second;
        hash = (hash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.third;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }
}
