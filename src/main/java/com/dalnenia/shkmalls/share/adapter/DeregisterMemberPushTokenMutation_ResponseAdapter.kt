/*
 * Converts the JSON response of DeregisterMemberPushTokenMutation to and from Data and Device
 * values. Data.fromJson reads the device object through Device, which reads one boolean,
 * deregisterMemberPushToken. toJson writes the same fields in the same nesting. obj() supplies
 * each object's start and end, so both adapters deal only with names and values. A response that
 * lacks either field fails to parse.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.DeregisterMemberPushTokenMutation

object DeregisterMemberPushTokenMutation_ResponseAdapter {

  object Data : Adapter<DeregisterMemberPushTokenMutation.Data> {
    val RESPONSE_NAMES = listOf("device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeregisterMemberPushTokenMutation.Data {
      var device: DeregisterMemberPushTokenMutation.Device? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> device = Device.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeregisterMemberPushTokenMutation.Data(
        device = device ?: missingField(reader, "device")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeregisterMemberPushTokenMutation.Data) {
      writer.name("device")
      Device.obj().toJson(writer, customScalarAdapters, value.device)
    }
  }

  object Device : Adapter<DeregisterMemberPushTokenMutation.Device> {
    /**
     * selectName returns 0 for deregisterMemberPushToken, the only name this adapter recognises.
     */
    val RESPONSE_NAMES = listOf("deregisterMemberPushToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeregisterMemberPushTokenMutation.Device {
      var deregisterMemberPushToken: Boolean? = null

      // Each pass reads one field, and once selectName stops returning 0 the object is treated as
      // finished.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deregisterMemberPushToken = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The boolean stays null only if its field was never read, and then missingField raises an
      // error. A false value counts as present and is kept.
      return DeregisterMemberPushTokenMutation.Device(
        deregisterMemberPushToken = deregisterMemberPushToken ?: missingField(reader, "deregisterMemberPushToken")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeregisterMemberPushTokenMutation.Device) {
      writer.name("deregisterMemberPushToken")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deregisterMemberPushToken)
    }
  }
}
