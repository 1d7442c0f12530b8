/*
 * Writes the single required token string of a GqlMyRewardRedemptionStatusQueryInput into a JSON
 * object the caller has opened; fromJson throws because the type is input-only.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlMyRewardRedemptionStatusQueryInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object TokenInputAdapter: com.apollographql.apollo.api.Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as GqlMyRewardRedemptionStatusQueryInput
        writer.name("token")
        // There is no Optional wrapper, so the token key is written on every call.
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }

}
