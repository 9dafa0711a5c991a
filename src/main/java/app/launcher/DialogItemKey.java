package app.launcher;

import java.util.Objects;

/**
 * Key of a selectable icon-pack row: the pack it selects, or null for the default icons. Two
 * keys of the same pack are equal.
 */
public final class DialogItemKey {
    public final Object value;

    public DialogItemKey(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DialogItemKey && Objects.equals(this.value, ((DialogItemKey) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "DialogItemKey(value=" + this.value + ")";
    }
}
