/*
 * Declares a GraphQL query with no variables that reads earnPoint.getIpeResult.amount. The class
 * gives the Apollo runtime the query's text, id and name. The response adapter turns the reply
 * into Data, which holds EarnPoint, which holds GetIpeResult.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.IPEResultQuery_ResponseAdapter

class IPEResultQuery : Query<IPEResultQuery.Data> {
  override fun adapter(): Adapter<Data> = IPEResultQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Nothing is written because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Every instance equals every other one, since the class holds no state. hashCode returns the
   * class hash, so equal instances share one hash value.
   */
  override fun equals(other: Any?): Boolean = other != null && other is IPEResultQuery 

  override fun hashCode(): Int =
    this::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val earnPoint: EarnPoint
  ) : Query.Data

  data class EarnPoint(
    val getIpeResult: GetIpeResult
  )

  /**
   * amount may be null, so callers must handle a reply that has no value.
   */
  data class GetIpeResult(
    val amount: Int?
  )

  companion object {
    val OPERATION_ID: String = "7e887970531ca936d2210258a702b18abd71d3fc2d49aca24226fd07f3751c02"

    /**
     * The minified GraphQL document of the query.
     */
    const val OPERATION_DOCUMENT: String =
        "query IPEResultQuery { earnPoint { getIpeResult { amount } } }"

    val OPERATION_NAME: String = "IPEResultQuery"

  }
}
