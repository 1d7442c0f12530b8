/*
 * Turns a product unit record read by Gson into the local ProductUnit model. The companion's
 * converter needs the caller to supply the currency code and the product's image list, since the
 * record carries neither, and it also converts each nested option.
 */
package com.zendevia.common.remote

import androidx.annotation.Keep
import com.zendevia.common.product.CurrencyCode
import com.zendevia.common.product.Money
import com.zendevia.common.product.ProductImage
import com.zendevia.common.product.ProductUnit
import com.google.gson.annotations.SerializedName

@Keep
data class ProductUnitBean(
    @SerializedName("unit_ext_id") val externalId: String?,
    @SerializedName("id") val id: String,
    @SerializedName("unit_name") val name: String?,
    @SerializedName("unit_original_price") val originalPrice: Double?,
    @SerializedName("unit_price") val unitPrice: Double,
    @SerializedName("unit_url") val unitUrl: String?,
    @SerializedName("image_src") val imageSrc: String?,
    @SerializedName("image_id") val imageId: String?,
    @SerializedName("unit_options_v2") val options: List<ProductUnitOptionBean> = emptyList()
) {
    companion object {
        fun convertToLocalModel(
            bean: ProductUnitBean,
            currencyCode: String,
            images: List<ProductImageBean>
        ): ProductUnit =
            run {
                // The code is resolved once and shared by both prices, so current and original
                // price always carry the same currency.
                val code = CurrencyCode.valueOf(currencyCode)
                // Picks the first image whose id equals the unit's imageId, e.g. ids ["b","a"]
                // with imageId "a" picks the second; null when none match.
                val image: ProductImage? = images.firstOrNull { it.imageId == bean.imageId }?.run {
                    ProductImageBean.convertToLocalModel(this)
                }
                ProductUnit(
                    externalId = bean.externalId,
                    id = bean.id,
                    name = bean.name,
                    currentPrice = Money(bean.unitPrice, code),
                    originalPrice = bean.originalPrice?.let { Money(it, code) },
                    unitUrl = bean.unitUrl ?: "",
                    options = bean.options.map(ProductUnitOptionBean.Companion::convertToLocalModel),
                    image = image
                )
            }
    }
}
