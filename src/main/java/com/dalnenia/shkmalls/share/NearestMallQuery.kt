/*
 * Defines a GraphQL query that takes a longitude and latitude and returns the id of the nearest
 * mall. serializeVariables writes both coordinates as named string variables, and the adapter from
 * adapter() decodes the reply through Data, EDirectory, ExploreMall and NearestMall. That chain of
 * classes follows the eDirectory { exploreMall { nearestMall } } nesting in OPERATION_DOCUMENT.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.NearestMallQuery_ResponseAdapter
import java.io.IOException

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "MemberVisibilityCanBePrivate", "FunctionName")
/**
 * Coordinates are carried as strings, matching the String! variables in the document, so callers
 * must format numbers themselves before building the query.
 */
data class NearestMallQuery(
  val longitude: String,
  val latitude: String
) : Query<NearestMallQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "780a6d8a644a7ed38b819ed454e2d84656e61c6257fe3d50b4a1b4f2da2dc4f0"

  override fun name(): String = "NearestMall"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = NearestMallQuery_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Each key written here must match a $longitude or $latitude variable in OPERATION_DOCUMENT.
    // Because the values go into a JSON object keyed by name, their order does not matter to the
    // server.
    writer.name("longitude")
    StringAdapter.toJson(writer, customScalarAdapters, longitude)
    writer.name("latitude")
    StringAdapter.toJson(writer, customScalarAdapters, latitude)
  }

  data class Data(
    val eDirectory: EDirectory
  ) : Query.Data

  data class EDirectory(
    val exploreMall: ExploreMall
  )

  data class ExploreMall(
    val nearestMall: NearestMall
  )

  /**
   * mallId is a non-null Int, so a reply without a nearest mall cannot be decoded into this class.
   */
  data class NearestMall(
    val mallId: Int
  )

  companion object {
    /**
     * Both variables are declared non-null (String!), so the server rejects the request if either
     * one is missing.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NearestMall(${'$'}longitude: String!, ${'$'}latitude: String!) { eDirectory { exploreMall { nearestMall(longitude: ${'$'}longitude, latitude: ${'$'}latitude) { mallId } } } }"
  }
}
