/*
 * Defines a GraphQL query for one mall news item, taking three variables. Apollo writes the
 * variables through serializeVariables, sends the operation known by name() and id(), and parses
 * the reply with adapter() into the nested Data, EDirectory, ExploreNews and MallNewsDetail
 * classes. The query text, the variable names and those classes must therefore stay in step.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MallNewsDetailQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.MallNewsRedirectType
import com.dalnenia.shkmalls.share.type.MallNewsType
import app.graphql.adapter.MallNewsTypeAdapter

data class MallNewsDetailQuery(
   val mallNewsId: Int,
   val mallId: Int,
   val mallNewsType: MallNewsType,
) : Query<MallNewsDetailQuery.Data> {
   /**
    * obj() wraps the generated Data adapter so that it reads a whole JSON object, filling Data
    * from the response's data field.
    */
   override fun adapter(): Adapter<Data> = MallNewsDetailQuery_ResponseAdapter.Data.obj()

   /**
    * ${'$'} yields a literal dollar sign inside the Kotlin string, so the text sends $mallNewsId,
    * $mallId and $mallNewsType, matching the names that serializeVariables writes.
    */
   override fun document(): String = "query MallNewsDetailQuery(${'$'}mallNewsId: Int!, ${'$'}mallId: Int!, ${'$'}mallNewsType: MallNewsType!) { eDirectory { exploreNews { mallNewsDetail(mallNewsId: ${'$'}mallNewsId, mallId: ${'$'}mallId, mallNewsType: ${'$'}mallNewsType) { content ctaButtonRedirectLink ctaButtonTitle endDateTime id imageUrlSet redirectLink startDateTime title redirectionType } } } }"

   // Writes the operation variables as named JSON fields.
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("mallNewsId")
      IntAdapter.toJson(writer, customScalarAdapters, mallNewsId)
      writer.name("mallId")
      IntAdapter.toJson(writer, customScalarAdapters, mallId)
      writer.name("mallNewsType")
      // The enum goes through MallNewsTypeAdapter rather than a built-in scalar adapter, so its
      // JSON form is whatever that adapter writes.
      MallNewsTypeAdapter.toJson(writer, customScalarAdapters, mallNewsType)
   }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

   override fun id(): String = "e120425d9a1658b0f47967a96f37965126d5f8ac7add04566bd34d395d44d679"

   override fun name(): String = "MallNewsDetailQuery"

   companion object

   data class Data(
      val eDirectory: EDirectory,
   ) : Query.Data

   data class EDirectory(
      val exploreNews: ExploreNews,
   )

   data class ExploreNews(
      val mallNewsDetail: MallNewsDetail,
   )

   /**
    * Only id, imageUrlSet, redirectLink, title and redirectionType are non-null; callers must
    * handle null for the other fields.
    */
   data class MallNewsDetail(
      val content: String?,
      val ctaButtonRedirectLink: String?,
      val ctaButtonTitle: String?,
      val endDateTime: Long?,
      val id: Int,
      val imageUrlSet: List<String>,
      val redirectLink: String,
      val startDateTime: Long?,
      val title: String,
      val redirectionType: MallNewsRedirectType,
   )
}
