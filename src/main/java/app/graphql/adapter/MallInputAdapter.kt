package app.graphql.adapter

import apollo.adapter.GqlAdapters.AdapterSupport
import apollo.adapter.GqlAdapters.JsonAdapter
import apollo.json.JsonWriter2
import app.gql.input.BonusPointRewardRedeemInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.google.firebase.c_2

/**
 * Writes every BonusPointRewardRedeemInput field unconditionally, in alphabetical order. The
 * enclosing braces are not written here.
 */
object MallInputAdapter : JsonAdapter {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (val value = value as BonusPointRewardRedeemInput) {
            else -> {
                writer.name("mallId")
                val adapter = Adapters.b
                // each call writes the value, then the name of the next field
                c_2.p(value.mallId, adapter, writer, customScalarAdapters, "optionId")
                // Inserting a field between mallId and password means editing the next-name
                // argument of the preceding chained call.
                c_2.p(value.optionId, adapter, writer, customScalarAdapters, "password")
                val adapter_ = Adapters.a
                adapter_.toJson(writer, customScalarAdapters, value.password)
                // The plain toJson above writes only password's value, so qty's name is written
                // separately.
                writer.name("qty")
                c_2.p(value.qty, adapter, writer, customScalarAdapters, "rewardId")
                // rewardId is last, so no following name is written.
                adapter_.toJson(writer, customScalarAdapters, value.rewardId)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw AdapterSupport.newIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
