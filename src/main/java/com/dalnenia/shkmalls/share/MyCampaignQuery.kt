/*
 * Describes a GraphQL query that reads the myCampaign list for one input object and turns the
 * reply into nested Kotlin data classes. The client sends QUERY_DOCUMENT or OPERATION_ID, with
 * serializeVariables writing the input under the key "input". It then decodes the JSON reply
 * through the adapter from adapter() into Data, MyCampaign, List, and finally the Items and
 * PageInfo. The nested classes mirror the selection set field for field, so any change to the
 * document needs matching changes here and in the response adapter.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MyCampaignQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlCampaignProviderType
import com.dalnenia.shkmalls.share.type.GqlCampaignType
import com.dalnenia.shkmalls.share.type.GqlMyCampaignStatus
import app.graphql.adapter.MyCampaignListInputAdapter
import app.gql.input.GqlMyCampaignListQueryInput

data class MyCampaignQuery(
  val input: GqlMyCampaignListQueryInput
) : Query<MyCampaignQuery.Data> {
  data class Data(
    val myCampaign: MyCampaign
  ) : Query.Data

  data class MyCampaign(
    val list: List
  )

  /**
   * Because this class is named List, the standard list type must be written as
   * kotlin.collections.List inside the query, as the item field does.
   */
  data class List(
    val item: kotlin.collections.List<Item>,
    val pageInfo: PageInfo
  )

  data class Item(
    val id: String,
    val startDate: Long,
    val endDate: Long,
    val image: String,
    val title: String,
    val status: GqlMyCampaignStatus,
    val owner: Owner,
    val type: GqlCampaignType
  )

  /**
   * A reply may carry null for sort and totalCount, but size must always be present.
   */
  data class PageInfo(
    val sort: String?,
    val size: Int,
    val totalCount: Int?
  )

  data class Owner(
    val id: Int,
    val name: String,
    val type: GqlCampaignProviderType,
    val icon: String
  )

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  // Writes the operation variables as JSON
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The key written above must equal $input in QUERY_DOCUMENT, because the server binds
    // variables by name.
    MyCampaignListInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = MyCampaignQuery_ResponseAdapter.Data.obj()

  override fun document(): String = QUERY_DOCUMENT

  companion object {
    const val OPERATION_ID =
        "2d4ff248b08d399e71cfac80f45a1394c49f05da748675c7eac23513acc4e76e"

    const val QUERY_DOCUMENT: String =
        "query MyCampaignQuery(\$input: GqlMyCampaignListQueryInput!) { myCampaign { list(input: \$input) { item { id startDate endDate image title status owner { id name type icon } type } pageInfo { sort size totalCount } } } }"

    const val OPERATION_NAME: String = "MyCampaignQuery"
  }
}
