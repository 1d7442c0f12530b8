/*
 * Defines one GraphQL mutation that sends a GqlRegisterMemberPushTokenInput and reads back a
 * Boolean under device.registerMemberPushToken. Apollo takes the request text from document() and
 * id(), and serializeVariables writes the single input variable. adapter() supplies the parser
 * that turns the response into Data, which holds Device. These nested classes follow the selection
 * set in OPERATION_DOCUMENT field for field.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.gql.input.GqlRegisterMemberPushTokenInput
import app.graphql.adapter.RegisterMemberPushTokenInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RegisterMemberPushTokenMutation_ResponseAdapter

data class RegisterMemberPushTokenMutation(
  val input: GqlRegisterMemberPushTokenInput
) : Mutation<RegisterMemberPushTokenMutation.Data> {
    /**
     * Builds a new root description on each call: a field named "data" whose type is the
     * "Mutation" object type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Fixed identifier returned as written; it is not derived from OPERATION_DOCUMENT at runtime.
     */
    override fun id(): String =
      "c5e52eb8b766721b0f6ac06c88a0ca7e9da6c3f55c24b247bc79e93af25cb767"

    override fun name() = "registerMemberPushToken"

    override fun document(): String =
      OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = RegisterMemberPushTokenMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
        writer.name("input")
        // RegisterMemberPushTokenInputAdapter writes the GqlRegisterMemberPushTokenInput. The key above must stay
        // "input" to match $input in the document.
        RegisterMemberPushTokenInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        val device: Device
    ) : Mutation.Data

    data class Device(
        val registerMemberPushToken: Boolean
    )

    companion object {
        val OPERATION_DOCUMENT: String = "mutation registerMemberPushToken(${'$'}input: GqlRegisterMemberPushTokenInput!) { device { registerMemberPushToken(input: ${'$'}input) } }"
    }
}
