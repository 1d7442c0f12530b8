/*
 * Orders product unit options by their names with Kotlin's compareValues, which places a null name
 * ahead of every non-null one.
 */
package com.zendevia.shopping.internal;

import com.zendevia.common.product.ProductUnitOption;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ProductUnitOptionNameSortComparator implements Comparator<ProductUnitOption> {
    @Override
    public final int compare(ProductUnitOption a, ProductUnitOption b) {
        return ComparisonsKt.compareValues(a.getName(), b.getName());
    }
}
