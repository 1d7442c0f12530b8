/*
 * Describes the deleteAccount GraphQL mutation for an Apollo client, which sends one input object
 * and gets back a nested Data holding a single Boolean. The client sends document() and id(),
 * fills the variables through serializeVariables(), and turns the JSON reply into Data with the
 * adapter from adapter().
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlMemberDeleteAccountV2Input
import app.graphql.adapter.DeleteAccountInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.DeleteAccountMutation_ResponseAdapter

data class DeleteAccountMutation (
    val input: GqlMemberDeleteAccountV2Input
) : Mutation<DeleteAccountMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String {
        return "45dd29057dc113146bb8e4afc2496c53fc61294f7e23aae42ae1d514e39f169c"
    }

    override fun name(): String {
        return "deleteAccount"
    }

    /**
     * Only the scalar deleteAccountV2 is selected under registration, so Registration carries just
     * that Boolean; the operation name here equals name().
     */
    override fun document(): String {
        return "mutation deleteAccount(\$input: GqlMemberDeleteAccountV2Input!) { registration { deleteAccountV2(input: \$input) } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        writer.name("input")
        DeleteAccountInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> {
        return DeleteAccountMutation_ResponseAdapter.Data.obj()
    }

    companion object {
    }

    /**
     * Its one property is a non-null Boolean, so a Registration can only be built with a true or
     * false result.
     */
    data class Registration (
        val deleteAccountV2: Boolean
    )

    data class Data (
        val registration: Registration
    ) : Mutation.Data

}
