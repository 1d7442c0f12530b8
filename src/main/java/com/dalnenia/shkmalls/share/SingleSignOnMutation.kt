/*
 * Defines a GraphQL mutation that sends one cipher-text input to sso.session and gets back
 * applicationName, data and urlSchema. The input is written under "input" by
 * CipherTextInputAdapter, and the response adapter parses the reply into nested Data, Sso and
 * Session objects.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.gql.input.GqlSsoGainSessionWithCipherTextInput
import app.graphql.adapter.CipherTextInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`SingleSignOnMutation_ResponseAdapter$Data`

data class SingleSignOnMutation(val input: GqlSsoGainSessionWithCipherTextInput) :
    Mutation<SingleSignOnMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String = "828785003838ac3f3ce3465a2115bb7aa37cbd4a973e1da782941381d46b0870"

    /**
     * The ${'$'} escapes yield a literal $input, which must match the variable name written in
     * serializeVariables.
     */
    override fun document(): String = "mutation SingleSignOnMutation(${'$'}input: GqlSsoGainSessionWithCipherTextInput!) { sso { session(input: ${'$'}input) { applicationName data urlSchema } } }"

    override fun name(): String = "SingleSignOnMutation"

    override fun adapter(): Adapter<Data> = `SingleSignOnMutation_ResponseAdapter$Data`.obj()

    /**
     * withDefaultValues is not read; exactly one variable is emitted.
     */
    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        jsonWriter.name("input")
        CipherTextInputAdapter.obj().toJson(jsonWriter, customScalarAdapters, input)
    }

    data class Data(val sso: Sso) : Mutation.Data

    data class Sso(val session: Session)

    /**
     * All three fields are non-null Strings, mirroring the selection set in document().
     */
    data class Session(val applicationName: String, val data: String, val urlSchema: String)

    companion object
}
