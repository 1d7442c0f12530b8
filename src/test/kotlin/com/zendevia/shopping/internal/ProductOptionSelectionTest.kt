/*
 * Checks the product options screen's selection rules against a three-unit shirt: red M and blue M
 * in stock, red L sold out, and no blue L. AvailabilityChecker answers whether picking one value,
 * with the other current choices kept, lands on an available unit.
 * ShoppingState.withAttributeValue changes one choice, and findMatchingUnit finds the unit whose
 * options equal the whole selection.
 */
package com.zendevia.shopping.internal

import com.zendevia.common.product.CurrencyCode
import com.zendevia.common.product.Money
import com.zendevia.common.product.Product
import com.zendevia.common.product.ProductUnit
import com.zendevia.common.product.ProductUnitOption
import com.zendevia.common.product.ProductUnitOption.CATEGORY
import com.zendevia.shopping.internal.log.ShoppingLogWriter
import com.zendevia.shopping.internal.shared.ShoppingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The option rules of the product options screen: which combination a choice leads to, and whether it can be bought. */
class ProductOptionSelectionTest {

    /**
     * Each unit lists one Size and one Color option. A combination exists only where some unit
     * carries both values.
     */
    private fun unit(id: String, color: String, size: String, available: Boolean) = ProductUnit(
        id = id,
        internalId = id,
        name = "$color $size",
        price = Money(10.0, CurrencyCode.USD),
        originalPrice = null,
        url = "https://shop.example/$id",
        // the size first: availability must not depend on the order the units list their options in
        options = listOf(ProductUnitOption("Size", size), ProductUnitOption("Color", color)),
        image = null,
        isAvailable = available,
    )

    /**
     * options names the product's attributes in Color, Size order, the reverse of the order the
     * units list them in.
     */
    private val shirt = Product(
        extId = null, id = "shirt", name = "Shirt", subtitle = null, currency = "USD", description = null,
        options = listOf("Color", "Size"),
        units = listOf(
            unit("red-m", "Red", "M", available = true),
            unit("red-l", "Red", "L", available = false),
            unit("blue-m", "Blue", "M", available = true),
        ),
        unitImages = emptyList(), images = emptyList(), image = null, hidePrice = false, businessStore = null,
        customCTATitleTranslation = null, hidePrimaryCTA = null, customCTATarget = null, customCTAUrl = null,
        customCTATitle = null, isHidden = false,
    )

    /**
     * The selection starts at Red and M, which is red-m. Each ProductAttribute carries its full
     * set of values and the one chosen.
     */
    private val state = ShoppingState(
        productsList = listOf(shirt),
        currentUserSelection = listOf(
            ProductAttribute("Color", setOf("Red", "Blue"), CATEGORY.COLOR, selectedOption = "Red"),
            ProductAttribute("Size", setOf("M", "L"), CATEGORY.OTHER, selectedOption = "M"),
        ),
        currentProduct = shirt,
        userIntentionAttribute = null,
        currentProductHasKeyMoment = false,
        onKeyMomentClicked = null,
        highlightedProductIds = emptyList(),
    )

    @Test
    fun aChoiceIsAvailableOnlyWhenItsWholeCombinationIsInStock() {
        val checker = AvailabilityChecker(ShoppingLogWriter())
        // Size M with Red kept gives red-m, which is in stock. Size L with Red gives red-l, which
        // exists but is sold out.
        assertTrue(checker.isCombinationAvailable(state, "Size", "M"))
        assertFalse("red L is sold out", checker.isCombinationAvailable(state, "Size", "L"))
        assertTrue(checker.isCombinationAvailable(state, "Color", "Blue"))
        // Once Size is L, choosing Blue would need a blue L unit, which the shirt lacks. So Blue
        // is unavailable here even though blue M is in stock.
        assertFalse("no blue L exists", checker.isCombinationAvailable(state.withAttributeValue(state.currentUserSelection[1], "L"), "Color", "Blue"))
    }

    @Test
    fun theSelectionFindsItsUnitAndAnOpenChoiceFindsNone() {
        // Red and M match red-m. After Color switches to Blue the size stays M, which gives
        // blue-m.
        assertEquals("red-m", state.findMatchingUnit()?.id)
        val blue = state.withAttributeValue(state.currentUserSelection[0], "Blue")
        assertEquals("blue-m", blue.findMatchingUnit()?.id)
        assertEquals("M", blue.currentUserSelection[1].selectedOption)
        // With the size set to an empty string, no unit's options match the selection, so the
        // lookup returns null.
        assertNull(state.withAttributeValue(state.currentUserSelection[1], "").findMatchingUnit())
    }
}
