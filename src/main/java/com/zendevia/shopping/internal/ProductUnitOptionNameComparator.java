/*
 * Orders product unit options by name through Kotlin's compareValues, so a null name would sort
 * before any non-null name.
 */
package com.zendevia.shopping.internal;

import com.zendevia.common.product.ProductUnitOption;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ProductUnitOptionNameComparator implements Comparator<ProductUnitOption> {
    @Override
    public final int compare(ProductUnitOption a, ProductUnitOption b) {
        return ComparisonsKt.compareValues(a.getName(), b.getName());
    }
}
