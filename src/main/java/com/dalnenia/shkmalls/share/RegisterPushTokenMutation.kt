/*
 * Defines one GraphQL mutation that sends a GqlRegisterPushTokenInput and reads back a Boolean
 * under device.registerPushToken. The request text comes from document() and id(), and
 * serializeVariables writes the lone input variable. The response is decoded through the adapter
 * from adapter() into Data, which holds Device, matching OPERATION_DOCUMENT.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.gql.input.GqlRegisterPushTokenInput
import app.graphql.adapter.DeviceInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RegisterPushTokenMutation_ResponseAdapter

data class RegisterPushTokenMutation(
  val input: GqlRegisterPushTokenInput
) : Mutation<RegisterPushTokenMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String =
      "b0bfdf962d13cdc6487208775ef011579545926987e25feb4a9423697c6adca4"

    override fun name() = "registerPushToken"

    override fun document(): String =
      OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = RegisterPushTokenMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
        writer.name("input")
        // The value is written by DeviceInputAdapter under the key "input", which must match
        // $input in the document.
        DeviceInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        val device: Device
    ) : Mutation.Data

    /**
     * registerPushToken is a scalar selection, held here as a non-null Boolean.
     */
    data class Device(
        val registerPushToken: Boolean
    )

    companion object {
        val OPERATION_DOCUMENT: String = "mutation registerPushToken(${'$'}input: GqlRegisterPushTokenInput!) { device { registerPushToken(input: ${'$'}input) } }"
    }
}
