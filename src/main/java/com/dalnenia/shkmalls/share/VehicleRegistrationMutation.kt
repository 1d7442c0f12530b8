/*
 * Describes one GraphQL mutation that registers a car plate and card number under the member
 * profile, for a client built on Apollo. The caller builds it from the two strings.
 * serializeVariables writes them as the operation's variables, and document supplies the query
 * text sent with them. adapter then turns the reply into Data, whose memberProfile holds the
 * Boolean vehicleRegister result.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.VehicleRegistrationMutation_ResponseAdapter_Data
import java.io.IOException

data class VehicleRegistrationMutation(
  val carPlate: String,
  val cardNo: String
) : Mutation<VehicleRegistrationMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = "f3fa20a56c6870438249eab979597885a309eefe504c1f7e375c5d4708017116"

  override fun name(): String = "VehicleRegistration"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = VehicleRegistrationMutation_ResponseAdapter_Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Each key is written before its value; both variables are declared String! in the document,
    // so neither may be left out.
    writer.name("carPlate")
    StringAdapter.toJson(writer, customScalarAdapters, carPlate)
    writer.name("cardNo")
    StringAdapter.toJson(writer, customScalarAdapters, cardNo)
  }

  data class Data(val memberProfile: MemberProfile) : Mutation.Data

  data class MemberProfile(val vehicleRegister: Boolean)

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation VehicleRegistration(${'$'}carPlate: String!, ${'$'}cardNo: String!) { memberProfile { vehicleRegister(input: { carPlate: ${'$'}carPlate cardNo: ${'$'}cardNo cardType: OCTOPUS } ) } }"
  }
}
