/*
 * Describes a GraphQL query that fetches one mall by its id, with the mall's phases and each
 * phase's floors. The runtime sends document() with mallId written by serializeVariables, then
 * adapter() parses the reply into Data, EDirectory, ExploreMall and Detail. Detail holds a list of
 * Phase, and each Phase holds a list of Floor. Every field is non-null, so each must be present in
 * the reply.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.FloorPlanByMallQuery_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UseExpressionBody", "unused",
    "DEPRECATION", "KotlinRedundantDiagnosticSuppress")
data class FloorPlanByMallQuery(
  val mallId: Int
) : Query<FloorPlanByMallQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String =
      "913b8b6d4ddd23a64cd3e3c3b2a0ff03de4d77098a04697695baf348129e3b5f"

  /**
   * $mallId is declared Int!, which matches the non-null mallId constructor parameter.
   */
  override fun document(): String =
      "query FloorPlanByMallQuery(\$mallId: Int!) { eDirectory { exploreMall { detail(mallId: \$mallId) { id name logoUrl phases { id name floors { id name imageUrl isShopCurrent isPhaseDefault } } } } } }"

  override fun name(): String = "FloorPlanByMallQuery"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    // The key must equal the $mallId variable name used in document().
    writer.name("mallId")
    IntAdapter.toJson(writer, customScalarAdapters, this.mallId)
  }

  /**
   * The generated response adapter reads the reply's JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      FloorPlanByMallQuery_ResponseAdapter.Data.obj()

  companion object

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
    val logoUrl: String,
    val phases: List<Phase>
  )

  data class Phase(
    val id: Int,
    val name: String,
    val floors: List<Floor>
  )

  /**
   * Both Boolean flags are non-null and are copied as they arrive in the reply.
   */
  data class Floor(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val isShopCurrent: Boolean,
    val isPhaseDefault: Boolean
  )
}
