/*
 * Value object around a nullable Integer product id, with equality, hashing and text form all
 * based on that id alone.
 */
package app.launcher;

public final class ProductData {

    public final Integer productId;


    public ProductData(Integer productId) {
        this.productId = productId;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof ProductData) {
            Integer argProductId = ((ProductData) obj).productId;

            // Two instances with null ids are equal, and a null id never equals a non-null one.
            if (productId == null) {
                return argProductId == null;
            }

            return productId.equals(argProductId);
        }

        return false;
    }


    @Override
    public final int hashCode() {
        // XORs the id's hash with a constant. A null id hashes to 0, giving 1000003; id 1 gives 1
        // ^ 1000003 = 1000002.
        int result = 1000003;
        int productId = this.productId == null ? 0: this.productId.hashCode();
        return productId ^ result;
    }


    @Override
    public final String toString() {
        return "ProductData{productId=" + productId + "}";
    }

}
