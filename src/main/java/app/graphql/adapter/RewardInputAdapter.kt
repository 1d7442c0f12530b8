/*
 * Serializes a reward detail input in which forceDisplay is optional and rewardId is always
 * written. fromJson throws, because this input type is never read back.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import app.gql.input.GqlRewardDetailV2Input
import com.apollographql.apollo.api.json.JsonWriter

object RewardInputAdapter : Adapter<GqlRewardDetailV2Input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlRewardDetailV2Input {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlRewardDetailV2Input) {
        // An Absent forceDisplay leaves the key out entirely, while Present(null) writes an
        // explicit null. present() unwraps Optional.Present before the nullable boolean adapter
        // writes the value.
        if (value.forceDisplay is Optional.Present) {
            writer.name("forceDisplay")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.forceDisplay)
        }
        writer.name("rewardId")
        StringAdapter.toJson(writer, customScalarAdapters, value.rewardId)
    }
}
