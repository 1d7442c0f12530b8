/*
 * Builds the GraphQL mutation that redeems free parking hours with points and returns the time
 * until which parking is free. The whole input object is sent as the single variable "input". The
 * response is parsed into Data, then Parking, then RedeemFreeParkingHourByPoint.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import app.gql.input.RedeemedHoursByPointInput
import app.graphql.adapter.CarPlateGiftIdInputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.adapter.RedeemFreeParkingHourByPointMutation_ResponseAdapter_Data

data class RedeemFreeParkingHourByPointMutation(val input: RedeemedHoursByPointInput) :
    Mutation<RedeemFreeParkingHourByPointMutation.Data> {
    companion object {
    }

    override fun adapter(): Adapter<Data> =
        RedeemFreeParkingHourByPointMutation_ResponseAdapter_Data.obj(false)

    /**
     * Both \$ and ${'$'} produce a literal dollar sign, so the server receives $input in both
     * places; a bare $input would interpolate the Kotlin property instead.
     */
    override fun document(): String =
        "mutation RedeemFreeParkingHourByPointMutation(\$input: GqlRedeemedHoursByPointInput!) { parking { redeemFreeParkingHourByPoint(input: ${'$'}input) { freeHourTill } } }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The adapter writes the entire input as a nested JSON object under this key.
        writer.name("input")
        CarPlateGiftIdInputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String =
        "9f3d1dda41953530c15a0b0b6469fe6cf82db3982f94fbfc97636f815f079e38"

    override fun name(): String = "RedeemFreeParkingHourByPointMutation"

    data class Data(val parking: Parking) : Mutation.Data

    data class Parking(val redeemFreeParkingHourByPoint: RedeemFreeParkingHourByPoint)

    /**
     * freeHourTill is non-null and is kept as an unparsed String, so callers must parse the time
     * themselves.
     */
    data class RedeemFreeParkingHourByPoint(val freeHourTill: String)
}
