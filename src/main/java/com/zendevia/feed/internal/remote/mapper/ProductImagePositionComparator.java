/*
 * Orders ProductImage values by ascending position for sorting in the mapper.
 */
package com.zendevia.feed.internal.remote.mapper;

import com.zendevia.common.product.ProductImage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ProductImagePositionComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // compareValues puts null positions before non-null ones.
        return ComparisonsKt.compareValues(((ProductImage) first).getPosition(), ((ProductImage) second).getPosition());
    }
}
