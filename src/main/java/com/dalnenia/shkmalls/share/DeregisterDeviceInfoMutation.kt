/*
 * Wraps a device-info input in a GraphQL mutation. serializeVariables writes the input as the
 * variable named input through DeviceInfoInputAdapter, and document() supplies the operation text.
 * The response adapter reads the reply into Data, whose Device carries one Boolean. Being a data
 * class, two instances with equal input are equal.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.gql.input.GqlRegisterDeviceInfoInput
import app.graphql.adapter.DeviceInfoInputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.adapter.DeregisterDeviceInfoMutation_ResponseAdapter
import java.io.IOException

data class DeregisterDeviceInfoMutation(val input: GqlRegisterDeviceInfoInput) : Mutation<DeregisterDeviceInfoMutation.Data> {

  override fun adapter(): Adapter<Data> = DeregisterDeviceInfoMutation_ResponseAdapter.Data.obj(false)

  override fun document(): String = "mutation deregisterDeviceInfo(${'$'}input: GqlRegisterDeviceInfoInput!) { device { registerDeviceInfo(input: ${'$'}input) } }"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
  ) {
    // The key must be written before its value and must match the $input name declared in
    // document().
    writer.name("input")
    DeviceInfoInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

    /**
     * The root field is named data, typed Mutation and built with no selections, so parsing relies
     * on adapter().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = "b34ec95ed2fafbb95f82bac3c1cff30c3d32261a0b0a6723cd935d98e7d35ee4"

  override fun name(): String = "deregisterDeviceInfo"

  data class Data(val device: Device) : Mutation.Data
  data class Device(val registerDeviceInfo: Boolean)

  companion object {

  }
}
