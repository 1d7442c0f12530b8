/*
 * Checks the shopping feature's DI wiring and ProductHydrator's rules for editing products. The
 * first test builds a scope from shoppingFeatureModule plus a recording PurchaseTracker. It checks
 * that Shopping and ShoppingImpl resolve to one shared instance that passes purchases on to the
 * tracker. The other tests build products with the local unit and product helpers and run them
 * through ProductHydratorImpl or ProductHydrator.ProductBuilder. They check names, availability,
 * unit order, and how images stay in step with units.
 */
package com.zendevia.shopping

import com.zendevia.common.product.CurrencyCode
import com.zendevia.common.product.Money
import com.zendevia.common.product.Product
import com.zendevia.common.product.ProductImage
import com.zendevia.common.product.ProductUnit
import com.zendevia.common.tracking.ProductItem
import com.zendevia.datatracking.PurchaseTracker
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.functions.scope
import com.zendevia.shopping.internal.ProductHydratorImpl
import com.zendevia.shopping.internal.ShoppingImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The host's shopping API as the SDK's graph hands it out, and the hydration rules it offers. */
// Under Robolectric: setting the main dispatcher loads android.os.Build, which fails on the plain class path
// and then breaks the Robolectric tests that run after it in the same JVM.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class ShoppingFeatureModuleTest {

    /**
     * UnconfinedTestDispatcher starts coroutines eagerly, so anything the shopping code launches
     * on Main runs at once. That lets a purchase be checked right after trackPurchase returns.
     */
    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Restores the real main dispatcher so later tests in the same JVM do not inherit the test
     * one.
     */
    @After
    fun resetDispatcher() = Dispatchers.resetMain()

    @Test
    fun theGraphSharesOneShoppingThatForwardsPurchasesToTheTracker() {
        val purchases = mutableListOf<List<Any?>>()
        val tracker = object : PurchaseTracker {
            override suspend fun trackPurchase(
                orderId: String, value: Double?, currencyCode: String, countryCode: String,
                additionalInfo: Map<String, String>, products: List<ProductItem>?, shippingPrice: Double?, subtotal: Double?,
            ) {
                // Records only the arguments the test asserts on; additionalInfo and shippingPrice
                // are left out.
                purchases += listOf(orderId, value, currencyCode, countryCode, products, subtotal)
            }
        }
        val trackerModule = module { singleProvide<PurchaseTracker> { tracker } }
        val graph = scope { modules(shoppingFeatureModule, trackerModule) }

        val shopping = graph.provide(createKey("", Shopping::class.java), ParametersHolder())!!
        // Resolving the interface and the implementation class must give the same object, so the
        // graph hands out one instance under both keys.
        assertSame(graph.provide(createKey("", ShoppingImpl::class.java), ParametersHolder()), shopping)

        shopping.trackPurchase("order-1", value = 25.0, currencyCode = "USD", subtotal = 20.0)
        // countryCode and products were not passed. The expected list fixes the values Shopping
        // forwards for them in that case, an empty string and null.
        assertEquals(listOf(listOf("order-1", 25.0, "USD", "", null, 20.0)), purchases)
    }

    /**
     * internalId is the id with fw- in front. When a URL is given, the image uses it for both of
     * its first two fields.
     */
    private fun unit(id: String, imageUrl: String?) = ProductUnit(
        id = id, internalId = "fw-$id", name = id, price = Money(10.0, CurrencyCode.USD), originalPrice = null,
        url = "https://shop.example/$id", options = emptyList(), image = imageUrl?.let { ProductImage(it, it, null) },
    )

    /**
     * unitImages lines up with units index by index, nulls included, while images holds each
     * distinct non-null image once. The builder tests check that edits keep both rules.
     */
    private fun product(extId: String, vararg units: ProductUnit) = Product(
        extId = extId, id = "fw-$extId", name = extId, subtitle = null, currency = "USD", description = null,
        options = emptyList(), units = units.toList(), unitImages = units.map { it.image },
        images = units.mapNotNull { it.image }.distinct(), image = null, hidePrice = false, businessStore = null,
        customCTATitleTranslation = null, hidePrimaryCTA = null, customCTATarget = null, customCTAUrl = null,
        customCTATitle = null, isHidden = false,
    )

    @Test
    fun hydrationFindsTheHostsProductByItsOwnIdAndIgnoresUnknownOnes() {
        val hydrator: ProductHydrator = ProductHydratorImpl(listOf(product("a", unit("a1", null)), product("b", unit("b1", null))))
        // Lookup is by extId, so "b" matches the second product. "fw-a" is only an internal id, so
        // that hydration is expected to change nothing.
        hydrator.hydrate("b") { name("Shoes").isAvailable(false) }
        hydrator.hydrate("fw-a") { name("never") }

        val products = hydrator.completeHydration()
        // completeHydration keeps the product order: a stays untouched with isAvailable true, and
        // b is renamed Shoes with isAvailable false.
        assertEquals(listOf("a", "Shoes"), products.map { it.name })
        assertEquals(listOf(true, false), products.map { it.isAvailable })
    }

    @Test
    fun variantsShareAnImageByUrlAndAnImageGoesOnlyWithItsLastUnit() {
        val start = product("p", unit("red", "https://img/red"), unit("blue", "https://img/blue"))

        // Adds a red-xl unit whose image URL equals red's. The new unit goes first, and images
        // still counts two because images are matched by URL.
        val added = ProductHydrator.ProductBuilder(start)
            .addVariant(unit("red-xl", "https://img/red")).product
        assertEquals(listOf("red-xl", "red", "blue"), added.units.map { it.id })
        assertEquals(2, added.images.size)
        // unitImages[0] belongs to red-xl and is the same object as red's image, so the builder
        // reuses the existing image instead of keeping a second equal one.
        assertSame(added.units[1].image, added.unitImages[0])

        // Removing red keeps the red image because red-xl still uses it. Removing blue, its last
        // user, then drops the blue image.
        val withoutOneRed = ProductHydrator.ProductBuilder(added).removeVariant("red").product
        assertEquals(listOf("https://img/red", "https://img/blue"), withoutOneRed.images.map { it.url })
        val withoutBlue = ProductHydrator.ProductBuilder(withoutOneRed).removeVariant("blue").product
        assertEquals(listOf("https://img/red"), withoutBlue.images.map { it.url })
        // After each edit, unitImages must still equal the units' own images, position by
        // position.
        assertEquals(withoutBlue.units.map { it.image }, withoutBlue.unitImages)
    }

    @Test
    fun aVariantsImageKeepsTheMainImageAndItsUnitsSlot() {
        val start = product("p", unit("red", "https://img/red"), unit("plain", null))
        // The product's main image is set to the red image, so removing the only red unit must
        // still leave that image in images.
        val withMainImage = start.copy(image = start.images.first())

        val withoutRed = ProductHydrator.ProductBuilder(withMainImage).removeVariant("red").product
        assertEquals(listOf("https://img/red"), withoutRed.images.map { it.url })

        // Setting an image URL on a unit that had none must also fill that unit's slot in
        // unitImages.
        val withPlainImage = ProductHydrator.ProductBuilder(start).variant("plain") { imageUrl("https://img/plain") }.product
        assertEquals(withPlainImage.units.map { it.image }, withPlainImage.unitImages)
    }
}
