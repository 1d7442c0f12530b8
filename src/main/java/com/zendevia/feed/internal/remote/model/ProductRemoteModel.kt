/*
 * Maps a product from a GraphQL response through Gson, and supplies a fragment requesting its
 * scalar fields plus nested selections. The nested selections come from each child model's own
 * companion fragment: images, units, business store and custom call to action. Editing a child
 * fragment therefore changes what this product query fetches.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

/**
 * description, externalId, subtitle, customCTA and hidden are nullable; the remaining properties,
 * including all three lists, are declared non-null.
 */
internal data class ProductRemoteModel(
    @SerializedName("currency") val currency: String,
    @SerializedName("description") val description: String?,
    @SerializedName("externalId") val externalId: String?,
    @SerializedName("hidePrice") val hidePrice: Boolean,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("options") val options: List<String>,
    @SerializedName("images") val images: List<ProductImageRemoteModel>,
    @SerializedName("units") val units: List<ProductUnitRemoteModel>,
    @SerializedName("businessStore") val businessStore: BusinessStoreRemoteModel,
    @SerializedName("customCta") val customCTA: CustomCallToActionRemoteModel?,
    @SerializedName("hidden") val hidden: Boolean?
) {

    companion object {
        /**
         * The response key customCta binds to the property customCTA only through its
         * SerializedName annotation.
         */
        val gqlFragment: GqlField = gqlFragment {
            field("currency")
            field("description")
            field("externalId")
            field("hidePrice")
            field("id")
            field("name")
            field("subtitle")
            field("options")
            field("hidden")
            fragment("images", ProductImageRemoteModel.gqlFragment)
            fragment("units", ProductUnitRemoteModel.gqlFragment)
            fragment("businessStore", BusinessStoreRemoteModel.gqlFragment)
            fragment("customCta", CustomCallToActionRemoteModel.gqlFragment)
        }

        /**
         * A standalone selection of five call-to-action fields, including titleTranslation and
         * hidePrimary.
         */
        val productCustomCTAgqlFragment: GqlField = gqlFragment {
            field("target")
            field("title")
            field("titleTranslation")
            field("url")
            field("hidePrimary")
        }
    }
}
