/*
 * Defines a GraphQL mutation that submits a GqlInboxReadInput to
 * notification.updateMessageReadStatus and reads back a single Boolean. serializeVariables writes
 * the constructor's input object as the only variable. The reply is parsed by the response adapter
 * into Data wrapping Notification. Because this is a data class, equality follows the input value.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.MessageIdsInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.UpdateMessageReadStatusMutation_ResponseAdapter
import app.gql.input.GqlInboxReadInput
import java.io.IOException

data class UpdateMessageReadStatusMutation(
    val input: GqlInboxReadInput
) : Mutation<UpdateMessageReadStatusMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "4e6854d1165bab280bb174b005f0a2a969846c70dd6daeb5621b2e54819d40ee"
        const val OPERATION_NAME: String = "updateMessageReadStatus"

        /**
         * The ${'$'} expression keeps $input literal rather than a Kotlin template, and the
         * GqlInboxReadInput! type makes the variable required.
         */
        val operationDocument: String
            get() = "mutation updateMessageReadStatus(${'$'}input: GqlInboxReadInput!) { notification { updateMessageReadStatus(input: ${'$'}input) } }"
    }

    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = UpdateMessageReadStatusMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String =
            operationDocument

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("input")
      // MessageIdsInputAdapter, wrapped by obj(), writes the input value as a JSON object under
      // the key just named.
      MessageIdsInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

  data class Notification(
    val updateMessageReadStatus: Boolean
  )

  data class Data(
    val notification: Notification
  ) : Mutation.Data
}
