package com.zendevia.shopping.internal;

import com.zendevia.common.product.ProductUnitOption;

import comparison.ComparatorUtils;

import java.util.Comparator;

/**
 * Applies the same name-only ordering as ProductUnitOptionNameComparator, so both give the same
 * result for any pair.
 */
public final class ProductUnitOptionNameSortComparator implements Comparator<ProductUnitOption> {
    @Override
    public final int compare(ProductUnitOption a, ProductUnitOption b) {
        return ComparatorUtils.compareValues(a.getName(), b.getName());
    }
}
