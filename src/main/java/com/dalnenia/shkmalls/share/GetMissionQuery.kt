/*
 * Defines a GraphQL query with no variables that asks whether the current mission allows receiving
 * a promotion, for use with the Apollo client. The nested data classes mirror the selection set,
 * mission then getMission then receivePromotion. The client sends the operation text, id and name
 * from the companion object. The response adapter from adapter() turns the JSON reply into Data.
 * With no variables, every instance is interchangeable.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.GetMissionQuery_ResponseAdapter

class GetMissionQuery : Query<GetMissionQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Any two instances are equal since they carry no state, which keeps equals consistent with the
   * class-based hashCode below.
   */
  override fun equals(other: Any?): Boolean = other is GetMissionQuery

  override fun hashCode(): Int = GetMissionQuery::class.hashCode()

  override fun adapter(): Adapter<Data> = GetMissionQuery_ResponseAdapter.Data.obj()

  /**
   * All available root queries
   */
  data class Data(
    val mission: Mission
  ) : Query.Data

  data class Mission(
    val getMission: GetMission
  )

  data class GetMission(
    val receivePromotion: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "5af6a6787b135aa63ba3b7b8ca5c540905b46059a1d19b97eea736b1af72b129"

    /**
     * Each field requested here maps to one property of Data, Mission or GetMission.
     */
    val OPERATION_DOCUMENT: String =
        "query GetMissionQuery { mission { getMission { receivePromotion } } }"

    val OPERATION_NAME: String = "GetMissionQuery"
  }
}
