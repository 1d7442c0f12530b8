/*
 * Describes a GraphQL query that fetches one mall's id and name by its integer id, for use with
 * the Apollo runtime. The query text comes from document(), serializeVariables writes the mallId
 * variable, and adapter() turns the response JSON into nested Data, EDirectory, ExploreMall and
 * Detail objects that follow the selection path.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MallNameQuery_ResponseAdapter
import java.io.IOException

@Suppress("NAME_SHADOWING", "unused", "RedundantVisibilityModifier",
    "RemoveRedundantQualifierName")
data class MallNameQuery(
  val mallId: Int
) : Query<MallNameQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "559548ffb57f672573eea7f45646524f56424b0e20e7d0d2d895a814ee896866"

  override fun name(): String = "MallNameQuery"

  /**
   * Same detail(mallId:) field as QuabeMexDetailQuery, but selects only id and name.
   */
  override fun document(): String = "query MallNameQuery(${'$'}mallId: Int!) { eDirectory { exploreMall { detail(mallId: ${'$'}mallId) { id name } } } }"

  /**
   * Writes the single mallId variable as a name and then an Int value. The withDefaultValues flag
   * is not read, because mallId is a required Int! with no default.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("mallId")
    IntAdapter.toJson(writer, customScalarAdapters, mallId)
  }

  override fun adapter(): Adapter<Data> = MallNameQuery_ResponseAdapter.Data.obj()

  /**
   * Callers reach the result as data.eDirectory.exploreMall.detail, and none of these levels is
   * nullable.
   */
  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data

  data class EDirectory(
    val exploreMall: ExploreMall
  )

  data class ExploreMall(
    val detail: Detail
  )

  data class Detail(
    val id: Int,
    val name: String
  )

  companion object
}
