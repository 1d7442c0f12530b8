/*
 * Reads and writes the JSON response of the device-info registration mutation as
 * RegisterDeviceInfoMutation objects. Data finds the device field and passes its object, through
 * obj(), to Device, which reads the single boolean registerDeviceInfo. Parsing fails through
 * missingField if either field is absent, and toJson writes the same two levels back out.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RegisterDeviceInfoMutation
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object RegisterDeviceInfoMutation_ResponseAdapter {

  object Data : Adapter<RegisterDeviceInfoMutation.Data> {
    val RESPONSE_NAMES = listOf(
        "device"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceInfoMutation.Data {
      var device: RegisterDeviceInfoMutation.Device? = null

      // The loop stops at the first result other than 0, which happens once the object has no more
      // fields. Names that are not in the list are skipped inside selectName and do not end the
      // loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> device = Device.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterDeviceInfoMutation.Data(
        device = device ?: missingField(reader, "device")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterDeviceInfoMutation.Data) {
      writer.name("device")
      Device.obj().toJson(writer, customScalarAdapters, value.device)
    }
  }

  object Device : Adapter<RegisterDeviceInfoMutation.Device> {
    val RESPONSE_NAMES = listOf(
        "registerDeviceInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceInfoMutation.Device {
      // The variable is nullable so that a JSON false can be told apart from a missing field. Only
      // null leads to missingField.
      var registerDeviceInfo: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registerDeviceInfo = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterDeviceInfoMutation.Device(
        registerDeviceInfo = registerDeviceInfo ?: missingField(reader, "registerDeviceInfo")
      )
    }

    /**
     * Writes just this one field. The enclosing object is opened and closed by the obj() wrapper
     * called from Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterDeviceInfoMutation.Device) {
      writer.name("registerDeviceInfo")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.registerDeviceInfo)
    }
  }
}
