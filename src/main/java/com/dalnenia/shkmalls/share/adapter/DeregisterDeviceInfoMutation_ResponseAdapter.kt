/*
 * Converts the JSON response of DeregisterDeviceInfoMutation to and from its Data and Device
 * values. Data reads the top-level device object and passes it to Device, which reads the single
 * boolean registerDeviceInfo. obj() adds the object's opening and closing, so these adapters
 * handle only field names and values. Reading fails if either required field is absent.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.DeregisterDeviceInfoMutation

object DeregisterDeviceInfoMutation_ResponseAdapter {

  object Data : Adapter<DeregisterDeviceInfoMutation.Data> {
    /**
     * selectName returns the position of a name in this list, so 0 means the device field.
     */
    val RESPONSE_NAMES = listOf("device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeregisterDeviceInfoMutation.Data {
      var device: DeregisterDeviceInfoMutation.Device? = null

      // Loops over the object's fields, and any result from selectName other than 0 ends the read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> device = Device.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // device is still null only if its field never appeared, and then missingField raises an
      // error instead of Data being built.
      return DeregisterDeviceInfoMutation.Data(
        device = device ?: missingField(reader, "device")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeregisterDeviceInfoMutation.Data) {
      writer.name("device")
      Device.obj().toJson(writer, customScalarAdapters, value.device)
    }
  }

  object Device : Adapter<DeregisterDeviceInfoMutation.Device> {
    val RESPONSE_NAMES = listOf("registerDeviceInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeregisterDeviceInfoMutation.Device {
      var registerDeviceInfo: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registerDeviceInfo = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeregisterDeviceInfoMutation.Device(
        registerDeviceInfo = registerDeviceInfo ?: missingField(reader, "registerDeviceInfo")
      )
    }

    /**
     * Writes only the name and value, because obj() in the caller writes the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeregisterDeviceInfoMutation.Device) {
      writer.name("registerDeviceInfo")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.registerDeviceInfo)
    }
  }
}
