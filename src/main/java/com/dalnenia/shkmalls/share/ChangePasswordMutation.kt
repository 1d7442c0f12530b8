/*
 * Describes the ChangePassword GraphQL mutation for the Apollo runtime. The instance carries one
 * input value, serializeVariables writes it under the input key, and adapter() parses the reply
 * into Data and its nested Registration. Because it is a data class, two instances with equal
 * input are equal and hash alike.
 */
package com.dalnenia.shkmalls.share

import app.gql.input.GqlKsChangePasswordInput
import app.graphql.adapter.PasswordChangeInputAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.adapter.`ChangePasswordMutation_ResponseAdapter$Data`

/**
 * Mutation whose whole result is the ksChangePassword boolean.
 */
data class ChangePasswordMutation(
    val input: GqlKsChangePasswordInput
) : Mutation<ChangePasswordMutation.Data> {
    override fun id(): String = "abdf2a3bec15527c365540ed3f07da63c3a96ea5329dbbd0b41e257833a45259"

    override fun document(): String =
        "mutation ChangePassword(\$input: GqlKsChangePasswordInput!) { registration { ksChangePassword(input: \$input) } }"

    // Must match the operation name in the document, ChangePassword, not the class name.
    override fun name(): String = "ChangePassword"

    /**
     * Writes the key input, which must match the $input variable declared in document(). The
     * caller must already have opened the variables object, and obj() adds the braces around the
     * input value itself.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        PasswordChangeInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = `ChangePasswordMutation_ResponseAdapter$Data`.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    data class Data(val registration: Registration) : Mutation.Data

    data class Registration(val ksChangePassword: Boolean)
}
