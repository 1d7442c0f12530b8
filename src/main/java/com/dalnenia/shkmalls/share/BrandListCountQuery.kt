/*
 * Describes a GraphQL query that returns only the total count of reward brands matching a
 * GqlRewardBrandSearchInput, without fetching any brand rows. serializeVariables writes the input
 * as the $input variable, and DOCUMENT is sent under OPERATION_ID and OPERATION_NAME. adapter()
 * then parses the reply down through Data, EDirectory, ExploreBrand, RewardBrandList and PageInfo
 * to reach totalCount.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.CategoryInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.BrandListCountQuery_ResponseAdapter
import app.gql.input.GqlRewardBrandSearchInput
import java.io.IOException

data class BrandListCountQuery(
  val input: GqlRewardBrandSearchInput
) : Query<BrandListCountQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The name must equal the $input variable in DOCUMENT, which passes it on as rewardBrandList's
    // searchInput argument.
    writer.name("input")
    CategoryInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = BrandListCountQuery_ResponseAdapter.Data.obj()

  override fun document(): String = DOCUMENT

  companion object {
    const val OPERATION_ID: String =
        "1713aa28a49a70fa61e3dbef9bef9a289630884330f2dc590ed9987c81a4fa56"

    /**
     * Only pageInfo.totalCount is selected, so the brand entries themselves are never transferred.
     */
    val DOCUMENT: String =
        "query BrandListCountQuery(\$input: GqlRewardBrandSearchInput!) { eDirectory { exploreBrand { rewardBrandList(searchInput: \$input) { pageInfo { totalCount } } } } }"

    val OPERATION_NAME: String = "BrandListCountQuery"
  }

  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data

  data class EDirectory(
    val exploreBrand: ExploreBrand
  )

  data class ExploreBrand(
    /**
     * Reward Brand List
     */
    val rewardBrandList: RewardBrandList
  )

  data class RewardBrandList(
    /**
     * Brands pageInfo
     */
    val pageInfo: PageInfo
  )

  /**
   * totalCount can be null, so a reply without a count still yields a PageInfo.
   */
  data class PageInfo(
    /**
     * Brand total count
     */
    val totalCount: Int?
  )
}
