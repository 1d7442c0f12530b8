/*
 * Searches e-stamp banners by mall with offset paging. The two constructor values become the query
 * variables, and document() selects each banner's display and reference fields plus page info. The
 * response adapter builds the nested Data, EDirectory, EStampBanner and Search chain from the
 * reply.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.OffsetPageRequestInputAdapter
import app.gql.input.GqlOffsetPageRequestInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.EStampMissionQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.EStampRefType
import java.io.IOException

data class EStampMissionQuery(
  val mallIds: List<Int>?,
  val eStampBannerRequest: GqlOffsetPageRequestInput
) : Query<EStampMissionQuery.Data> {

  override fun adapter(): Adapter<Data> =
      EStampMissionQuery_ResponseAdapter.Data.obj(false)

  override fun document(): String =
      "query EStampMissionQuery(${'$'}mallIds: [Int!], ${'$'}eStampBannerRequest: GqlOffsetPageRequestInput!) { eDirectory { eStampBanner { search(mallIds: ${'$'}mallIds, pageRequest: ${'$'}eStampBannerRequest) { items { id logoUrl name thumbnailUrl title redirectLink pageTitle refId refType } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
  ) {
    // Each name call comes before its value, and each key must match a variable name declared in
    // document().
    writer.name("mallIds")
    // mallIds may be null, which is written as a JSON null and fits the nullable list type [Int!].
    // An empty list is sent as [].
    IntAdapter.list().nullable().toJson(writer, customScalarAdapters, mallIds)
    writer.name("eStampBannerRequest")
    // The page request is always written, matching the non-null GqlOffsetPageRequestInput! in
    // document().
    OffsetPageRequestInputAdapter.obj(false).toJson(writer, customScalarAdapters,
        eStampBannerRequest)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "987ac0e63a8354a24338406099a6ef668ac957d6fc4af3e6df03cf9d2a4689a1"

  override fun name(): String = "EStampMissionQuery"

  data class Data(val eDirectory: EDirectory) : Query.Data

  data class EDirectory(val eStampBanner: EStampBanner)

  data class EStampBanner(val search: Search)

  data class Search(val items: List<Item>, val pageInfo: PageInfo)

  data class Item(
    val id: Int,
    val logoUrl: String,
    val name: String,
    val thumbnailUrl: String,
    val title: String,
    val redirectLink: String,
    val pageTitle: String,
    val refId: Int,
    val refType: EStampRefType
  )

  /**
   * totalCount is the only nullable field in the response types. Every other value, including each
   * Item's refType enum, is non-null.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val offset: Int,
    val size: Int,
    val totalCount: Int?
  )

  companion object {

  }
}
