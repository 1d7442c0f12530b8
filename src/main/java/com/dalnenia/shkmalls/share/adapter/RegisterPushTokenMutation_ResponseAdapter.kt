/*
 * Turns the JSON response of the push-token registration mutation into RegisterPushTokenMutation
 * objects and back. Data reads the device field and hands its object, wrapped by obj(), to Device,
 * which reads the boolean registerPushToken. A missing field at either level stops parsing through
 * missingField, and toJson writes device and then registerPushToken inside it.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RegisterPushTokenMutation
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object RegisterPushTokenMutation_ResponseAdapter {

  object Data : Adapter<RegisterPushTokenMutation.Data> {
    /**
     * The index of each name here is what selectName reports, and branch 0 below depends on
     * "device" being first.
     */
    val RESPONSE_NAMES = listOf(
        "device"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushTokenMutation.Data {
      var device: RegisterPushTokenMutation.Device? = null

      // Reads until selectName signals the end of the object. A second device entry would replace
      // the first one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> device = Device.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterPushTokenMutation.Data(
        device = device ?: missingField(reader, "device")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPushTokenMutation.Data) {
      writer.name("device")
      Device.obj().toJson(writer, customScalarAdapters, value.device)
    }
  }

  object Device : Adapter<RegisterPushTokenMutation.Device> {
    val RESPONSE_NAMES = listOf(
        "registerPushToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushTokenMutation.Device {
      // The variable is null only while the field is unseen, so both true and false pass the check
      // below.
      var registerPushToken: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registerPushToken = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Construction is reached only after the loop has consumed the whole object. At that point
      // an absent field can only be reported, not read later.
      return RegisterPushTokenMutation.Device(
        registerPushToken = registerPushToken ?: missingField(reader, "registerPushToken")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPushTokenMutation.Device) {
      writer.name("registerPushToken")
      // Writes the boolean under its field name inside the object that Data.toJson opened through
      // obj().
      BooleanAdapter.toJson(writer, customScalarAdapters, value.registerPushToken)
    }
  }
}
