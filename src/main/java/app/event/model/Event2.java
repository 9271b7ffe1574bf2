/*
 * Immutable event value holding a required payload, a priority and optional product data, with
 * value-based equality and hashing over all three.
 */
package app.event.model;

public final class Event2 {

    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public Event2(Object payload, Priority priority, ProductData productData) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event2) {
            Event2 event2 = (Event2) obj;
            event2.getClass();
            if (this.payload.equals(event2.payload) && this.priority.equals(event2.priority)) {
                ProductData productData = event2.productData;
                ProductData productData2 = this.productData;
                // Product data may be null on either side: two nulls match, and otherwise the
                // comparison falls to ProductData.equals.
                if (productData2 == null) {
                    if (productData == null) {
                        return true;
                    }
                } else if (productData2.equals(productData)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field is folded in as accumulator times 1000003 XOR field hash, with a null
        // productData counted as 0, so events equal under equals hash alike.
        return ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003 ^ (this.productData == null ? 0 : this.productData.hashCode());
    }

    public final String toString() {
        // The code part is printed as null on every event.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }
}
