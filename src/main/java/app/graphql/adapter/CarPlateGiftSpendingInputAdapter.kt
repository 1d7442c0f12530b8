/*
 * Serializes RedeemedHoursBySpendingInput into a JSON object that is already open. It writes
 * carPlate and giftId as strings, then spendingTransactionIdList as an array. fromJson always
 * throws, since the type is input only.
 */
package app.graphql.adapter

import app.gql.input.RedeemedHoursBySpendingInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

object CarPlateGiftSpendingInputAdapter : Adapter<RedeemedHoursBySpendingInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemedHoursBySpendingInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemedHoursBySpendingInput) {
        writer.name("carPlate")
        StringAdapter.toJson(writer, customScalarAdapters, value.carPlate)

        writer.name("giftId")
        StringAdapter.toJson(writer, customScalarAdapters, value.giftId)

        writer.name("spendingTransactionIdList")
        // list() writes a JSON array of non-null strings. An empty list becomes [] and is still
        // sent, because this field has no Optional wrapper that could leave it out.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.spendingTransactionIdList)

    }
}
