/*
 * Defines an Apollo GraphQL query that, in one request keyed by brandId, fetches a brand's detail
 * and a search of shops filtered by that brand. The client sends the document text or its
 * operation id, along with the variables written by serializeVariables. The generated response
 * adapter parses the reply into the nested data classes below, which follow the query's selection
 * set field for field. Properties typed nullable here are the ones the adapter may leave null.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.BrandDetailQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.OfferRedirectType

data class BrandDetailQuery(val brandId: Int) : Query<BrandDetailQuery.Data> {

    companion object {
        const val OPERATION_ID: String = "6819e45b9b0926571a292cec7e9af51bcef86410d331d020af622ef332753365"
        /**
         * The shop search has a fixed page from offset 0 with a limit of 999. Shops beyond that
         * page are not returned, and the selected pageInfo reports hasNextPage and totalCount.
         */
        const val OPERATION_DOCUMENT: String = "query BrandDetailQuery(${'$'}brandId: Int!) { eDirectory { exploreBrand { detail(brandId: ${'$'}brandId) { id name logoImgUrl isPartner partnerDesc description isLinkAccount accountBindingLink telneRaV2 { fromTitle fromValue toTitle toValue redirectLink } yearRoundOffer { id thumbnailUrl imageSet title content redirectLink startDateTime endDateTime redirectType } brandCategories ksAppId } } exploreShop { searchV2(searchInput: { brandId: ${'$'}brandId pageRequest: { offset: 0 limit: 999 }  } ) { items { id name location openingHours logoImgUrl megaImgUrl contactNumber shopNo isFeatured shopMainCategories shopSubCategories mall { id name logoUrl } floor { phase { name } } isAbleToEarnPoint isJoinWelmeVo jdShopId } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }"
        const val OPERATION_NAME: String = "BrandDetailQuery"
    }

    /**
     * The root field is named "data" and typed as the schema's Query object, with no arguments or
     * selections attached.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    /**
     * Only brandId is written, because it is the query's only variable. It is a required Int! with
     * no default, so withDefaultValues changes nothing. The JSON name must match $brandId in the
     * document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("brandId")
        IntAdapter.toJson(writer, customScalarAdapters, brandId)
    }

    /**
     * obj() wraps the generated Data adapter so the whole response object is read as one nested
     * object.
     */
    override fun adapter() = BrandDetailQuery_ResponseAdapter.Data.obj()

    /**
     * Root of the parsed response; eDirectory holds both the brand branch and the shop-search
     * branch.
     */
    data class Data(
        val eDirectory: EDirectory
    ) : Query.Data

    data class EDirectory(
        val exploreBrand: ExploreBrand,
        val exploreShop: ExploreShop
    )

    data class ExploreBrand(
        val detail: Detail
    )

    /**
     * The brand's fields as selected under exploreBrand.detail. telneRaV2 and brandCategories are
     * non-null lists but may be empty.
     */
    data class Detail(
        val id: Int,
        val name: String,
        val logoImgUrl: String,
        val isPartner: Boolean,
        val partnerDesc: String?,
        val description: String?,
        val isLinkAccount: Boolean?,
        val accountBindingLink: String?,
        val telneRaV2: List<TelneRaV2>,
        val yearRoundOffer: YearRoundOffer?,
        val brandCategories: List<String>,
        val ksAppId: String?
    )

    data class TelneRaV2(
        val fromTitle: String,
        val fromValue: String,
        val toTitle: String,
        val toValue: String,
        val redirectLink: String
    )

    data class YearRoundOffer(
        val id: Int,
        val thumbnailUrl: String,
        val imageSet: List<String>,
        val title: String,
        val content: String?,
        val redirectLink: String?,
        val startDateTime: Long?,
        val endDateTime: Long?,
        val redirectType: OfferRedirectType
    )

    data class ExploreShop(
        val searchV2: SearchV2
    )

    /**
     * One page of the brand-filtered shop search, with pageInfo describing that page.
     */
    data class SearchV2(
        val items: List<Item>,
        val pageInfo: PageInfo
    )

    data class Item(
        val id: Int,
        val name: String,
        val location: String,
        val openingHours: String,
        val logoImgUrl: String,
        val megaImgUrl: String,
        val contactNumber: String,
        val shopNo: String,
        val isFeatured: Boolean,
        val shopMainCategories: List<String>?,
        val shopSubCategories: List<String>?,
        val mall: Mall,
        val floor: Floor,
        val isAbleToEarnPoint: Boolean,
        val isJoinWelmeVo: Boolean,
        val jdShopId: String?
    )

    /**
     * offset and size describe the returned page; totalCount may be null, so callers cannot rely
     * on a total count.
     */
    data class PageInfo(
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val offset: Int,
        val size: Int,
        val totalCount: Int?
    )

    data class Mall(
        val id: Int,
        val name: String,
        val logoUrl: String
    )

    /**
     * Only the phase name is selected for a shop's floor.
     */
    data class Floor(
        val phase: Phase
    )

    data class Phase(
        val name: String
    )
}
