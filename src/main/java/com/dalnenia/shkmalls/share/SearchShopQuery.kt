/*
 * Builds a GraphQL query that searches shops, filtered by optional mall, phase, name and category,
 * and paged by offset and size. serializeVariables writes the constructor values as JSON
 * variables, and the document passes them into searchV2's searchInput. The adapter from adapter()
 * reads the reply into the nested Data, EDirectory, ExploreShop and SearchV2 classes. Each item
 * there holds the GqlShopFragment shop fields, and PageInfo reports the paging state.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.ShopCategoryAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`SearchShopQuery_ResponseAdapter$Data`
import com.dalnenia.shkmalls.share.fragment.GqlShopFragment
import com.dalnenia.shkmalls.share.type.ShopCategory
import java.io.IOException

/**
 * Only offset and size are required (Int!). For example, offset 20 and size 10 become pageRequest
 * { offset: 20 limit: 10 }, so size is sent as the limit.
 */
data class SearchShopQuery(
  val mallId: Int?,
  val phaseId: Int?,
  val shopName: String?,
  val shopType: ShopCategory?,
  val offset: Int,
  val size: Int,
) : Query<SearchShopQuery.Data> {

    /**
     * Describes the root as a field named data of type Query, with no arguments or selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "11d0ee8b231f9a53d549d87bc022b9296f73aa0c7f1cdfea8ea55c6c47a2d918"

  override fun name(): String = "SearchShopQuery"

  // "$" is split from the variable names so Kotlin does not treat them as string templates
  override fun document(): String =
         "query SearchShopQuery($" + "mallId: Int, $" + "phaseId: Int, $" + "shopName: String, $" + "shopType: ShopCategory, $" + "offset: Int!, $" + "size: Int!) " +
          "{ eDirectory { exploreShop { searchV2(searchInput: " +
          "{ mallId: $" + "mallId phaseId: $" + "phaseId name: $" + "shopName shopType: $" + "shopType pageRequest: { offset: $" + "offset limit: $" + "size }  } ) " +
            "{ items { __typename ...GqlShopFragment } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }  " +
         "fragment GqlShopFragment on GqlShop { id name location openingHours logoImgUrl megaImgUrl contactNumber shopNo isFeatured " +
          "shopMainCategories shopSubCategories eatEasyRestaurantId priorityFoodQueue floor " +
          "{ name phase { id name eatEasyApiDomain maximsApiDomain foodGuruApiDomain } } mall " +
          "{ id name logoUrl } ticketType isAbleToEarnPoint isJoinWelmeVo jdShopId }"

  /**
   * Each name written here must match a $ variable declared in document(). All six variables are
   * written every time, so an unset filter is sent as an explicit null rather than left out.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("mallId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, mallId)
    writer.name("phaseId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, phaseId)
    writer.name("shopName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, shopName)
    writer.name("shopType")
    // Wrapping the category adapter with nullable() makes a null shopType write null instead of
    // being passed to ShopCategoryAdapter.
    ShopCategoryAdapter.nullable().toJson(writer, customScalarAdapters, shopType)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, offset)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, size)
  }

  override fun adapter() = `SearchShopQuery_ResponseAdapter$Data`.obj()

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
   * __typename and the fragment fields come from the same JSON object, because the document
   * selects __typename beside the GqlShopFragment spread.
   */
  data class Item(
    val __typename: String,
    val gqlShopFragment: GqlShopFragment,
  )

  /**
   * Only totalCount can be null here. Callers must allow for a missing total, while the page
   * flags, offset and size are non-null.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val offset: Int,
    val size: Int,
    val totalCount: Int?,
  )

  companion object
}
