/*
 * Writes GqlRewardThemeLimitInput as two integer keys, reward then theme, into an object the
 * caller opens. LimitInputAdapter nests it under "limit" with obj(). Reading throws, because the
 * type is input only.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlRewardThemeLimitInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object RewardThemeInputAdapter : Adapter<Any> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            throw IllegalStateException("Input type used in output position")
        }


        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
            val shopInput = value as GqlRewardThemeLimitInput

            // reward is passed straight to IntAdapter with no Present check, so the key is always
            // written.
            val rewardOptional = shopInput.reward
            writer.name("reward")

            // One IntAdapter serves both values; reward 3 and theme 7 give "reward": 3, "theme":
            // 7.
            val adapter = IntAdapter
            // Writes the reward value, then the "theme" name
            adapter.toJson(writer, customScalarAdapters, rewardOptional); writer.name("theme")
            adapter.toJson(writer, customScalarAdapters, shopInput.theme)

        }
    }
