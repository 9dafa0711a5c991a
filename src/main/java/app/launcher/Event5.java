/*
 * Immutable value that pairs a payload with a datatransport Priority and optional product data.
 * Equality, hashing and toString cover these three fields.
 */
package app.launcher;

import com.google.android.datatransport.Priority;

public final class Event5 {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public Event5(Object obj, Priority priority, ProductData productData) {
        this.payload = obj;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event5) {
            Event5 other = (Event5) obj;
            ProductData productData = this.productData;
            // Payload and priority are dereferenced directly, so only productData may be null. Two
            // null productData values compare equal.
            return this.payload.equals(other.payload) && this.priority.equals(other.priority) && (productData == null ? other.productData == null : productData.equals(other.productData));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR followed by multiplying by 1000003. A null productData
        // adds 0, keeping hashCode consistent with equals.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return (hash ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext are printed as a literal null because this class has no such
        // fields.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
