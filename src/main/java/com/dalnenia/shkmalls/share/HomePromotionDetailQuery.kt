/*
 * Defines a GraphQL query that loads the detail of one landing banner by its ID. The client takes
 * the ID, document text and name from this object, and writes bannerId through serializeVariables.
 * It then decodes the reply with the adapter into Data, EDirectory, ExploreLandingBanner and
 * Detail, one class per level of the selection.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.HomePromotionDetailQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.LandingBannerRedirectType

data class HomePromotionDetailQuery(
  val bannerId: Int
) : Query<HomePromotionDetailQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // Writes the operation variables as JSON
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("bannerId")
    // bannerId is a non-null Int, matching the Int! variable in the document, so a number is
    // always written.
    IntAdapter.toJson(writer, customScalarAdapters, bannerId)
  }

  override fun adapter(): Adapter<Data> = HomePromotionDetailQuery_ResponseAdapter.Data.obj()

  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data

  data class EDirectory(
    val exploreLandingBanner: ExploreLandingBanner
  )

  data class ExploreLandingBanner(
    val detail: Detail
  )

  /**
   * The nullable properties match fields the response may return as null. Only id, imageUrlSet,
   * redirectionType, thumbnailUrl and title are declared non-null here.
   */
  data class Detail(
    val content: String?,
    val ctaButtonRedirectLink: String?,
    val ctaButtonTitle: String?,
    val endDateTime: Long?,
    val id: Int,
    val imageUrlSet: List<String>,
    val redirectLink: String?,
    val redirectionType: LandingBannerRedirectType,
    val startDateTime: Long?,
    val thumbnailUrl: String,
    val title: String
  )

  companion object {
    const val OPERATION_ID: String =
        "a1a99b7e13c9a94dc696329936dee1d701b7809ad111e523f882ff277999f696"

    val OPERATION_DOCUMENT: String =
        "query HomePromotionDetailQuery(${'$'}bannerId: Int!) { eDirectory { exploreLandingBanner { detail(bannerId: ${'$'}bannerId) { content ctaButtonRedirectLink ctaButtonTitle endDateTime id imageUrlSet redirectLink redirectionType startDateTime thumbnailUrl title } } } }"

    val OPERATION_NAME: String = "HomePromotionDetailQuery"
  }
}
