/*
 * Describes the V2 redemption mutation for the Apollo Kotlin runtime. It takes a
 * RedeemedHoursBySpendingV2Input and calls redeemFreeParkingHourBySpendingV2 under parking. The
 * class supplies the operation's id, text and name, and writes the input as the single request
 * variable. adapter() returns the generated parser that turns the reply into Data, with
 * freeHourTill as the one result field.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.RedeemedHoursBySpendingV2Input
import app.graphql.adapter.GiftParkingSpendingInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RedeemFreeParkingHourBySpendingConfirmV2Mutation_ResponseAdapter
import java.io.IOException

data class RedeemFreeParkingHourBySpendingConfirmV2Mutation(
    val input: RedeemedHoursBySpendingV2Input,
) : Mutation<RedeemFreeParkingHourBySpendingConfirmV2Mutation.Data> {

    companion object {
        val OPERATION_ID: String =
            "6207fff37ec9de3e2b984413d67757ad316ad6b11b397d8635a2e9c35e989071"

        /**
         * The selection covers only freeHourTill, so Data, Parking and
         * RedeemFreeParkingHourBySpendingV2 follow that path field for field. Any change here
         * needs the same change in those classes and in the response adapter.
         */
        val OPERATION_DOCUMENT: String =
            "mutation RedeemFreeParkingHourBySpendingConfirmV2Mutation(\$input: GqlRedeemedHoursBySpendingV2Input!) { parking { redeemFreeParkingHourBySpendingV2(input: \$input) { freeHourTill } } }"

        val OPERATION_NAME: String = "RedeemFreeParkingHourBySpendingConfirmV2Mutation"

    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
            {
      // This key must match the $input variable in OPERATION_DOCUMENT, which is declared non-null.
      writer.name("input")
      GiftParkingSpendingInputAdapter.obj().toJson(writer, customScalarAdapters,
            input)
    }

    override fun adapter(): Adapter<RedeemFreeParkingHourBySpendingConfirmV2Mutation.Data> =
            RedeemFreeParkingHourBySpendingConfirmV2Mutation_ResponseAdapter.Data.obj()

    public data class Data(
        val parking: Parking,
    ) : Mutation.Data

    /**
     * The property name matches the V2 field in the query, so the parsed JSON key lines up with
     * it.
     */
    public data class Parking(
        val redeemFreeParkingHourBySpendingV2: RedeemFreeParkingHourBySpendingV2,
    )

    public data class RedeemFreeParkingHourBySpendingV2(
        val freeHourTill: String,
    )
}
