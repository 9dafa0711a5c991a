/*
 * Wraps one fixed value and hands it back unchanged from get. Two suppliers are equal when their
 * wrapped values are equal, with null allowed on either side, and the hash code agrees with that
 * equality.
 */
package app.launcher;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier<T> implements PlayerComponent, Serializable {
    public final T instance;

    public InstanceSupplier(T instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.instance, ((InstanceSupplier) obj).instance);
        }
        return false;
    }

    @Override
    public final T get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // A one-element array hashes to 31 + the value's hash, so a null instance gives 31 and no
        // null check is needed.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }
}
