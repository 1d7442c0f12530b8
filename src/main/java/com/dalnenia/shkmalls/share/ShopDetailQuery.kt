/*
 * Describes a GraphQL query that fetches one shop's detail by its Int shopId. The request is built
 * from the document string plus the variables JSON, which holds only "shopId", and the response
 * adapter turns the reply into nested classes: Data, then EDirectory, then ExploreShop, then
 * Detail. Detail joins the fields of GqlShopFragment with an optional brand, whose optional
 * yearRoundOffer holds the offer fields.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`ShopDetailQuery_ResponseAdapter$Data`
import com.dalnenia.shkmalls.share.fragment.GqlShopFragment
import com.dalnenia.shkmalls.share.type.OfferRedirectType

data class ShopDetailQuery(
  val shopId: Int
) : Query<ShopDetailQuery.Data> {
    /**
     * Builds a root field named "data" of object type "Query", and sets no selections here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = OPERATION_NAME

  /**
   * Writes a single "shopId" entry; withDefaultValues is not read, since the query has no other
   * variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
      ) {
    writer.name("shopId")
    IntAdapter.toJson(writer, customScalarAdapters, shopId)
  }

  /**
   * Reads the response JSON into Data through the adapter object built for this query.
   */
  override fun adapter(): Adapter<Data> = `ShopDetailQuery_ResponseAdapter$Data`.obj()

  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data 

  data class EDirectory(
    val exploreShop: ExploreShop
  )

  data class ExploreShop(
    val detail: Detail
  )

  /**
   * The fragment's fields come in through gqlShopFragment instead of being copied here; brand is
   * null when the response has no brand.
   */
  data class Detail(
    val __typename: String,
    val brand: Brand?,
    val gqlShopFragment: GqlShopFragment
  )

  data class Brand(
    val id: Int,
    val name: String,
    val yearRoundOffer: YearRoundOffer?
  )

  /**
   * Entries of imageSet may be null, as may content, redirectLink and both date-times;
   * redirectType is always present.
   */
  data class YearRoundOffer(
    val id: Int,
    val thumbnailUrl: String,
    val imageSet: List<String?>,
    val title: String,
    val content: String?,
    val redirectLink: String?,
    val startDateTime: Long?,
    val endDateTime: Long?,
    val redirectType: OfferRedirectType
  )

  companion object {

    /**
     * Fixed operation id that id() returns.
     */
    val OPERATION_ID: String = "d21c0bca32f6ff3e291526f2fde515e162fb7807290619e4e15fd6063d2b2d18"

    /**
     * ${'$'} puts a literal dollar sign into the string, so $shopId stays a GraphQL variable
     * rather than a Kotlin template; the fragment is defined in the same string, so the document
     * is complete on its own.
     */
    val OPERATION_DOCUMENT: String
        get() = "query ShopDetailQuery(${'$'}shopId: Int!) { eDirectory { exploreShop { detail(shopId: ${'$'}shopId) { __typename ...GqlShopFragment brand { id name yearRoundOffer { id thumbnailUrl imageSet title content redirectLink startDateTime endDateTime redirectType } } } } } }  fragment GqlShopFragment on GqlShop { id name location openingHours logoImgUrl megaImgUrl contactNumber shopNo isFeatured shopMainCategories shopSubCategories eatEasyRestaurantId priorityFoodQueue floor { name phase { id name eatEasyApiDomain maximsApiDomain foodGuruApiDomain } } mall { id name logoUrl } ticketType isAbleToEarnPoint isJoinWelmeVo jdShopId }"

    val OPERATION_NAME: String = "ShopDetailQuery"
  }
}
