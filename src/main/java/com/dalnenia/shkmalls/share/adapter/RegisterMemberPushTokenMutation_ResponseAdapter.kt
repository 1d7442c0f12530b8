/*
 * Maps the response of the member push-token registration mutation between JSON and
 * RegisterMemberPushTokenMutation objects in two levels. Data reads device and delegates its
 * object to Device through obj(). Device reads one boolean, registerMemberPushToken. Both levels
 * need their field to be present, otherwise missingField raises an error, and serialization
 * mirrors the same nesting.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RegisterMemberPushTokenMutation
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object RegisterMemberPushTokenMutation_ResponseAdapter {

  object Data : Adapter<RegisterMemberPushTokenMutation.Data> {
    /**
     * Only one name is listed, so selectName can return only 0 for a known field. Every other
     * result ends the read of this object.
     */
    val RESPONSE_NAMES = listOf(
        "device"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterMemberPushTokenMutation.Data {
      var device: RegisterMemberPushTokenMutation.Device? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> device = Device.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterMemberPushTokenMutation.Data(
        device = device ?: missingField(reader, "device")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterMemberPushTokenMutation.Data) {
      writer.name("device")
      Device.obj().toJson(writer, customScalarAdapters, value.device)
    }
  }

  object Device : Adapter<RegisterMemberPushTokenMutation.Device> {
    val RESPONSE_NAMES = listOf(
        "registerMemberPushToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterMemberPushTokenMutation.Device {
      // Stays null until the field is seen. A received false is stored as false and counts as
      // present.
      var registerMemberPushToken: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registerMemberPushToken = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the device object arrives without registerMemberPushToken, for example as an empty
      // object, the result is an error from missingField rather than a default value.
      return RegisterMemberPushTokenMutation.Device(
        registerMemberPushToken = registerMemberPushToken ?: missingField(reader, "registerMemberPushToken")
      )
    }

    /**
     * Emits only the field name and boolean value, relying on the caller's obj() wrapper for the
     * surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterMemberPushTokenMutation.Device) {
      writer.name("registerMemberPushToken")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.registerMemberPushToken)
    }
  }
}
