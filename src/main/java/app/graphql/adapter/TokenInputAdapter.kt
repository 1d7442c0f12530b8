package app.graphql.adapter

import app.gql.input.MyRewardRedemptionStatusQueryInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes only the token field, so the caller must open and close the enclosing object.
 */
object TokenInputAdapter: O.a_2 {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: S.c_2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any other input type throws ClassCastException.
        val value = value as MyRewardRedemptionStatusQueryInput
        writer.name("token")
        Adapters.a.toJson(writer, customScalarAdapters, value.token)
    }

}
