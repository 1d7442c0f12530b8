package com.zendevia.common.product

import java.io.Serializable

/**
 * A product shown in a video or live stream. unitImages has one entry per unit, null where a unit
 * has no image; image is the product's thumbnail.
 */
data class Product(
    val extId: String?,
    val id: String,
    val name: String?,
    val subtitle: String?,
    val currency: String?,
    val description: String?,
    val options: List<String>,
    val units: List<ProductUnit>,
    val unitImages: List<ProductImage?>,
    val images: List<ProductImage>,
    val image: ProductImage?,
    val hidePrice: Boolean,
    val businessStore: BusinessStore?,
    val customCTATitleTranslation: String?,
    val hidePrimaryCTA: Boolean?,
    val customCTATarget: String?,
    val customCTAUrl: String?,
    val customCTATitle: String?,
    val isHidden: Boolean,
    // Sold out when no unit is available; a hydrator may set it directly.
    val isAvailable: Boolean = units.any { it.isAvailable == true },
) : Serializable
