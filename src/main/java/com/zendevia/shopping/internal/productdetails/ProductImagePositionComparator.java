/*
 * Sorts product images by ascending position with Kotlin's compareValues; equal positions compare
 * as 0 and keep their order in a stable sort.
 */
package com.zendevia.shopping.internal.productdetails;

import com.zendevia.common.product.ProductImage;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ProductImagePositionComparator implements Comparator<ProductImage> {
    @Override
    public final int compare(ProductImage a, ProductImage b) {
        return ComparisonsKt.compareValues(a.getPosition(), b.getPosition());
    }
}
