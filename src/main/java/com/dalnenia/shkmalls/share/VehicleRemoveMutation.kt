/*
 * Describes a GraphQL mutation that removes a vehicle from the member profile by its plate. Its
 * one property, carPlate, is written by serializeVariables as the only variable. The text from
 * OPERATION_DOCUMENT goes with it, and the response adapter decodes the reply into Data, whose
 * vehicleRemove field holds the server's Boolean result.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.VehicleRemoveMutation_ResponseAdapter_Data
import java.io.IOException

data class VehicleRemoveMutation(
  val carPlate: String
) : Mutation<VehicleRemoveMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = "c511433c72b810f5e627dbdaa8f3f88e7da40f53f0ab478490f21d99e9e4959e"

  override fun name(): String = "VehicleRemoveMutation"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = VehicleRemoveMutation_ResponseAdapter_Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key must precede its value on the writer; withDefaultValues has no effect here, since
    // carPlate is always written.
    writer.name("carPlate")
    StringAdapter.toJson(writer, customScalarAdapters, carPlate)
  }

  data class Data(val memberProfile: MemberProfile) : Mutation.Data

  data class MemberProfile(val vehicleRemove: Boolean)

  companion object {
    /**
     * The getter rebuilds the string on each read; carPlate is passed straight as the field
     * argument rather than inside an input object.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation VehicleRemoveMutation(${'$'}carPlate: String!) { memberProfile { vehicleRemove(carPlate: ${'$'}carPlate) } }"
  }
}
