/*
 * Defines one GraphQL mutation that sends a GqlRegisterDeviceInfoInput and reads back a single
 * Boolean under device.registerDeviceInfo. The client takes the request text from document() and
 * id() and writes the one input variable through serializeVariables. It decodes the response
 * through the adapter from adapter() into Data, which holds Device. Data and Device mirror the
 * selection set in OPERATION_DOCUMENT, so a change to one needs a matching change to the other.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.gql.input.GqlRegisterDeviceInfoInput
import app.graphql.adapter.DeviceInfoInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RegisterDeviceInfoMutation_ResponseAdapter

data class RegisterDeviceInfoMutation(
  val input: GqlRegisterDeviceInfoInput
) : Mutation<RegisterDeviceInfoMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String =
      "d0a93d64276809bc1c66e627b2f1cd5753d79b26c406f525e2d6d640ee7d883e"

    override fun name() = "registerDeviceInfo"

    override fun document(): String =
      OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = RegisterDeviceInfoMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
        writer.name("input")
        // The key "input" above must match $input in the document, and DeviceInfoInputAdapter
        // writes the value under it.
        DeviceInfoInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        val device: Device
    ) : Mutation.Data

    /**
     * registerDeviceInfo is selected as a scalar with no sub-fields, so it maps directly to a
     * non-null Boolean.
     */
    data class Device(
        val registerDeviceInfo: Boolean
    )

    companion object {
        val OPERATION_DOCUMENT: String = "mutation registerDeviceInfo(${'$'}input: GqlRegisterDeviceInfoInput!) { device { registerDeviceInfo(input: ${'$'}input) } }"
    }
}
