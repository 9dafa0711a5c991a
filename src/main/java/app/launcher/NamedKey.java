/*
 * Map key wrapping a String. equals compares values null-safely through Intrinsics.areEqual, but
 * hashCode calls value.hashCode directly, so a null value throws there.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey {
    public final String value;

    public NamedKey(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object otherKey) {
        return (otherKey instanceof NamedKey) && Intrinsics.areEqual(this.value, ((NamedKey) otherKey).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
