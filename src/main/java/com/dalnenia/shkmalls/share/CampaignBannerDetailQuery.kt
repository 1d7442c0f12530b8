/*
 * Defines an Apollo GraphQL query that fetches the detail of one campaign banner by its integer
 * bannerId. The query object supplies the operation text, its id and name, writes bannerId as the
 * only variable, and passes response parsing to CampaignBannerDetailQuery_ResponseAdapter. That
 * adapter builds the nested Data, EDirectory, EarnCampaignBanner and Detail classes, which mirror
 * the selection in OPERATION_DOCUMENT level by level.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.CampaignBannerDetailQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.EarnCampaignBannerRedirectType
import com.dalnenia.shkmalls.share.type.InAppTitleType

@Suppress(
  "ARRAY_EQUALITY_OPERATOR_CAN_BE_REPLACED_BY_CALL_TO_CONTENT_EQUALS",
  "DEPRECATION",
  "UNCHECKED_CAST"
)
data class CampaignBannerDetailQuery(
  val bannerId: Int
) : Query<CampaignBannerDetailQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "e918fc56e7611b861a4f8ddac23b4d82b0b8c5c7b30696c5a0bf58a28efaf4b1"

  override fun name(): String = "CampaignBannerDetailQuery"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The name written here must match the $bannerId variable declared in OPERATION_DOCUMENT. That
   * variable is declared Int!, so a value is always written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("bannerId")
    IntAdapter.toJson(writer, customScalarAdapters, bannerId)
  }

  override fun adapter(): Adapter<Data> = CampaignBannerDetailQuery_ResponseAdapter.Data.obj()

  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data

  data class EDirectory(
    val earnCampaignBanner: EarnCampaignBanner
  )

  data class EarnCampaignBanner(
    val detail: Detail
  )

  /**
   * The property types set which response fields may be null. imageUrlSet is a non-null list of
   * non-null strings.
   */
  data class Detail(
    val ctaButtonLink: String?,
    val ctaButtonTitle: String?,
    val description: String,
    val endDateTime: Long?,
    val id: Int,
    val imageUrlSet: List<String>,
    val inAppTitle: InAppTitleType?,
    val startDateTime: Long?,
    val title: String,
    val redirectLink: String?,
    val redirectionType: EarnCampaignBannerRedirectType
  )

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the text, so Kotlin does not read $bannerId as a
     * template.
     */
    const val OPERATION_DOCUMENT: String =
        "query CampaignBannerDetailQuery(${'$'}bannerId: Int!) { eDirectory { earnCampaignBanner { detail(bannerId: ${'$'}bannerId) { ctaButtonLink ctaButtonTitle description endDateTime id imageUrlSet inAppTitle startDateTime title redirectLink redirectionType } } } }"
  }
}
