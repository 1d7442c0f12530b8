/*
 * Builds a GraphQL query that runs the same searchV2 shop search, but from a single input object,
 * and fetches only each shop's id, name and logo URL plus the paging info. serializeVariables
 * writes that object through ShopFilterInputAdapter. The Data adapter reads the reply into the
 * nested classes below, which mirror the eDirectory, exploreShop, searchV2 selection path.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.gql.input.GqlShopSearchV2Input
import app.graphql.adapter.ShopFilterInputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`SearchSpecificShopQuery_ResponseAdapter$Data`
import java.io.IOException

/**
 * The whole filter, including its paging, is inside input, which the document declares as a
 * required GqlShopSearchV2Input!.
 */
data class SearchSpecificShopQuery(
  val input: GqlShopSearchV2Input,
) : Query<SearchSpecificShopQuery.Data> {

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "77c3ffc61a2a740d35fed6de52aff5ecc3b746f61d11fd40170dc783f378e468"

  override fun name(): String = "SearchSpecificShopQuery"

  // "$" is split from the variable name so Kotlin does not treat it as a string template
  override fun document(): String =
         "query SearchSpecificShopQuery($" + "input: GqlShopSearchV2Input!) { eDirectory " +
          "{ exploreShop { searchV2(searchInput: $" + "input) { items { id name logoImgUrl } pageInfo " +
            "{ hasNextPage hasPreviousPage offset size totalCount } } } } }"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // obj() lets the input adapter write the fields of input as one nested JSON object under the
    // name "input".
    ShopFilterInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter() = `SearchSpecificShopQuery_ResponseAdapter$Data`.obj()

  data class Data(
    val eDirectory: EDirectory,
  ) : Query.Data

  data class EDirectory(
    val exploreShop: ExploreShop,
  )

  data class ExploreShop(
    val searchV2: SearchV2,
  )

  data class SearchV2(
    val items: List<Item>,
    val pageInfo: PageInfo,
  )

  /**
   * These three fields are selected directly, with no fragment spread, so Item carries them as
   * plain non-null values.
   */
  data class Item(
    val id: Int,
    val name: String,
    val logoImgUrl: String,
  )

  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val offset: Int,
    val size: Int,
    val totalCount: Int?,
  )

  companion object
}
