/*
 * Serialises the push token registration input as field pairs in a fixed order: device, isHuawei,
 * status, token and then type. Reading is refused by fromJson, since the type is only ever sent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlRegisterPushTokenInput

object DeviceInputAdapter : Adapter<GqlRegisterPushTokenInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlRegisterPushTokenInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlRegisterPushTokenInput) {
        writer.name("device")
        // device, isHuawei, status and token are required and always written; only type is
        // conditional.
        GqlKsDeviceTypeAdapter.toJson(writer, customScalarAdapters, value.device)
        writer.name("isHuawei")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isHuawei)
        writer.name("status")
        // status is written from its rawValue directly rather than through an enum adapter.
        writer.value(value.status.rawValue)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        val type = value.type
        if (type is Optional.Present) {
            writer.name("type")
            StringAdapter.present().toJson(writer, customScalarAdapters, type)
        }
    }
}
