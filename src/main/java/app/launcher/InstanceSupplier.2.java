package app.launcher;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Serializable {

    public final Object value;

    public InstanceSupplier(Object obj) {
            this.value = obj;
        }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof InstanceSupplier) {
            InstanceSupplier InstanceSupplier = (InstanceSupplier) other;
            Object obj = InstanceSupplier.value;
            // Two suppliers are equal when their wrapped values are equal. The supplier's own
            // identity is not compared.
            return FragmentHost.equal(this.value, obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the value, which keeps it consistent with equals.
        return Arrays.hashCode(new Object[]{value});
    }

    @Override
    public final String toString() {
        return Analytics.concatThree("Suppliers.ofInstance(", value.toString(), ")");
    }
}
