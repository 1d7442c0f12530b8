/*
 * Defines an Apollo GraphQL query that fetches one page of reward brands matching a search input,
 * together with its paging info. The query text is sent with the input written under the "input"
 * variable. The response adapter parses the reply into nested data classes that mirror the
 * selection set: Data, then EDirectory, then ExploreBrand, then RewardBrandList with its items and
 * pageInfo.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.BrandRewardListQuery_ResponseAdapter
import app.graphql.adapter.CategoryInputAdapter
import app.gql.input.GqlRewardBrandSearchInput

data class BrandRewardListQuery(
  val input: GqlRewardBrandSearchInput,
) : Query<BrandRewardListQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "10d6c10f6d6999c7d402a9c95f52d0cddc64701d5b000ca7828e385df2dbc2f2"

  override fun name(): String = "BrandRewardListQuery"

  /**
   * The fields selected here are the same ones that Item and PageInfo declare, so the two must
   * change together.
   */
  override fun document(): String =
    "query BrandRewardListQuery(${'$'}input: GqlRewardBrandSearchInput!) { eDirectory { exploreBrand { rewardBrandList(searchInput: ${'$'}input) { items { accountBindingLink id logoImgUrl name } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }"

  override fun adapter(): Adapter<Data> {
    return BrandRewardListQuery_ResponseAdapter.Data.obj(false)
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
  ) {
    // This name must match the $input variable that document() declares, and the value is written
    // right after it.
    writer.name("input")
    CategoryInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val eDirectory: EDirectory,
  ) : Query.Data

  data class EDirectory(
    val exploreBrand: ExploreBrand,
  )

  data class ExploreBrand(
    val rewardBrandList: RewardBrandList,
  )

  data class RewardBrandList(
    val items: List<Item?>,
    val pageInfo: PageInfo,
  )

  data class Item(
    val accountBindingLink: String?,
    val id: Int,
    val logoImgUrl: String,
    val name: String,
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
