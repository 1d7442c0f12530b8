/*
 * Describes a GraphQL query that fetches a short summary of one shop by its Int shopId: id, name,
 * logo URL, an optional jdShopId and the shop's mall. Its structure matches the shop detail query,
 * with the same root path (eDirectory, exploreShop, detail(shopId)), but its selection is smaller
 * and it uses no fragment.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`ShopRestaurantDetailQuery_ResponseAdapter$Data`

data class ShopRestaurantDetailQuery(
  val shopId: Int
) : Query<ShopRestaurantDetailQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = OPERATION_NAME

  /**
   * The only variable is "shopId", written as an Int; withDefaultValues is not read.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
      ) {
    writer.name("shopId")
    IntAdapter.toJson(writer, customScalarAdapters, shopId)
  }

  /**
   * Reads the response JSON into Data, ending at Detail and its Mall.
   */
  override fun adapter(): Adapter<Data> =
      `ShopRestaurantDetailQuery_ResponseAdapter$Data`.obj()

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
   * jdShopId is the only nullable field in Detail; mall is always present.
   */
  data class Detail(
    val id: Int,
    val name: String,
    val logoImgUrl: String,
    val jdShopId: String?,
    val mall: Mall
  )

  data class Mall(
    val name: String,
    val id: Int
  )

  companion object {

    val OPERATION_ID: String = "19d7e6c62e704b7584ff23632c4b8ab72cd64d0ae5e7b3f0f9c081d6edf65215"

    /**
     * ${'$'} keeps $shopId a literal GraphQL variable inside the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
        get() = "query ShopRestaurantDetailQuery(${'$'}shopId: Int!) { eDirectory { exploreShop { detail(shopId: ${'$'}shopId) { id name logoImgUrl jdShopId mall { name id } } } } }"

    val OPERATION_NAME: String = "ShopRestaurantDetailQuery"
  }
}
