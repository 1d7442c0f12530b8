/*
 * Describes a GraphQL query with no variables that reads the list of strings at
 * pickList.countryCode. The request text, id and name come from the companion constants, and
 * adapter() parses the reply into Data holding a PickList.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.CountryCodeQuery_ResponseAdapter

class CountryCodeQuery : Query<CountryCodeQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = (CountryCodeQuery_ResponseAdapter.Data as Adapter<Data>).obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This query has no variables to write
  }

  /**
   * The class has no fields, so any two instances are equal when their runtime classes match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class === this::class

  /**
   * The class hash keeps equal instances hashing alike.
   */
  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val pickList: PickList
  ) : Query.Data

  data class PickList(
    val countryCode: List<String>
  )

  companion object {
    val OPERATION_ID: String = "1d6c92c3edccc7796d13683be12a142b13cbebd11f0e96c7fa89d2c11746d85f"

    val OPERATION_DOCUMENT: String = "query CountryCodeQuery { pickList { countryCode } }"

    val OPERATION_NAME: String = "CountryCodeQuery"
  }
}
