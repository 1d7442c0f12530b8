/*
 * Sends GqlRewardThemeListSearchInput to the server as a single "limit" key whose value is an
 * object built by RewardThemeInputAdapter. The type is input only, so fromJson always throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlRewardThemeListSearchInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object LimitInputAdapter: Adapter<Any> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val limitInput = value as GqlRewardThemeListSearchInput
        writer.name("limit")
        // obj() opens and closes a nested object around RewardThemeInputAdapter's keys, giving
        // "limit": {"reward": ..., "theme": ...}.
        val adapter = RewardThemeInputAdapter.obj()
        adapter.toJson(writer, customScalarAdapters, limitInput.limit)
    }
}
