/*
 * Wraps a single GraphQL mutation that sends one ExternalAccessGrantInput and reads back an access
 * token string. Apollo calls serializeVariables to write the input under the name input and sends
 * QUERY_DOCUMENT or OPERATION_ID. It then decodes the reply through the response adapter into
 * Data, then Authentication, then GrantExternalAccess.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.ExternalAccessActionInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`AuthenticationGrantTokenMutation_ResponseAdapter$Data`
import app.gql.input.ExternalAccessGrantInput

data class AuthenticationGrantTokenMutation(
    val input: ExternalAccessGrantInput
) : Mutation<AuthenticationGrantTokenMutation.Data> {
    override fun adapter(): Adapter<Data> =
            `AuthenticationGrantTokenMutation_ResponseAdapter$Data`.obj()



    override fun document(): String = QUERY_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The whole input object is serialized by ExternalAccessActionInputAdapter. Its field
        // layout must fit the GqlAuthenticationGrantExternalAccessInput type that the document
        // declares for $input.
        ExternalAccessActionInputAdapter.obj().toJson(writer, customScalarAdapters, this.input)
    }


    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    companion object {
        val OPERATION_ID : String = "ed132cffde881a8641314c22e98fcfdf576d24d12c3e62201c1d7cff82566256"

        val QUERY_DOCUMENT : String = "mutation AuthenticationGrantTokenMutation(\$input: GqlAuthenticationGrantExternalAccessInput!) { authentication { grantExternalAccess(input: \$input) { accessToken } } }"

        val OPERATION_NAME : String = "AuthenticationGrantTokenMutation"
    }

    data class Authentication(
        val grantExternalAccess: GrantExternalAccess
    ) 

    /**
     * accessToken is declared as a non-null String, so code reading Data gets the token without a
     * null check.
     */
    data class GrantExternalAccess(
        val accessToken: String
    ) 

    
    data class Data(
        val authentication: Authentication
    ) : Mutation.Data
}
