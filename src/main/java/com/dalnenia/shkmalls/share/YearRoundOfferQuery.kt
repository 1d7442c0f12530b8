/*
 * Defines an Apollo GraphQL query that reads one brand's year-round offer through
 * eDirectory.exploreBrand.detail, with brandId as its only variable. serializeVariables writes
 * brandId into the variables JSON. adapter() parses the reply into the nested Data, EDirectory,
 * ExploreBrand, Detail and YearRoundOffer classes. Because this is a data class, two queries are
 * equal exactly when their brandId values match.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.YearRoundOfferQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.OfferRedirectType
import java.io.IOException

data class YearRoundOfferQuery(
  val brandId: Int
) : Query<YearRoundOfferQuery.Data> {
  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data
  data class EDirectory(
    val exploreBrand: ExploreBrand
  )
  data class ExploreBrand(
    val detail: Detail
  )
  /**
   * yearRoundOffer is nullable, so a brand detail can come back without an offer.
   */
  data class Detail(
    val id: Int,
    val yearRoundOffer: YearRoundOffer?
  )
  /**
   * content, redirectLink and both date times may be null, while imageSet is a non-null list of
   * strings.
   */
  data class YearRoundOffer(
    val id: Int,
    val thumbnailUrl: String,
    val imageSet: List<String>,
    val title: String,
    val content: String?,
    val redirectLink: String?,
    val startDateTime: Long?,
    val endDateTime: Long?,
    val redirectType: OfferRedirectType
  )
  companion object {
    const val OPERATION_ID: String = "0aff751128045285e206fde5b98afa698fb61fb9ada753143597aee0d065abdf"
    val OPERATION_DOCUMENT: String =
        "query YearRoundOffer(\$brandId: Int!) { eDirectory { exploreBrand { detail(brandId: \$brandId) { id yearRoundOffer { id thumbnailUrl imageSet title content redirectLink startDateTime endDateTime redirectType } } } } }"

    val OPERATION_NAME: String = "YearRoundOffer"
  }
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    // The key must match the $brandId variable in OPERATION_DOCUMENT, and the name has to be
    // written before its value.
    writer.name("brandId")
    IntAdapter.toJson(writer, customScalarAdapters, brandId)
  }

  override fun adapter(): Adapter<Data> = YearRoundOfferQuery_ResponseAdapter.Data.obj()
}
