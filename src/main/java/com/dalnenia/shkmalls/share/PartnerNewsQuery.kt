/*
 * Fetches one brand's partner news with a GraphQL query run through Apollo. The caller supplies
 * brandId, and serializeVariables writes it as the only variable. document() supplies the query
 * text. adapter() returns the parser that turns the reply into Data, then EDirectory, then
 * ExploreNews, then a list of PartnerNew, one class per nesting level of DOCUMENT.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.PartnerNewsQuery_ResponseAdapter_Data
import com.dalnenia.shkmalls.share.type.MallNewsRedirectType
import com.apollographql.apollo.api.json.JsonWriter

data class PartnerNewsQuery(
  val brandId: Int
) : Query<PartnerNewsQuery.Data> {

  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Data> = PartnerNewsQuery_ResponseAdapter_Data.obj() as Adapter<Data>

  override fun document(): String = DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This key must match the $brandId variable declared in DOCUMENT so the server can bind the
    // value.
    writer.name("brandId")
    IntAdapter.toJson(writer, customScalarAdapters, brandId)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "ca5784d064e90f80facec31785117b713697c7ae8f3c02f01f6c37d908560a80"

    /**
     * The \$ escapes stop Kotlin string templating, so the literal $brandId reaches the server as
     * a GraphQL variable.
     */
    val DOCUMENT: String = "query PartnerNews(\$brandId: Int!) { eDirectory { exploreNews { partnerNews(brandId: \$brandId) { id thumbnailUrl title redirectLink content ctaButtonRedirectLink ctaButtonTitle endDateTime imageUrlSet startDateTime redirectionType } } } }"

    const val OPERATION_NAME: String = "PartnerNews"
  }

  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data

  data class EDirectory(
    val exploreNews: ExploreNews
  )

  data class ExploreNews(
    val partnerNews: List<PartnerNew>
  )

  /**
   * Each property matches one field selected under partnerNews, so adding a field means changing
   * both DOCUMENT and this class. Only content, the CTA fields and the two date fields can be
   * null.
   */
  data class PartnerNew(
    val id: Int,
    val thumbnailUrl: String,
    val title: String,
    val redirectLink: String,
    val content: String?,
    val ctaButtonRedirectLink: String?,
    val ctaButtonTitle: String?,
    val endDateTime: Long?,
    val imageUrlSet: List<String>,
    val startDateTime: Long?,
    val redirectionType: MallNewsRedirectType
  )
}
