/*
 * Defines one GraphQL mutation that sends a RefreshAccessTokenInput and reads back a new
 * accessToken, refreshToken and ksAccessToken. An Apollo client takes the request text from
 * document() and id(), writes the single input variable through serializeVariables, and decodes
 * the reply through adapter() into Data. Data nests Authentication and then RefreshAccessTokenV2,
 * following the selection set in OPERATION_DOCUMENT. An instance holds no state beyond input.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.gql.input.RefreshAccessTokenInput
import app.graphql.adapter.RefreshTokenInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RefreshTokenLoginMutation_ResponseAdapter

data class RefreshTokenLoginMutation(
  val input: RefreshAccessTokenInput
) : Mutation<RefreshTokenLoginMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Returns a fixed identifier string as written; it is not computed from OPERATION_DOCUMENT, so
     * editing the document does not change it.
     */
    override fun id(): String =
      "230bfed65bb18eb9d8fa5d7dfff52f0cbcb0cb3b52efd0c9049541b48f8e83bd"

    override fun name() = "RefreshTokenLogin"

    override fun document(): String =
      OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = RefreshTokenLoginMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
        writer.name("input")
        // The key written above must stay "input" to match $input in the document;
        // RefreshTokenInputAdapter then writes the value under it.
        RefreshTokenInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        val authentication: Authentication
    ) : Mutation.Data

    data class Authentication(
        val refreshAccessTokenV2: RefreshAccessTokenV2
    )

    /**
     * All three tokens are non-null Strings, so a reply that is missing any of them cannot fill
     * this class.
     */
    data class RefreshAccessTokenV2(
        val accessToken: String,
        val refreshToken: String,
        val ksAccessToken: String
    )

    companion object {
        val OPERATION_DOCUMENT: String = "mutation RefreshTokenLogin(${'$'}input: GqlRefreshAccessTokenInput!) { authentication { refreshAccessTokenV2(input: ${'$'}input) { accessToken refreshToken ksAccessToken } } }"
    }
}
