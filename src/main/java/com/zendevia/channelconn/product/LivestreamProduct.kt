package com.zendevia.channelconn.product

import com.google.gson.annotations.SerializedName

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
