package com.zendevia.channelconn.product

import com.google.gson.annotations.SerializedName
import com.zendevia.common.product.BusinessStore
import com.zendevia.common.product.CurrencyCode
import com.zendevia.common.product.Money
import com.zendevia.common.product.Product
import com.zendevia.common.product.ProductImage
import com.zendevia.common.product.ProductUnit
import com.zendevia.common.product.ProductUnitOption
import java.util.Currency
import java.util.Locale

/**
 * JSON keys come from the SerializedName values, not the property names, so renaming a property
 * such as businessStoreId keeps the mapping, while changing a key changes which field it fills.
 * hidePrimaryCTA and hidden are nullable, so an absent value stays distinct from false and readers
 * must pick their own default. The first nine properties are var and can change after
 * construction.
 */
data class LivestreamProduct(
    /**Unique external identifier for the product*/
    @SerializedName("product_ext_id")
    var productExtId: String? = null,
    /**Unique identifier for the product*/
    @SerializedName("id")
    var id: String,
    /**Title of the product*/
    @SerializedName("product_name")
    var productName: String,
    /**Subtitle or brief description of the product*/
    @SerializedName("product_subtitle")
    var productSubtitle: String?,
    /**Currency code associated with the product price*/
    @SerializedName("product_currency")
    var productCurrency: String,
    /**Detailed description of the product*/
    @SerializedName("product_description")
    var productDescription: String? = null,
    /**List of options or variations for the product*/
    @SerializedName("product_options")
    var productOptions: List<String> = emptyList(),
    /**List of units representing different sizes, quantities, or pricing tiers*/
    @SerializedName("product_units")
    var productUnits: List<LivestreamProductUnit> = emptyList(),
    /**List of images associated with the product*/
    @SerializedName("product_images")
    var productImages: List<LivestreamProductImage> = emptyList(),
    /**Flag indicating whether to hide the price*/
    @SerializedName("product_hide_price")
    val hidePrice: Boolean,
    /**Unique identifier for the business store*/
    @SerializedName("vendor_id")
    val businessStoreId: String,
    /**Name of the business store*/
    @SerializedName("vendor_name")
    val businessStoreName: String,
    /**Custom translation for the call-to-action title (CTA)*/
    @SerializedName("custom_cta_title_translation")
    val customCTATitleTranslation: String?,
    /**Flag indicating whether to hide the primary call-to-action (CTA)*/
    @SerializedName("hide_primary_cta")
    val hidePrimaryCTA: Boolean?,
    /**Target for the custom call-to-action (CTA)*/
    @SerializedName("custom_cta_target")
    val customCTATarget: String?,
    /**URL for the custom call-to-action (CTA)*/
    @SerializedName("custom_cta_url")
    val customCTAUrl: String?,
    /**Title for the custom call-to-action (CTA)*/
    @SerializedName("custom_cta_title")
    val customCTATitle: String?,
    /**Flag indicating whether the product is hidden*/
    @SerializedName("hidden")
    val hidden: Boolean?
)

fun LivestreamProduct.toProduct(): Product {
    val images = productImages.map { productImage ->
        productImage.toProductImage()
    }
    // Each unit prices itself in the product's currency and takes its image from the product's own
    // images.
    val units = productUnits.map { productUnit ->
        productUnit.toProductUnit(this)
    }
    // unitImages has one entry per unit, in unit order, and is null where a unit has no matching
    // image. image is the first image, or null when productImages is empty.
    return Product(
        extId = productExtId,
        id = id,
        name = productName,
        subtitle = productSubtitle,
        currency = productCurrency,
        description = productDescription,
        options = productOptions,
        units = units,
        unitImages = units.map { unit ->
            unit.image
        },
        images = images,
        image = images.firstOrNull(),
        hidePrice = hidePrice,
        businessStore = BusinessStore(
            id = businessStoreId,
            name = businessStoreName
        ),
        customCTATitleTranslation = customCTATitleTranslation,
        hidePrimaryCTA = hidePrimaryCTA,
        customCTATarget = customCTATarget,
        customCTAUrl = customCTAUrl,
        customCTATitle = customCTATitle,
        isHidden = hidden == true
    )
}

fun LivestreamProductImage.toProductImage() = ProductImage(
    id = id,
    url = imageSrc,
    position = imagePosition
)

fun LivestreamProductUnit.toProductUnit(product: LivestreamProduct) = ProductUnit(
    id = unitExtId,
    internalId = id,
    name = unitName,
    price = unitPrice.toMoney(product.productCurrency),
    originalPrice = unitOriginalPrice.toMoney(product.productCurrency),
    url = unitUrl,
    options = unitOptionsV2.map {
        it.toProductUnitOptions()
    },
    // The unit's image is looked up among the product's images by its image id.
    image = imageId?.let { id ->
        product.productImages.find { it.imageId == id }?.toProductImage()
    }
)

fun LivestreamProduct.getCurrencySymbol(locale: Locale): String {
    // productCurrency must name a CurrencyCode constant and be a code that java.util.Currency
    // knows, or this throws. The symbol returned depends on the locale.
    return Currency.getInstance(CurrencyCode.valueOf(productCurrency).name).getSymbol(locale)
}

fun Double.toMoney(productCurrency: String): Money {
    return Money(this, CurrencyCode.valueOf(productCurrency))
}

fun LivestreamUnitOptions.toProductUnitOptions(): ProductUnitOption {
    // Category is always OTHER, whatever the option's name or value.
    return ProductUnitOption(
        name = this@toProductUnitOptions.name,
        value = this@toProductUnitOptions.value,
        category = ProductUnitOption.CATEGORY.OTHER
    )
}
