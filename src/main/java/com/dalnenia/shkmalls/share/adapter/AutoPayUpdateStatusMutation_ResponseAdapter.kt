/*
 * Converts the JSON response of AutoPayUpdateStatusMutation to and from its Kotlin model. Data
 * holds a required parking object, and Parking holds a single required boolean,
 * autoPayUpdateStatus. Parking is read and written through obj(), so its adapter sees only the
 * fields inside that object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.AutoPayUpdateStatusMutation

object AutoPayUpdateStatusMutation_ResponseAdapter {
  object Data : Adapter<AutoPayUpdateStatusMutation.Data> {
    private val RESPONSE_KEYS = listOf("parking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPayUpdateStatusMutation.Data {
      var _parking: AutoPayUpdateStatusMutation.Parking? = null
      // Only the key at index 0 of RESPONSE_KEYS is collected, and any other result from
      // selectName ends the loop. If parking never arrived, missingField then raises an error.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _parking = Parking.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoPayUpdateStatusMutation.Data(
        parking = _parking ?: missingField(reader, "parking")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPayUpdateStatusMutation.Data,
    ) {
      writer.name("parking")
      Parking.obj().toJson(writer, customScalarAdapters, value.parking)
    }
  }

  object Parking : Adapter<AutoPayUpdateStatusMutation.Parking> {
    private val RESPONSE_KEYS = listOf("autoPayUpdateStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPayUpdateStatusMutation.Parking {
      var _autoPayUpdateStatus: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // The mutation's result is read as a non-null JSON boolean. Without the key,
          // missingField below aborts parsing instead of assuming false.
          0 -> _autoPayUpdateStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoPayUpdateStatusMutation.Parking(
        autoPayUpdateStatus = _autoPayUpdateStatus ?: missingField(reader, "autoPayUpdateStatus")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPayUpdateStatusMutation.Parking,
    ) {
      // The caller supplies the surrounding object, so only this one name and value pair is
      // emitted.
      writer.name("autoPayUpdateStatus")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoPayUpdateStatus)
    }
  }
}
