/*
 * Serializes RedeemedHoursByPointV2Input as the required string fields giftId and parkingRecordId,
 * into an object the caller has already opened. Reading it throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.RedeemedHoursByPointV2Input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object GiftParkingRecordInputAdapter : Adapter<RedeemedHoursByPointV2Input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemedHoursByPointV2Input {
        // Reading is refused with IllegalStateException, because the type only travels from client
        // to server.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemedHoursByPointV2Input) {
        // There is no Optional handling here, so both keys are always written, for example
        // "giftId":"g1","parkingRecordId":"p9".
        writer.name("giftId")
        StringAdapter.toJson(writer, customScalarAdapters, value.giftId)

        writer.name("parkingRecordId")
        StringAdapter.toJson(writer, customScalarAdapters, value.parkingRecordId)

    }
}
