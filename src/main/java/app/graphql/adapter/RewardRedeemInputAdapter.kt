package app.graphql.adapter

import app.gql.input.RewardRedeemSummaryInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object RewardRedeemInputAdapter: O.a_2 {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Input type only, so reading always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Fields go out alphabetically: qty, rewardEventTimeSlotId, rewardId, rewardRedeemLocationId,
     * rewardRedeemOptionId.
     */
    override fun toJson(writer: S.c_2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Other types throw ClassCastException.
        val value = value as RewardRedeemSummaryInput
        writer.name("qty")
        Adapters.b.toJson(writer, customScalarAdapters, value.qty)
        // An absent time slot id is omitted entirely. All other fields are required and always
        // written.
        when(val rewardEventTimeSlotId = value.rewardEventTimeSlotId) {
            is Optional.Present -> {
                writer.name("rewardEventTimeSlotId")
                Adapters.d(Adapters.g).toJson(writer, customScalarAdapters, rewardEventTimeSlotId)
            }
            else -> {}
        }
        writer.name("rewardId")
        Adapters.a.toJson(writer, customScalarAdapters, value.rewardId)
        writer.name("rewardRedeemLocationId")
        Adapters.a.toJson(writer, customScalarAdapters, value.rewardRedeemLocationId)
        writer.name("rewardRedeemOptionId")
        Adapters.b.toJson(writer, customScalarAdapters, value.rewardRedeemOptionId)
    }

}
