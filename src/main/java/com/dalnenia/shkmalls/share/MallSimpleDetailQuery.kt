/*
 * Describes a GraphQL query that fetches one mall's id, name, loyalty-program flag and logo URL by
 * its integer id, for use with Apollo Kotlin. The client sends document() along with the variables
 * written by serializeVariables. It parses the reply through the adapter from
 * MallSimpleDetailQuery_ResponseAdapter into Data, EDirectory, ExploreMall and Detail, which nest
 * in the same order as the selection path in the document.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MallSimpleDetailQuery_ResponseAdapter
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

data class MallSimpleDetailQuery(
  val mallId: Int
) : Query<MallSimpleDetailQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "01d4077874dbb7af3aff0ac14b6fe9e7d20b7bd6521204b23f7dfcfeb672aecf"

  override fun name(): String = "MallSimpleDetailQuery"

  // Operation document
  override fun document(): String = "query MallSimpleDetailQuery(${'$'}mallId: Int!) { eDirectory { exploreMall { detail(mallId: ${'$'}mallId) { id name underLoyaltyProgram logoUrl } } } }"

  // Response adapter
  override fun adapter(): Adapter<Data> = MallSimpleDetailQuery_ResponseAdapter.Data.obj()

  // Writes the operation variables
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key must match the $mallId variable in document(); since the variable is Int!, the value
    // is always written and withDefaultValues is not consulted.
    writer.name("mallId")
    IntAdapter.toJson(writer, customScalarAdapters, mallId)
  }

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
    val name: String,
    val underLoyaltyProgram: Boolean,
    val logoUrl: String
  )

  companion object
}
