/*
 * Defines a GraphQL query that takes a mall id and fetches that mall's id and its list of phases,
 * each with an id and a name. Apollo writes the single variable with serializeVariables, sends the
 * query text, and reads the reply through adapter() into Data, EDirectory, ExploreMall, Detail and
 * Phase.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MallPhaseQuery_ResponseAdapter

data class MallPhaseQuery(
   val mallId: Int,
) : Query<MallPhaseQuery.Data> {
   override fun adapter(): Adapter<Data> = MallPhaseQuery_ResponseAdapter.Data.obj()

   /**
    * The one variable $mallId must match the name that serializeVariables writes; ${'$'} produces
    * the literal dollar sign.
    */
   override fun document(): String = "query MallPhaseQuery(${'$'}mallId: Int!) { eDirectory { exploreMall { detail(mallId: ${'$'}mallId) { id phases { id name } } } } }"

   // Writes the operation variables as named JSON fields.
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("mallId")
      IntAdapter.toJson(writer, customScalarAdapters, mallId)
   }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

   override fun id(): String = "1fa5fe7e415b53e8f2d38466518b02ea2bddcd708a5bafa668acebeb2e70bfdf"

   override fun name(): String = "MallPhaseQuery"

   companion object

   data class Data(
      val eDirectory: EDirectory,
   ) : Query.Data

   data class EDirectory(
      val exploreMall: ExploreMall,
   )

   data class ExploreMall(
      val detail: Detail,
   )

   /**
    * phases cannot be null here, though it may be empty, and each Phase needs a non-null id and
    * name.
    */
   data class Detail(
      val id: Int,
      val phases: List<Phase>,
   )

   data class Phase(
      val id: Int,
      val name: String,
   )
}
