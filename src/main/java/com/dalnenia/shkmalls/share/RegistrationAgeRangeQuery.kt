/*
 * Defines a GraphQL query with no variables that fetches a list of registration age ranges, each
 * with an id, an age range and a target range, nested under a general object. Apollo takes the id,
 * name and document text from the companion constants and parses the reply through the response
 * adapter into Data, General and RegistrationAgeRange values.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RegistrationAgeRangeQuery_ResponseAdapter

class RegistrationAgeRangeQuery() : Query<RegistrationAgeRangeQuery.Data> {
  /**
   * With no variables, any two instances of this class are equal, and hashCode uses the class so
   * it agrees with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT
  /**
   * The body is empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  override fun adapter(): Adapter<Data> =
      RegistrationAgeRangeQuery_ResponseAdapter.Data.obj()

  /**
   * These classes follow the field nesting of the document text: general, then
   * registrationAgeRange, then id, ageRange and targetRange.
   */
  data class Data(
    val general: General
  ) : Query.Data

  data class General(
    val registrationAgeRange: List<RegistrationAgeRange>
  )

  data class RegistrationAgeRange(
    val id: Int,
    val ageRange: String,
    val targetRange: String
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query RegistrationAgeRange { general { registrationAgeRange { id ageRange targetRange } } }"

    const val OPERATION_ID: String =
        "3b852a655375c3de1282f0916575a8a8040ae98be98a0b435378253a3cf9fc06"

    const val OPERATION_NAME: String = "RegistrationAgeRange"
  }
}
