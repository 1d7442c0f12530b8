/*
 * Describes a GraphQL query that loads a mall's full detail by integer id for the Apollo runtime.
 * The detail covers contact data, coordinates, opening hours, image and social links, and the
 * mall's phases with their floors. It sends the same single mallId variable as MallNameQuery. Its
 * adapter() maps the response into Data down to Detail, whose phases list holds Phase objects that
 * each list Floor objects.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`QuabeMexDetailQuery_ResponseAdapter$Data`
import java.io.IOException

@Suppress("NAME_SHADOWING", "unused", "RedundantVisibilityModifier",
    "RemoveRedundantQualifierName")
data class QuabeMexDetailQuery(
  val mallId: Int
) : Query<QuabeMexDetailQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "86a7eb5b4694164032bc5ddc949a8847ff70c5a03dc4aece52591d6a7f077cc8"

  override fun name(): String = "QuabeMexDetailQuery"

  override fun document(): String = "query QuabeMexDetailQuery(${'$'}mallId: Int!) { eDirectory { exploreMall { detail(mallId: ${'$'}mallId) { id name intro address latitude longitude openingHours logoUrl imageUrl phone websiteUrl email serviceWebsiteUrl facebookUrl instagramUrl weiboUrl phases { id name contactNumber floors { id name imageUrl isShopCurrent isPhaseDefault } } } } } }"

  /**
   * Only mallId is written, so the default-values flag has no effect here.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("mallId")
    IntAdapter.toJson(writer, customScalarAdapters, mallId)
  }

  override fun adapter(): Adapter<Data> = `QuabeMexDetailQuery_ResponseAdapter$Data`.obj()

  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data

  data class EDirectory(
    val exploreMall: ExploreMall
  )

  data class ExploreMall(
    val detail: Detail
  )

  /**
   * Each of the 17 fields selected under detail in document() has a matching property here. Only
   * facebookUrl, instagramUrl and weiboUrl may be null. Latitude and longitude are typed as
   * strings, so they must be parsed before any arithmetic.
   */
  data class Detail(
    val id: Int,
    val name: String,
    val intro: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val openingHours: String,
    val logoUrl: String,
    val imageUrl: String,
    val phone: String,
    val websiteUrl: String,
    val email: String,
    val serviceWebsiteUrl: String,
    val facebookUrl: String?,
    val instagramUrl: String?,
    val weiboUrl: String?,
    val phases: List<Phase>
  )

  data class Phase(
    val id: Int,
    val name: String,
    val contactNumber: String,
    val floors: List<Floor>
  )

  /**
   * These properties follow the floors selection nested inside phases, in the same order.
   */
  data class Floor(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val isShopCurrent: Boolean,
    val isPhaseDefault: Boolean
  )

  companion object
}
