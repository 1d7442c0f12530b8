/*
 * Describes the deleteMessage GraphQL mutation for an Apollo client: the typed GqlInboxDeleteInput
 * is written as the variable "input", and the reply is read into Data, whose notification holds
 * the Boolean result of deleteMessage. The request text and identifier come from document() and
 * id().
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlInboxDeleteInput
import app.graphql.adapter.IdsInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.DeleteMessageMutation_ResponseAdapter

data class DeleteMessageMutation (
    val input: GqlInboxDeleteInput
) : Mutation<DeleteMessageMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Returned as a constant, so it is the same for every instance whatever the input.
     */
    override fun id(): String {
        return "fb1212e2bcb1ac6150c05673bfc81a91551119967db739554a83ac8221efa421"
    }

    override fun name(): String {
        return "deleteMessage"
    }

    override fun document(): String {
        return "mutation deleteMessage(\$input: GqlInboxDeleteInput!) { notification { deleteMessage(input: \$input) } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        writer.name("input")
        IdsInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> {
        return DeleteMessageMutation_ResponseAdapter.Data.obj()
    }

    companion object {
    }

    /**
     * Mirrors the notification object of the reply; deleteMessage there is a non-null Boolean, so
     * this type cannot hold a missing result.
     */
    data class Notification (
        val deleteMessage: Boolean
    )

    data class Data (
        val notification: Notification
    ) : Mutation.Data

}
