/*
 * Holds one product's selection state and derives from it either the unit matching every chosen
 * option or a copy with one attribute's choice replaced.
 */
package com.zendevia.shopping.internal.shared

import com.zendevia.common.product.Product
import com.zendevia.common.product.ProductUnit
import com.zendevia.shopping.internal.ProductAttribute

internal data class ShoppingState(
    val productsList: List<Product>,
    val currentUserSelection: List<ProductAttribute>,
    val currentProduct: Product,
    val userIntentionAttribute: ProductAttribute?,
    val currentProductHasKeyMoment: Boolean,
    val onKeyMomentClicked: (() -> Unit)?,
    val highlightedProductIds: List<String>,
) {
    /**
     * Returns the first unit in which every option has a selection with the same name and a
     * non-empty, equal value; a missing, null or empty selection fails that option. For example,
     * options color=red and size=M with an empty size selection give no match. A unit with no
     * options matches at once, because all is true on an empty list.
     */
    fun findMatchingUnit(): ProductUnit? {
        return currentProduct.units.find { unit ->
            // Check if all options in this combination match the current user selection
            unit.options.all { option ->
                currentUserSelection.find {
                    it.name == option.name
                }?.selectedOption?.let { value ->
                    value.isNotEmpty() && option.value == value
                } ?: false
            }
        }
    }

    /**
     * Sets the value on the given attribute and puts it in place of the entry with exactly the
     * same name, keeping list order; if no name matches, the selection is unchanged.
     */
    fun withAttributeValue(attribute: ProductAttribute, attributeValue: String): ShoppingState {
        val typedAttribute = attribute.withSelectedOption(attributeValue)
        return copy(
            currentUserSelection = currentUserSelection.map { oldAttribute ->
                if (oldAttribute.name == typedAttribute.name) {
                    typedAttribute
                } else {
                    oldAttribute
                }
            },
        )
    }
}
