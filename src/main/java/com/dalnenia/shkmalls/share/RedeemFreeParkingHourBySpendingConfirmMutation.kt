/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. The class holds the redemption
 * input and supplies the operation's id, text and name. It writes that input as the only request
 * variable and names the adapter that reads the reply into Data. A client calls serializeVariables
 * to build the request and adapter() to parse the response. The reply nests parking, then
 * redeemFreeParkingHourBySpending, down to one freeHourTill string.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.RedeemedHoursBySpendingInput
import app.graphql.adapter.CarPlateGiftSpendingInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RedeemFreeParkingHourBySpendingConfirmMutation_ResponseAdapter
import java.io.IOException

data class RedeemFreeParkingHourBySpendingConfirmMutation(
    val input: RedeemedHoursBySpendingInput,
) : Mutation<RedeemFreeParkingHourBySpendingConfirmMutation.Data> {

    companion object {
        val OPERATION_ID: String =
            "958fa1c59ea32889a567bb1230b627392ed52626d13435ba3116f31712f6a2d0"

        /**
         * The query asks only for freeHourTill, so the Data classes below mirror that exact path.
         * Adding a field here needs matching properties and a matching response adapter.
         */
        val OPERATION_DOCUMENT: String =
            "mutation RedeemFreeParkingHourBySpendingConfirmMutation(\$input: GqlRedeemedHoursBySpendingInput!) { parking { redeemFreeParkingHourBySpending(input: \$input) { freeHourTill } } }"

        val OPERATION_NAME: String = "RedeemFreeParkingHourBySpendingConfirmMutation"

    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
            {
      // This name must equal the $input variable declared in OPERATION_DOCUMENT, because that
      // argument is required (non-null) on the server.
      writer.name("input")
      CarPlateGiftSpendingInputAdapter.obj().toJson(writer, customScalarAdapters,
            input)
    }

    override fun adapter(): Adapter<RedeemFreeParkingHourBySpendingConfirmMutation.Data> =
            RedeemFreeParkingHourBySpendingConfirmMutation_ResponseAdapter.Data.obj()

    public data class Data(
        val parking: Parking,
    ) : Mutation.Data

    public data class Parking(
        val redeemFreeParkingHourBySpending: RedeemFreeParkingHourBySpending,
    )

    /**
     * Holds the only selected field, as a String.
     */
    public data class RedeemFreeParkingHourBySpending(
        val freeHourTill: String,
    )
}
