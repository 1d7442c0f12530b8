/*
 * Describes one GraphQL query that fetches the personalised banner list under eDirectory for a
 * given input object. The Apollo runtime takes the query text and name from the companion
 * constants. It calls serializeVariables to write the single input variable. It decodes the
 * response with the generated response adapter into Data, which nests EDirectory, its banner list
 * and each banner's Provider.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.PersonalisedBannerQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlPersonalisedBannerType
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.LandingBannerRedirectType
import app.graphql.adapter.PersonalisedBannerListInputAdapter
import app.gql.input.GqlPersonalisedBannerInput

/**
 * A query operation.
 */
data class PersonalisedBannerQuery(
  val input: GqlPersonalisedBannerInput,
) : Query<PersonalisedBannerQuery.Data> {

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key must be written before its value, and it must match the $input variable declared in
    // OPERATION_DOCUMENT.
    writer.name("input")
    PersonalisedBannerListInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Response parsing yields Data, whose nested fields mirror the selection set in
   * OPERATION_DOCUMENT, so changing one requires changing the other.
   */
  override fun adapter(): Adapter<Data> = PersonalisedBannerQuery_ResponseAdapter.Data.obj()

  companion object {
    const val OPERATION_ID: String =
        "bcd2222dbbc9c597bba6fbf8ac4bff8f599d2e1f94ea40f505e6848edb738aab"
    val OPERATION_NAME: String = "PersonalisedBannerQuery"
    val OPERATION_DOCUMENT: String =
        "query PersonalisedBannerQuery(${'$'}input: GqlPersonalisedBannerInput!) { eDirectory { personalisedBannerListV2(input: ${'$'}input) { id provider { id logoImgUrl name type } redirectionType redirectLink thumbnailUrl bannerThumbnailUrl title type } } }"
  }

  data class Data(
    val eDirectory: EDirectory,
  ) : Query.Data

  data class EDirectory(
    val personalisedBannerListV2: List<PersonalisedBannerListV2>,
  )

  /**
   * Only redirectLink and the two thumbnail URLs are nullable, and the remaining banner fields are
   * declared non-null.
   */
  data class PersonalisedBannerListV2(
    val id: Int,
    val provider: Provider,
    val redirectionType: LandingBannerRedirectType,
    val redirectLink: String?,
    val thumbnailUrl: String?,
    val bannerThumbnailUrl: String?,
    val title: String,
    val type: GqlPersonalisedBannerType,
  )

  data class Provider(
    val id: Int,
    val logoImgUrl: String,
    val name: String,
    val type: GqlProviderType,
  )
}
