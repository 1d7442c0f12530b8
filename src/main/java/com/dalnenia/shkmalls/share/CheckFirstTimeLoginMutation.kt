/*
 * Describes a GraphQL mutation that takes no variables and returns a mall id and a boolean under
 * registration.checkMemberFirstLogin; adapter() points to the matching response adapter object.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.adapter.CheckFirstTimeLoginMutation_ResponseAdapter

/**
 * This mutation has no variables. applyCheck is fixed to true inside the document, so every
 * instance sends the same request.
 */
class CheckFirstTimeLoginMutation : Mutation<CheckFirstTimeLoginMutation.Data> {
    override fun id(): String = "97ce80afc529066877525b46c13bb1b9d6443e199fbe34cfacb480c57270d5cd"

    override fun document(): String =
        "mutation CheckFirstTimeLoginMutation { registration { checkMemberFirstLogin(input: { applyCheck: true } ) { fromMallId result } } }"

    override fun name(): String = "CheckFirstTimeLoginMutation"

    /**
     * Writes nothing, since the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<Data> = CheckFirstTimeLoginMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Any two instances compare equal and share one hash code, because the class holds no state
     * that could tell them apart.
     */
    override fun equals(other: Any?): Boolean = other is CheckFirstTimeLoginMutation

    override fun hashCode(): Int = CheckFirstTimeLoginMutation::class.hashCode()

    data class Data(val registration: Registration) : Mutation.Data

    data class Registration(val checkMemberFirstLogin: CheckMemberFirstLogin)

    /**
     * Both fields are required; the response adapter throws through missingField if either key is
     * missing.
     */
    data class CheckMemberFirstLogin(val fromMallId: Int, val result: Boolean)
}
