/*
 * Describes one GraphQL mutation for Apollo. The four constructor values are written out as
 * variables, the fixed document and name identify the operation, and the response adapter turns
 * the reply into Data, whose only leaf is the memberAuthorize Boolean. An Apollo client calls
 * these overrides; nothing here sends a request itself.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.LoginTypeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`AccountAuthenticationMutation_ResponseAdapter$Data`
import com.dalnenia.shkmalls.share.type.GqlAuthorizeType
import com.dalnenia.shkmalls.share.type.GqlLoginType

data class AccountAuthenticationMutation(
    val authorizeType: GqlAuthorizeType,
    val credential: String,
    val loginType: GqlLoginType,
    val requestId: String
) : Mutation<AccountAuthenticationMutation.Data> {
    override fun adapter(): Adapter<Data> =
            `AccountAuthenticationMutation_ResponseAdapter$Data`.obj()



    override fun document(): String = QUERY_DOCUMENT

    /**
     * Writes the variables under the same names the document declares, so these four names must
     * match the $-prefixed variables in QUERY_DOCUMENT. authorizeType goes out as its rawValue
     * string, while loginType goes through LoginTypeAdapter. withDefaultValues is not consulted,
     * because all four values are non-null and always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("authorizeType")
        writer.value(this.authorizeType.rawValue)
        writer.name("credential")
        StringAdapter.toJson(writer, customScalarAdapters, this.credential)
        writer.name("loginType")
        LoginTypeAdapter.writeLoginType(writer, customScalarAdapters, this.loginType)
        writer.name("requestId")
        StringAdapter.toJson(writer, customScalarAdapters, this.requestId)
    }


    /**
     * Builds a root field named data of type Mutation, with no selections set here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    companion object {
        val OPERATION_ID : String = "22b08b50797fe99a0785f64f1d30bf0ca4f3cde43adaa6db8835cfa25842390e"

        val QUERY_DOCUMENT : String = "mutation AccountAuthentication(\$authorizeType: GqlAuthorizeType!, \$credential: String!, \$loginType: GqlLoginType!, \$requestId: String!) { authentication { memberAuthorize(input: { authorizeType: \$authorizeType credential: \$credential loginType: \$loginType requestId: \$requestId } ) } }"

        val OPERATION_NAME : String = "AccountAuthentication"
    }

    /**
     * memberAuthorize is a non-null Boolean, so a parsed result always carries a true or false
     * outcome for the authorization call.
     */
    data class Authentication(
        val memberAuthorize: Boolean
    ) 

    
    data class Data(
        val authentication: Authentication
    ) : Mutation.Data
}
