/*
 * Describes a selectable product attribute: its name, possible option values, category and chosen
 * value, if any.
 */
package com.zendevia.shopping.internal

import com.zendevia.common.product.ProductUnitOption

data class ProductAttribute(
    val name: String,
    val options: Set<String>,
    val category: ProductUnitOption.CATEGORY,
    val selectedOption: String? = null,
){
    /**
     * Returns a changed copy; passing null clears the choice.
     */
    fun withSelectedOption(newSelectedOption: String?): ProductAttribute {
        return copy(selectedOption = newSelectedOption)
    }
}
