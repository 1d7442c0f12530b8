/*
 * Describes the RequestForgotPassword GraphQL mutation: its input is written as the "input"
 * variable, the document asks registration.ksForgotPassword.requestV2 for three values, and the
 * response adapter maps the reply onto Data, Registration, KsForgotPassword and RequestV2, one
 * class per nesting level. Callers read the result as
 * data.registration.ksForgotPassword.requestV2, and any change to the selection in the document
 * has to be matched in these classes and the response adapter.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.PhoneInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RequestForgotPasswordMutation_ResponseAdapter
import app.gql.input.GqlRequestForgotPasswordV2Input
import com.apollographql.apollo.api.json.JsonWriter

data class RequestForgotPasswordMutation(
    val input: GqlRequestForgotPasswordV2Input,
) : Mutation<RequestForgotPasswordMutation.Data> {
    // Adapter that reads the response data
    override fun adapter(): Adapter<Data> = RequestForgotPasswordMutation_ResponseAdapter.Data.obj()

    // Operation document
    override fun document(): String =
        "mutation RequestForgotPassword(\$input: GqlRequestForgotPasswordV2Input!) { registration { ksForgotPassword { requestV2(input: \$input) { email remainingSMSRequestCount token } } } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String = "RequestForgotPassword"

    /**
     * Fixed identifier string, returned unchanged for every instance whatever the input holds.
     */
    override fun id(): String = "2cdf48f502661b6d7c8f667865c952e817b1b7fbc35a71585fec8e4ca16d2523"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writing the key first lets the adapter's object become the value of "input", the name
        // the document binds as $input.
        writer.name("input")
        PhoneInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        val registration: Registration,
    ) : Mutation.Data

    data class Registration(
        val ksForgotPassword: KsForgotPassword,
    )

    data class KsForgotPassword(
        val requestV2: RequestV2,
    )

    /**
     * Holds the requestV2 selection: the three fields named in the document, in the same order,
     * all typed non-null.
     */
    data class RequestV2(
        val email: String,
        val remainingSMSRequestCount: Int,
        val token: String,
    )

    companion object
}
