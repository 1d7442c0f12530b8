/*
 * Serializes GqlKsBonusPointRewardRedeemInput for sending only: toJson writes five name/value
 * pairs, and fromJson rejects any read. The field set is the same as the bonus-point enqueue
 * input, minus its optional eventSessionId.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlKsBonusPointRewardRedeemInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes every GqlKsBonusPointRewardRedeemInput field unconditionally, in alphabetical order. The
 * enclosing braces are not written here.
 */
object MallInputAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any other type, and the single else branch always
        // runs.
        when (val value = value as GqlKsBonusPointRewardRedeemInput) {
            else -> {
                writer.name("mallId")
                // IntAdapter is reused for mallId, optionId and qty, and StringAdapter for
                // password and rewardId. Changing a field's type therefore means switching which
                // local is used on its line.
                val adapter = IntAdapter
                // each call writes the value, then the name of the next field
                adapter.toJson(writer, customScalarAdapters, value.mallId); writer.name("optionId")
                adapter.toJson(writer, customScalarAdapters, value.optionId); writer.name("password")
                val adapter_ = StringAdapter
                adapter_.toJson(writer, customScalarAdapters, value.password)
                writer.name("qty")
                adapter.toJson(writer, customScalarAdapters, value.qty); writer.name("rewardId")
                adapter_.toJson(writer, customScalarAdapters, value.rewardId)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }
}
