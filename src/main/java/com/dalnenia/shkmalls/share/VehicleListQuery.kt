/*
 * Describes the VehicleListQuery GraphQL query, which takes no variables. The client reads id(),
 * name() and document() from the companion constants. adapter() parses the reply into Data, whose
 * MyProfile lists each vehicle's carPlate and validationStatus.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.VehicleListQuery_ResponseAdapter_Data

class VehicleListQuery : Query<VehicleListQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID;

  override fun name(): String = OPERATION_NAME;

  override fun document(): String = OPERATION_DOCUMENT;

  override fun adapter(): Adapter<Data> = VehicleListQuery_ResponseAdapter_Data.obj()

  /**
   * Left empty because the query declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * The class holds no state, so every VehicleListQuery equals every other; hashCode uses only the
   * class, which keeps equal instances' hashes equal.
   */
  override fun equals(other: Any?): Boolean = other is VehicleListQuery;

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  data class Data(
    val myProfile: MyProfile
  ) : Query.Data

  data class MyProfile(
    val vehicleList: List<VehicleList>
  )

  data class VehicleList(
    val carPlate: String,
    val validationStatus: Boolean
  )

  companion object {
    val OPERATION_ID: String =
        "54d1df20c0448c8d10ece9bd77fd635309e929881f94b9cee241b63d883c8c01"

    val OPERATION_NAME: String = "VehicleListQuery";

    val OPERATION_DOCUMENT: String = """
      |query VehicleListQuery { myProfile { vehicleList { carPlate validationStatus } } }
    """.trimMargin();
  }
}
