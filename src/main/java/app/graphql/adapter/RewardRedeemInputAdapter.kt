/*
 * Writes a GqlRewardRedeemSummaryInput into a JSON object opened by the caller. It carries the
 * quantity, the reward, its redeem location and option, and an optional event time slot.
 * Deserializing throws because the type is input-only. Keys go out in alphabetical order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlRewardRedeemSummaryInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object RewardRedeemInputAdapter: com.apollographql.apollo.api.Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as GqlRewardRedeemSummaryInput
        writer.name("qty")
        IntAdapter.toJson(writer, customScalarAdapters, value.qty)
        // Absent omits the key entirely, and Present(null) writes "rewardEventTimeSlotId": null
        // through NullableStringAdapter. Present("x") writes the string.
        when(val rewardEventTimeSlotId = value.rewardEventTimeSlotId) {
            is Optional.Present -> {
                writer.name("rewardEventTimeSlotId")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, rewardEventTimeSlotId)
            }
            else -> {}
        }
        writer.name("rewardId")
        StringAdapter.toJson(writer, customScalarAdapters, value.rewardId)
        writer.name("rewardRedeemLocationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.rewardRedeemLocationId)
        writer.name("rewardRedeemOptionId")
        // rewardRedeemOptionId is written as an Int, while rewardId and rewardRedeemLocationId are
        // written as strings.
        IntAdapter.toJson(writer, customScalarAdapters, value.rewardRedeemOptionId)
    }

}
