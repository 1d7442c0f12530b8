/*
 * Searches for car parks. The caller's search input is written as the single "input" variable, the
 * query asks for carParkList, and the response adapter turns the returned array into a List of
 * CarParkList with one entry per car park. Data and CarPark only wrap that list to follow the
 * carPark { carParkList } nesting of the document.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.gql.input.GqlCarParkSearchInput
import app.graphql.adapter.MallSortInputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.`CarParkListQuery_ResponseAdapter$Data`
import com.dalnenia.shkmalls.share.type.GqlCarParkType

data class CarParkListQuery(
  val input: GqlCarParkSearchInput
) : Query<CarParkListQuery.Data> {
  /**
   * obj(false) wraps the field-by-field adapter as an object adapter that reads the incoming JSON
   * without buffering it.
   */
  override fun adapter(): Adapter<Data> = `CarParkListQuery_ResponseAdapter$Data`.obj(false)

  override fun document(): String = OPERATION_STRING

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    MallSortInputAdapter.obj(false).toJson(writer, customScalarAdapters, this.input)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): kotlin.String = ID

  override fun name(): kotlin.String = NAME

  companion object {
    val OPERATION_STRING: kotlin.String =
      "query CarParkListQuery(\$input: GqlCarParkSearchInput!) { carPark { carParkList(input: \$input) { carParkType address id name } } }"

    val ID: kotlin.String = "41b558d12ee28db16a431364bf86e11ec6f15d661e5a409844f2f316cea49552"

    val NAME: kotlin.String = "CarParkListQuery"
  }

  data class Data(
    val carPark: CarPark
  ) : Query.Data

  data class CarPark(
    val carParkList: List<CarParkList>
  )

  /**
   * Holds only the four fields the list query selects; details such as parking offers come from
   * CarParkDetailQuery.
   */
  data class CarParkList(
    val carParkType: GqlCarParkType,
    val address: kotlin.String,
    val id: kotlin.Int,
    val name: kotlin.String
  )
}
