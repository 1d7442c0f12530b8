/*
 * Serializes a GqlKsBonusPointEnqueueInput into the fields of a JSON object that the caller opens
 * and closes, since no braces are written here. Fields go out in alphabetical order:
 * eventSessionId only when present, then the other five always. fromJson always throws, so the
 * adapter only writes.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlKsBonusPointEnqueueInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object EventSessionInputAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any other type, and the when has only an else
        // branch, so that branch always runs.
        val value = value as GqlKsBonusPointEnqueueInput
        when (value) {
            else -> {
                val valueEventSessionId = value.eventSessionId
                // When the value is Absent, neither the name nor a value is written. Present(null)
                // writes an explicit JSON null, because present() unwraps the Optional for
                // NullableStringAdapter.
                if (valueEventSessionId is Optional.Present) {
                    writer.name("eventSessionId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, valueEventSessionId)
                }
                writer.name("mallId")
                // IntAdapter serves mallId, optionId and qty, and StringAdapter below serves
                // password and rewardId.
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
