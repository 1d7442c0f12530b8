/*
 * Describes the DeleteCard GraphQL mutation for an Apollo client, which passes one
 * GqlPaymentMeanDeleteInput and reads back whether payment.deletePaymentMean is true or false.
 * serializeVariables() writes the input as the only variable, and adapter() supplies the decoder
 * that builds Data from the reply.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlPaymentMeanDeleteInput
import app.graphql.adapter.MeanIdInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.DeleteCardMutation_ResponseAdapter

data class DeleteCardMutation (
    val input: GqlPaymentMeanDeleteInput
) : Mutation<DeleteCardMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String {
        return "50904778857a181fe93423d5ff040ea14dc31b43913016a96a236f4972da10d3"
    }

    override fun name(): String {
        return "DeleteCard"
    }

    override fun document(): String {
        // The single Boolean selected under payment is why Payment has one property; the operation
        // name here equals name().
        return "mutation DeleteCard(\$input: GqlPaymentMeanDeleteInput!) { payment { deletePaymentMean(input: \$input) } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // This key must stay equal to the \$input variable declared in document().
        writer.name("input")
        MeanIdInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> {
        return DeleteCardMutation_ResponseAdapter.Data.obj()
    }

    companion object {
    }

    data class Payment (
        val deletePaymentMean: Boolean
    )

    data class Data (
        val payment: Payment
    ) : Mutation.Data

}
