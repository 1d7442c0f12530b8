/*
 * ProductData value that wraps a nullable Integer productId, with equality against any ProductData
 * by its a() value and a hash derived from the id alone.
 */
package com.google.android.datatransport;

public final class b_2
extends ProductData {
    public final Integer a;

    public b_2(Integer productId) {
        this.a = productId;
    }

    @Override
    public final Integer a() {
        return this.a;
    }

    @Override
    public final String toString() {
        return com.zendevia.android.exoplayer2.extractor.mp4.a_2.g(new StringBuilder("ProductData{productId="), this.a, "}");
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (object == this) {
            return true;
        }
        if (object instanceof ProductData) {
            ProductData other = (ProductData)object;
            Integer productId = this.a;
            Integer otherProductId = other.a();
            // A null id equals only another null id; otherwise Integer.equals decides.
            if (productId == null ? otherProductId != null : !productId.equals(otherProductId)) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer productId = this.a;
        int hash = productId == null ? 0 : productId.hashCode();
        // For example, productId 5 gives 5 ^ 1000003 = 1000006, and a null id gives 1000003.
        return hash ^ 1000003;
    }
}
