/*
 * Writes a RedeemOptionInput as five always-present fields in alphabetical key order. Ints go
 * through IntAdapter, currency goes through CurrencyAdapter.write, and redeemType goes through
 * RedeemTypeAdapter's static writer. Deserialization is refused.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.RedeemOptionInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object RedeemAmountInputAdapter : Adapter<RedeemOptionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemOptionInput {
        // Every call throws, so this adapter can only serialize.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemOptionInput) {
        writer.name("amount")
        // amount, optionId and point are plain required ints with no Optional wrapping, so they
        // are always written.
        IntAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        CurrencyAdapter.write(writer, customScalarAdapters, value.currency)
        writer.name("optionId")
        IntAdapter.toJson(writer, customScalarAdapters, value.optionId)
        writer.name("point")
        IntAdapter.toJson(writer, customScalarAdapters, value.point)
        writer.name("redeemType")
        // The static writeValue emits the enum's rawValue string, the same form
        // RedeemTypeAdapter.toJson produces.
        RedeemTypeAdapter.writeValue(writer, customScalarAdapters, value.redeemType)
    }
}
