/*
 * Turns each product list from the livestream product data source into the shared Product model
 * and exposes it as updateProductsEventsFlow. For each product, toProduct maps its images and
 * builds each unit with toProductUnit. That step finds the unit's image in the product's own image
 * list and prices the unit through toMoney. No state is kept between emissions.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.data

import com.zendevia.channelconn.product.LivestreamProduct
import com.zendevia.channelconn.product.LivestreamProductDataSource
import com.zendevia.channelconn.product.LivestreamProductImage
import com.zendevia.channelconn.product.LivestreamProductUnit
import com.zendevia.channelconn.product.LivestreamUnitOptions
import com.zendevia.common.product.BusinessStore
import com.zendevia.common.product.CurrencyCode
import com.zendevia.common.product.Money
import com.zendevia.common.product.Product
import com.zendevia.common.product.ProductImage
import com.zendevia.common.product.ProductUnit
import com.zendevia.common.product.ProductUnitOption
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.UpdateProductEventsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class UpdateProductEventsRepositoryImpl(
    livestreamProductDataSource: LivestreamProductDataSource,
) : UpdateProductEventsRepository {

    /**
     * The data source is used only in this initializer. Because map is lazy, the conversion runs
     * for every list each collector receives, and an empty list maps to an empty list.
     */
    override val updateProductsEventsFlow: Flow<List<Product>> =
        livestreamProductDataSource.productsFlow.map { products -> products.map { toProduct(it) } }

    /**
     * Builds the currency from its name string. A unit's price and original price both come
     * through here with the product-level currency, never a per-unit one.
     */
    private fun toMoney(value: Double, productCurrency: String): Money {
        return Money(value, CurrencyCode.valueOf(productCurrency))
    }

    private fun toProduct(product: LivestreamProduct): Product {
        val productImages = product.productImages.map { toProductImage(it) }
        val productUnits = product.productUnits.map { toProductUnit(it, product) }
        // Holds one entry per unit, in unit order, with null where the unit's image was not
        // resolved, so its indexes line up with units.
        val productImagesV2 = productUnits.map { it.image }

        // The main image is the first product image in source order, not sorted by position, and
        // is null when there are none. A null hidden flag counts as not hidden.
        return Product(
            extId = product.productExtId,
            id = product.id,
            name = product.productName,
            subtitle = product.productSubtitle,
            currency = product.productCurrency,
            description = product.productDescription,
            options = product.productOptions,
            units = productUnits,
            unitImages = productImagesV2,
            images = productImages,
            image = productImages.firstOrNull(),
            hidePrice = product.hidePrice,
            businessStore = BusinessStore(
                id = product.businessStoreId,
                name = product.businessStoreName,
            ),
            customCTATitleTranslation = product.customCTATitleTranslation,
            hidePrimaryCTA = product.hidePrimaryCTA,
            customCTATarget = product.customCTATarget,
            customCTAUrl = product.customCTAUrl,
            customCTATitle = product.customCTATitle,
            isHidden = product.hidden == true
        )
    }

    private fun toProductImage(productImage: LivestreamProductImage): ProductImage {
        return ProductImage(
            id = productImage.id,
            url = productImage.imageSrc,
            position = productImage.imagePosition,
        )
    }

    private fun toProductUnit(
        unit: LivestreamProductUnit,
        product: LivestreamProduct,
    ): ProductUnit {
        // Matches the unit's imageId against each image's imageId, not its id. The first match
        // wins, and a null imageId or no match leaves the image null.
        val productImage = unit.imageId?.let { productImageId ->
            product
                .productImages
                .firstOrNull { productImage ->
                    productImage.imageId == productImageId
                }
                ?.let { productImage: LivestreamProductImage -> toProductImage(productImage) }
        }

        return ProductUnit(
            id = unit.unitExtId,
            internalId = unit.id,
            name = unit.unitName,
            price = toMoney(unit.unitPrice, product.productCurrency),
            originalPrice = toMoney(unit.unitOriginalPrice, product.productCurrency),
            url = unit.unitUrl,
            options = unit.unitOptionsV2.map { toProductUnitOptions(it) },
            image = productImage
        )
    }

    /**
     * Every option gets the OTHER category, whatever its name or value.
     */
    private fun toProductUnitOptions(options: LivestreamUnitOptions): ProductUnitOption {
        return ProductUnitOption(
            name = options.name,
            value = options.value,
            category = ProductUnitOption.CATEGORY.OTHER,
        )
    }
}
