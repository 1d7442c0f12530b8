/*
 * Maps a product record decoded from JSON by Gson into the local Product model. ProductBean holds
 * the wire fields under their snake_case keys. Its companion converter turns each image and unit
 * bean into a local model, derives the default image and the store, and assembles a Product.
 * Images are converted before units, and unit conversion also receives the product currency and
 * the raw image beans.
 */
package com.zendevia.common.remote

import androidx.annotation.Keep
import com.zendevia.common.product.BusinessStore
import com.zendevia.common.product.Product
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing this class, whose fields Gson fills by
 * reflection.
 */
@Keep
data class ProductBean(
    @SerializedName("product_currency") val currency: String,
    @SerializedName("product_description") val description: String?,
    @SerializedName("product_ext_id") val externalId: String?,
    @SerializedName("product_hide_price") val hidePrice: Boolean,
    @SerializedName("id") val id: String,
    @SerializedName("product_name") val name: String,
    @SerializedName("product_subtitle") val subtitle: String?,
    @SerializedName("product_options") val options: List<String> = listOf(),
    @SerializedName("product_images") val images: List<ProductImageBean> = listOf(),
    @SerializedName("product_units") val units: List<ProductUnitBean> = listOf(),
    @SerializedName("business_store_id") val bizStoreId: String?,
    @SerializedName("business_store_name") val bizStoreName: String?,
    @SerializedName("custom_cta_title_translation") val customCTATitleTranslation: String?,
    @SerializedName("hide_primary_cta") val hidePrimaryCTA: Boolean?,
    @SerializedName("custom_cta_target") val customCTATarget: String?,
    @SerializedName("custom_cta_url") val customCTAUrl: String?,
    @SerializedName("custom_cta_title") val customCTATitle: String?,
    @SerializedName("hidden") val hidden: Boolean?,
) {
    companion object {
        fun convertToLocalModel(productBean: ProductBean): Product {
            val productImages = productBean.images.map {
                ProductImageBean.convertToLocalModel(it)
            }
            val productUnits = productBean.units.map {
                // Each unit gets the product-level currency and the unconverted image beans, not
                // the converted images.
                ProductUnitBean.convertToLocalModel(it, productBean.currency, productBean.images)
            }
            // Takes one image per unit, in unit order, so unitImages lines up index by index with
            // units.
            val productUnitImages = productUnits.map { it.image }
            // sortedBy puts null positions ahead of any number, so an image without a position
            // becomes the default. first() throws NoSuchElementException when the product has no
            // images.
            val defaultImage = productImages.sortedBy { it.position }.first()
            // A missing store id or name becomes an empty string, so a BusinessStore is always
            // built.
            val bizStore = BusinessStore(
                id = productBean.bizStoreId.orEmpty(),
                name = productBean.bizStoreName.orEmpty(),
            )
            // The external id becomes the Product id, while the value under the "id" key goes to
            // fireworkId.
            return Product(
                id = productBean.externalId,
                fireworkId = productBean.id,
                title = productBean.name,
                subtitle = productBean.subtitle,
                currency = productBean.currency,
                description = productBean.description,
                options = productBean.options,
                units = productUnits,
                unitImages = productUnitImages,
                images = productImages,
                defaultImage = defaultImage,
                isHidePrice = productBean.hidePrice,
                businessStore = bizStore,
                ctaTitleTranslation = productBean.customCTATitleTranslation,
                isHidePrimaryCTA = productBean.hidePrimaryCTA,
                ctaTarget = productBean.customCTATarget,
                customUrl = productBean.customCTAUrl,
                customCTATitle = productBean.customCTATitle,
                isHidden = productBean.hidden,
            )
        }
    }
}
