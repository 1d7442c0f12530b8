/*
 * Serializes RedeemedHoursBySpendingV2Input into a JSON object that is already open. It writes
 * giftId and parkingRecordId as strings and spendingTransactionIdList as an array, and all three
 * are required. fromJson always throws because the type is input only.
 */
package app.graphql.adapter

import app.gql.input.RedeemedHoursBySpendingV2Input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

object GiftParkingSpendingInputAdapter : Adapter<RedeemedHoursBySpendingV2Input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemedHoursBySpendingV2Input {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemedHoursBySpendingV2Input) {
        writer.name("giftId")
        StringAdapter.toJson(writer, customScalarAdapters, value.giftId)

        writer.name("parkingRecordId")
        StringAdapter.toJson(writer, customScalarAdapters, value.parkingRecordId)

        writer.name("spendingTransactionIdList")
        // Each element goes through StringAdapter, so listOf("t1","t2") becomes ["t1","t2"], and
        // an empty list still sends [].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.spendingTransactionIdList)

    }
}
