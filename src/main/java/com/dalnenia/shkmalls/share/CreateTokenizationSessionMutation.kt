/*
 * Describes one GraphQL mutation for an Apollo client: it carries the typed input, writes it as
 * the only variable "input", and reads the reply into the nested Data, Payment and
 * CreateTokenizationSessionV2 classes. The client takes document() and id() for the request, calls
 * serializeVariables() to fill the variables object, and then decodes the JSON reply with the
 * adapter that adapter() returns.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlCreateTokenizationSessionV2Input
import app.graphql.adapter.CardTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.CreateTokenizationSessionMutation_ResponseAdapter

data class CreateTokenizationSessionMutation (val input: GqlCreateTokenizationSessionV2Input) : Mutation<CreateTokenizationSessionMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String {
        return "213d1e6c2f14804fa7ba1e5e2e90e639f569ceb882a3a71a4fb9d8a702eca031"
    }

    override fun name(): String {
        return "CreateTokenizationSessionMutation"
    }

    /**
     * The four fields selected under createTokenizationSessionV2 match the four properties of
     * CreateTokenizationSessionV2, and the operation name here equals name().
     */
    override fun document(): String {
        return "mutation CreateTokenizationSessionMutation(\$input: GqlCreateTokenizationSessionV2Input!) { payment { createTokenizationSessionV2(input: \$input) { cardType result sessionId successIndicator } } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The key is written before the value, so the object that follows lands under "input" and
        // matches the \$input variable declared in document().
        writer.name("input")
        CardTypeAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> {
        return CreateTokenizationSessionMutation_ResponseAdapter.Data.obj()
    }


    companion object {
    }

    data class CreateTokenizationSessionV2 (
        val cardType: Int,
        val result: Boolean,
        val sessionId: String,
        val successIndicator: String
    )

    data class Payment (
        val createTokenizationSessionV2: CreateTokenizationSessionV2
    )

    data class Data (
        val payment: Payment
    ) : Mutation.Data

}
