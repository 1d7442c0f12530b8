package com.dalnenia.shkmalls.share

import app.gql.input.RedeemedHoursByPointInput
import app.graphql.adapter.CarPlateGiftIdInputAdapter
import apollo.adapter.DataAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.adapter.RedeemFreeParkingHourByPointMutation_ResponseAdapter

data class RedeemFreeParkingHourByPointMutation(val input: RedeemedHoursByPointInput) :
    Mutation<RedeemFreeParkingHourByPointMutation.Data> {
    companion object {
    }

    override fun adapter(): DataAdapter<Data> =
        Adapters._obj(RedeemFreeParkingHourByPointMutation_ResponseAdapter.Data.instance, false)

    /**
     * The \$ escape emits a literal $, so the declared variable is $input. The field path must
     * match the Data, Parking and RedeemFreeParkingHourByPoint nesting below.
     */
    override fun document(): String =
        "mutation RedeemFreeParkingHourByPointMutation(\$input: GqlRedeemedHoursByPointInput!) { parking { redeemFreeParkingHourByPoint(input: ${'$'}input) { freeHourTill } } }"

    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // This key must equal the $input variable declared in document(), or the server sees the
        // argument as missing.
        writer.name("input")
        Adapters._obj(CarPlateGiftIdInputAdapter, false)
            .toJson(writer, customScalarAdapters, input)
    }

    /**
     * This operation id must change whenever document() changes, so the two never disagree.
     */
    override fun id(): String =
        "9f3d1dda41953530c15a0b0b6469fe6cf82db3982f94fbfc97636f815f079e38"

    override fun name(): String = "RedeemFreeParkingHourByPointMutation"

    data class Data(val parking: Parking) : Mutation.Data

    data class Parking(val redeemFreeParkingHourByPoint: RedeemFreeParkingHourByPoint)

    /**
     * Non-null, so a null freeHourTill makes the response fail to parse.
     */
    data class RedeemFreeParkingHourByPoint(val freeHourTill: String)
}
