package app.graphql.adapter

import app.gql.input.RewardThemeLimitInput
import apollo.adapter.ComposeCameraAdapter
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.google.firebase.c_2

object RewardThemeInputAdapter : ResponseAdapter<Any> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            // Input objects are only ever sent, so reading one always throws.
            throw ComposeCameraAdapter.newIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        }


        override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
            val shopInput = value as RewardThemeLimitInput

            val rewardOptional = shopInput.reward
            writer.name("reward")

            // Theme reuses this adapter, so reward and theme share one encoding.
            val adapter = Adapters.b
            // Writes the reward value, then the "theme" name
            c_2.p(rewardOptional, adapter, writer, customScalarAdapters, "theme")
            // Must follow c_2.p directly; it has already written the theme name, so any write in
            // between would be paired with theme.
            adapter.toJson(writer, customScalarAdapters, shopInput.theme)

        }
    }
