/*
 * Defines a paged GraphQL query that fetches shop main categories for a search input.
 * serializeVariables writes that input as the "input" variable. The response adapter parses the
 * reply into nested classes, Data, EDirectory, ExploreCategory and ShopMainCategory, which follow
 * the path of the selection set in OPERATION_DOCUMENT. Each level is non-null except the list
 * entries and totalCount.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.ShopCategoryQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.ShopCategory
import app.gql.input.ShopCategorySearchInput
import app.graphql.adapter.ShopListFilterAdapter
import com.apollographql.apollo.api.json.JsonWriter

public data class ShopCategoryQuery(
  public val input: ShopCategorySearchInput
) : Query<ShopCategoryQuery.Data> {
  override fun adapter(): Adapter<Data> = ShopCategoryQuery_ResponseAdapter.Data.obj()

  /**
   * Only the "input" variable is written, and withDefaultValues is not used. The name must match
   * $input in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    ShopListFilterAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "a51f325a5d855fecd1f17f719f6670fc96d47b424af1d59083ee4cbb9c0c9fb7"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ShopCategoryQuery"

  public data class Data(
    public val eDirectory: EDirectory
  ) : Query.Data

  public data class EDirectory(
    public val exploreCategory: ExploreCategory
  )

  public data class ExploreCategory(
    public val shopMainCategory: ShopMainCategory
  )

  /**
   * The list itself is never null, but single entries may be null, so callers must skip nulls
   * before reading id, name or type. pageInfo describes the page that these items came from.
   */
  public data class ShopMainCategory(
    public val items: List<Item?>,
    public val pageInfo: PageInfo
  )

  /**
   * type holds the value of the "type" field in the selection, read as ShopCategory.
   */
  public data class Item(
    public val id: Int,
    public val name: String,
    public val type: ShopCategory
  )

  /**
   * When hasNextPage is false, this is the last page. totalCount can be null even when items are
   * present, so callers cannot rely on it to compute page counts.
   */
  public data class PageInfo(
    /**
     * hasNextPage - Existence of next page
     */
    public val hasNextPage: Boolean,
    /**
     * hasPreviousPage - Existence of previous page
     */
    public val hasPreviousPage: Boolean,
    /**
     * totalCount - total count of search result
     */
    public val totalCount: Int?
  )

  public companion object {
    /**
     * Every field selected here needs a matching property in the data classes above and in the
     * response adapter, so any edit must change all three together.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query ShopCategoryQuery(\$input: GqlEDirectoryCategoryShopMainCategorySearchInput!) { eDirectory { exploreCategory { shopMainCategory(input: \$input) { items { id name type } pageInfo { hasNextPage hasPreviousPage totalCount } } } } }"
  }
}
