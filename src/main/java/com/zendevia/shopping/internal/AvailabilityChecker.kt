/*
 * Checks whether picking a candidate value for one attribute, with the rest of the user's current
 * selection kept, gives an option combination that some available unit of the current product
 * offers. The available units' option lists go into a set, the selection is rebuilt with the
 * candidate value swapped in, and the answer is whether that sorted list is in the set.
 */
package com.zendevia.shopping.internal

import com.zendevia.common.product.ProductUnitOption
import com.zendevia.shopping.internal.log.ShoppingLogWriter
import com.zendevia.shopping.internal.shared.ShoppingState

internal class AvailabilityChecker(
    private val logger: ShoppingLogWriter
) {

    /**
     * Returns true only when the rebuilt list equals the options of a unit whose isAvailable is
     * exactly true; units with false or null availability never match.
     */
    fun isCombinationAvailable(
        shoppingState: ShoppingState,
        attributeName: String,
        attributeValue: String
    ): Boolean {
        // Option lists of every available unit, sorted so they compare independent of order
        val availableOptions = shoppingState.currentProduct.units
            .filter { it.isAvailable == true }
            .map { it.options.sortedWith(ProductUnitOptionNameSortComparator()) }
            .toSet()

        logger.v("Available combinations: $availableOptions")

        // Current selection with the given attribute replaced by the candidate value
        val userSelectionOptions = shoppingState.currentUserSelection
            .map {
                if (it.name == attributeName) {
                    // The candidate replaces this attribute's current choice and keeps its
                    // category.
                    ProductUnitOption(attributeName, attributeValue, it.category)
                } else {
                    // Attributes with nothing selected contribute an empty value.
                    ProductUnitOption(
                        name = it.name,
                        value = it.selectedOption ?: "",
                        category = it.category,
                    )
                }
            }
            .sortedWith(ProductUnitOptionNameComparator())

        logger.v("Current combination: $userSelectionOptions")

        val isAvailable = availableOptions.contains(userSelectionOptions)
        logger.d("isAvailable: $isAvailable")
        return isAvailable
    }
}
