/*
 * Describes the Registration GraphQL mutation for an Apollo client: the input object is written as
 * the single variable "input", the fixed document string is sent to the server, and the response
 * adapter turns the returned JSON into the nested Data, Registration and RegisterV4 classes. These
 * classes follow the selection set level by level, so a field added to the document needs a
 * matching property here and in the response adapter.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.MemberRegistrationInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RegistrationMutation_ResponseAdapter
import app.gql.input.GqlMemberRegistrationV4Input
import com.apollographql.apollo.api.json.JsonWriter

data class RegistrationMutation(
    val input: GqlMemberRegistrationV4Input,
) : Mutation<RegistrationMutation.Data> {
    // Adapter that reads the response data
    override fun adapter(): Adapter<Data> = RegistrationMutation_ResponseAdapter.Data.obj()

    // Operation document
    override fun document(): String =
        "mutation Registration(\$input: GqlMemberRegistrationV4Input!) { registration { registerV4(input: \$input) { accessToken refreshToken ksAccessToken } } }"

    /**
     * Root field named "data" with the Mutation type, the entry point from which the response is
     * read.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String = "Registration"

    /**
     * Fixed identifier string, returned unchanged for every instance whatever the input holds.
     */
    override fun id(): String = "3386cb3ee2927ad9b717f4d4deb780eb97e5ca2d91fcd397f6899f4fde0f6e63"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must be written before the adapter writes the object, so the value nests under
        // "input" in the variables JSON, matching $input in the document.
        writer.name("input")
        MemberRegistrationInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        val registration: Registration,
    ) : Mutation.Data

    data class Registration(
        val registerV4: RegisterV4,
    )

    /**
     * Holds the three tokens the document selects from registerV4, all typed as non-null strings.
     */
    data class RegisterV4(
        val accessToken: String,
        val refreshToken: String,
        val ksAccessToken: String,
    )

    companion object
}
