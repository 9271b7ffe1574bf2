/*
 * Value holding an optional product id, compared and hashed null-safely so two instances with null
 * ids are equal.
 */
package app.event.model;

public final class ProductData {

    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductData)) {
            return false;
        }
        Integer num = this.productId;
        Integer num2 = ((ProductData) obj).productId;
        if (num == null) {
            if (num2 != null) {
                return false;
            }
        } else if (!num.equals(num2)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.productId;
        // A null id hashes as 0 ^ 1000003, giving 1000003; id 7 gives 7 ^ 1000003 = 1000004.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
