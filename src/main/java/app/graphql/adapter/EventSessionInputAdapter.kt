package app.graphql.adapter

import apollo.adapter.GqlAdapters.AdapterSupport
import apollo.adapter.GqlAdapters.JsonAdapter
import apollo.json.JsonWriter2
import app.gql.input.GqlKsBonusPointEnqueueInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.google.firebase.c_2

/**
 * Writes GqlKsBonusPointEnqueueInput fields in alphabetical order. eventSessionId is the only
 * optional field.
 */
object EventSessionInputAdapter : JsonAdapter {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as GqlKsBonusPointEnqueueInput
        when (value) {
            else -> {
                val valueEventSessionId = value.eventSessionId
                // An absent eventSessionId is omitted. Every field from mallId onward is always
                // written.
                if (valueEventSessionId is Optional.Present) {
                    writer.name("eventSessionId")
                    Adapters.d(Adapters.g).toJson(writer, customScalarAdapters, valueEventSessionId)
                }
                writer.name("mallId")
                val adapter = Adapters.b

                // each call writes the value, then the name of the next field
                c_2.p(value.mallId, adapter, writer, customScalarAdapters, "optionId")
                // Each call emits the next field's name, so removing or reordering a field means
                // changing the name argument of the call before it.
                c_2.p(value.optionId, adapter, writer, customScalarAdapters, "password")

                val adapter_ = Adapters.a
                adapter_.toJson(writer, customScalarAdapters, value.password)
                // The plain toJson above writes only password's value, so qty's name needs its own
                // call.
                writer.name("qty")

                c_2.p(value.qty, adapter, writer, customScalarAdapters, "rewardId")

                // rewardId is the last field, so no further name follows.
                adapter_.toJson(writer, customScalarAdapters, value.rewardId)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw AdapterSupport.newIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
