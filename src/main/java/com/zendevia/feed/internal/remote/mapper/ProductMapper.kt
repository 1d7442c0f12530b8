/*
 * Converts a remote product into the domain Product. Each unit has its price and optional original
 * price converted by the money mapper from ProductUnitMapper. Each unit also has its option
 * categories translated and its optional image copied. Product images are copied in remote order,
 * and the main image is picked from a sorted copy of them. Absent customCTA data leaves all five
 * CTA fields null, and a missing hidden flag becomes false.
 */
package com.zendevia.feed.internal.remote.mapper

import com.zendevia.common.product.BusinessStore
import com.zendevia.common.product.Product
import com.zendevia.common.product.ProductImage
import com.zendevia.common.product.ProductUnit
import com.zendevia.common.product.ProductUnitOption
import com.zendevia.feed.internal.remote.model.ProductRemoteModel
import com.zendevia.feed.internal.remote.model.UnitOptionCategoryRemoteModel

/**
 * Only productUnitMapper is used by mapProduct, and only for its moneyMapper.
 */
internal class ProductMapper(
    private val productUnitMapper: ProductUnitMapper,
    private val productImageMapper: ListingMapper
) {
    /**
     * Builds the units first because both units and unitImages in the result are derived from that
     * list.
     */
    fun mapProduct(product: ProductRemoteModel): Product {
        // The remote externalId becomes the unit id and the remote id becomes internalId. An
        // absent originalPrice or image stays null instead of being converted.
        val productUnits = product.units.map { unit ->
            ProductUnit(
                id = unit.externalId,
                internalId = unit.id,
                name = unit.name,
                price = productUnitMapper.moneyMapper.toMoney(unit.price),
                originalPrice = unit.originalPrice?.let { price ->
                    productUnitMapper.moneyMapper.toMoney(price)
                },
                url = unit.url,
                options = unit.options.map { option ->
                    ProductUnitOption(
                        name = option.name,
                        value = option.value,
                        category = when (option.category) {
                            // Both remote categories map one to one; the when has no else, so a
                            // new remote category must be added here.
                            UnitOptionCategoryRemoteModel.COLOR -> ProductUnitOption.CATEGORY.COLOR
                            UnitOptionCategoryRemoteModel.OTHER -> ProductUnitOption.CATEGORY.OTHER
                        }
                    )
                },
                image = unit.image?.let {
                    // The unit image is copied field by field into the same ProductImage type used
                    // for product images.
                    ProductImage(
                        id = it.id,
                        url = it.url,
                        position = it.position
                    )
                }
            )
        }
        // The images list keeps remote order; sorting happens only on a copy when choosing the
        // main image.
        val productImages = product.images.map { remoteProductImage ->
            ProductImage(
                id = remoteProductImage.id,
                url = remoteProductImage.url,
                position = remoteProductImage.position
            )
        }
        // image is the first element after sorting with ProductImagePositionComparator, or null
        // when the product has no images. unitImages has one entry per unit and holds null for
        // units without an image.
        return Product(
            extId = product.externalId,
            id = product.id,
            name = product.name,
            subtitle = product.subtitle,
            currency = product.currency,
            description = product.description,
            options = product.options,
            units = productUnits,
            // Images of the mapped units, in unit order
            unitImages = productUnits.map { it.image },
            images = productImages,
            image = productImages.sortedWith(ProductImagePositionComparator()).firstOrNull(),
            hidePrice = product.hidePrice,
            businessStore = BusinessStore(
                id = product.businessStore.id,
                name = product.businessStore.name
            ),
            customCTATitleTranslation = product.customCTA?.titleTranslation,
            hidePrimaryCTA = product.customCTA?.hidePrimary,
            customCTATarget = product.customCTA?.target,
            customCTAUrl = product.customCTA?.url,
            customCTATitle = product.customCTA?.title,
            isHidden = product.hidden ?: false
        )
    }
}
