package com.dalnenia.shkmalls.share

import app.gql.input.CarParkSearchInput
import app.graphql.adapter.MallSortInputAdapter
import apollo.adapter.DataAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.CarParkListQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlCarParkType

data class CarParkListQuery(
  val input: CarParkSearchInput
) : Query<CarParkListQuery.Data> {
  override fun a(): DataAdapter<Data> = Adapters._obj(CarParkListQuery_ResponseAdapter.Data, false)

  override fun b(): String = OPERATION_STRING

  /**
   * The key "input" must match $input, which OPERATION_STRING declares non-null.
   */
  override fun c(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    Adapters._obj(MallSortInputAdapter, false).toJson(writer, customScalarAdapters, this.input)
  }

  override fun id(): kotlin.String = ID

  override fun name(): kotlin.String = NAME

  companion object {
    /**
     * Only one variable is sent, so search options travel inside input.
     */
    val OPERATION_STRING: kotlin.String =
      "query CarParkListQuery(\$input: GqlCarParkSearchInput!) { carPark { carParkList(input: \$input) { carParkType address id name } } }"

    val ID: kotlin.String = "41b558d12ee28db16a431364bf86e11ec6f15d661e5a409844f2f316cea49552"

    val NAME: kotlin.String = "CarParkListQuery"
  }

  data class Data(
    val carPark: CarPark
  ) : Query.Data

  /**
   * carParkList can be empty. Each element carries only the four fields selected in
   * OPERATION_STRING.
   */
  data class CarPark(
    val carParkList: List<CarParkList>
  )

  data class CarParkList(
    val carParkType: GqlCarParkType,
    val address: kotlin.String,
    val id: kotlin.Int,
    val name: kotlin.String
  )
}
