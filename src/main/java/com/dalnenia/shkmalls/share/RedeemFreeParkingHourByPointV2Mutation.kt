/*
 * Builds the second variant of the points-for-parking mutation, which takes its own input type and
 * server field but returns the same freeHourTill result. The request is built as in the first
 * variant: the input is written as the single variable "input", and the response is parsed into
 * Data, then Parking, then RedeemFreeParkingHourByPointV2.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import app.graphql.adapter.GiftParkingRecordInputAdapter
import app.gql.input.RedeemedHoursByPointV2Input
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.adapter.RedeemFreeParkingHourByPointV2Mutation_ResponseAdapter_Data

data class RedeemFreeParkingHourByPointV2Mutation(val input: RedeemedHoursByPointV2Input) :
    Mutation<RedeemFreeParkingHourByPointV2Mutation.Data> {
    companion object {
    }

    override fun adapter(): Adapter<Data> =
        RedeemFreeParkingHourByPointV2Mutation_ResponseAdapter_Data.obj(false)

    /**
     * The GraphQL variable type and the field name both carry the V2 suffix and must match the
     * names in Parking below, or the parsed response will not line up.
     */
    override fun document(): String =
        "mutation RedeemFreeParkingHourByPointV2Mutation(\$input: GqlRedeemedHoursByPointV2Input!) { parking { redeemFreeParkingHourByPointV2(input: ${'$'}input) { freeHourTill } } }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The adapter writes the whole V2 input as a nested JSON object under this key.
        writer.name("input")
        GiftParkingRecordInputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * This id is fixed and separate from the first variant's, so the two mutations are never
     * confused.
     */
    override fun id(): String =
        "6d52d64f1e3dd237e7844ed2c8dee64883095c82790ed84ed96ef4287438fbe7"

    override fun name(): String = "RedeemFreeParkingHourByPointV2Mutation"

    data class Data(val parking: Parking) : Mutation.Data

    data class Parking(val redeemFreeParkingHourByPointV2: RedeemFreeParkingHourByPointV2)

    /**
     * freeHourTill is a non-null String, the same result shape as in the first variant.
     */
    data class RedeemFreeParkingHourByPointV2(val freeHourTill: String)
}
