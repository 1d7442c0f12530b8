/*
 * Serializes GqlRegisterDeviceInfoInput into the fields of a JSON object that is already open.
 * deviceId, deviceModel, deviceOSVersion and token are always written. advertisingId, carrierName,
 * simCardCountryCode and simCardSerialNumber appear only when their Optional is Present. Fields
 * are written in alphabetical order of their JSON names, and reading this type throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.gql.input.GqlRegisterDeviceInfoInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object DeviceInfoInputAdapter : Adapter<GqlRegisterDeviceInfoInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlRegisterDeviceInfoInput {
        // This is an input-only type, so parsing always fails with IllegalStateException.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlRegisterDeviceInfoInput) {
      (value.advertisingId as? Optional.Present)?.also {
          writer.name("advertisingId")
          StringAdapter.present().toJson(writer, customScalarAdapters, it)
      }

      (value.carrierName as? Optional.Present)?.also {
          writer.name("carrierName")
          StringAdapter.present().toJson(writer, customScalarAdapters, it)
      }

        // StringAdapter takes a non-null String, so the required fields can never be written as
        // JSON null.
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

        writer.name("deviceModel")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceModel)

        writer.name("deviceOSVersion")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceOSVersion)

      (value.simCardCountryCode as? Optional.Present)?.also {
          writer.name("simCardCountryCode")
          StringAdapter.present().toJson(writer, customScalarAdapters, it)
      }

      (value.simCardSerialNumber as? Optional.Present)?.also {
          writer.name("simCardSerialNumber")
          // Unlike the other optional fields, this one goes through IntAdapter, so it is written
          // as a JSON number rather than a string.
          IntAdapter.present().toJson(writer, customScalarAdapters, it)
      }

        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)

    }
}
