/*
 * Mutable holder of a key, a value and an entry list, with value equality over all three fields.
 */
package app.launcher;

import java.util.Objects;

import java.util.List;

public final class KeyValueList {
    public String key;
    public String value;
    public List entries;

    @Override
    public final boolean equals(Object o) {
        // Null fields compare null-safely through Objects.equals, and a null argument fails the
        // instanceof check.
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyValueList)) {
            return false;
        }
        KeyValueList other = (KeyValueList) o;
        return Objects.equals(this.key, other.key) && Objects.equals(this.value, other.value) && Objects.equals(this.entries, other.entries);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects hash alike. Changing
        // a field changes the hash.
        return Objects.hash(this.key, this.value, this.entries);
    }
}
