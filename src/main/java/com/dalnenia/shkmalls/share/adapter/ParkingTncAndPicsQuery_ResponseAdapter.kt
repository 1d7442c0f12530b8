/*
 * Converts a response carrying parking pictures and terms text between JSON and typed objects.
 * Data holds one general object, which has two required string fields. Each fromJson collects
 * matched keys into nullable locals, then builds the object, calling missingField with the name of
 * the first absent field. Each toJson writes names and values in a fixed order, and obj() opens
 * and closes the nested general object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ParkingTncAndPicsQuery

object ParkingTncAndPicsQuery_ResponseAdapter {
  object Data : Adapter<ParkingTncAndPicsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "general"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingTncAndPicsQuery.Data {
      // Null until the key is read, so an absent general is caught after the loop.
      var _general: ParkingTncAndPicsQuery.General? = null
      // Keys not found by selectName end the loop; matched keys may come in any order.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _general = General.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // general is required; without it missingField ends the read with an error.
      return ParkingTncAndPicsQuery.Data(
        general = _general ?: missingField(reader, "general"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ParkingTncAndPicsQuery.Data) {
      writer.name("general")
      General.obj().toJson(writer, customScalarAdapters, value.general)
    }
  }

  object General : Adapter<ParkingTncAndPicsQuery.General> {
    val RESPONSE_NAMES: List<String> = listOf(
    "parkingPics",
    "parkingTnC"
    )

    /**
     * Both strings are read with StringAdapter, so a JSON null for either is not accepted.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingTncAndPicsQuery.General {
      var _parkingPics: String? = null
      var _parkingTnC: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _parkingPics = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _parkingTnC = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // parkingPics is checked before parkingTnC, so it is named first when both are absent.
      return ParkingTncAndPicsQuery.General(
        parkingPics = _parkingPics ?: missingField(reader, "parkingPics"),
        parkingTnC = _parkingTnC ?: missingField(reader, "parkingTnC"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ParkingTncAndPicsQuery.General) {
      // Fields are written in RESPONSE_NAMES order; the caller supplies the enclosing object.
      writer.name("parkingPics")
      StringAdapter.toJson(writer, customScalarAdapters, value.parkingPics)
      writer.name("parkingTnC")
      StringAdapter.toJson(writer, customScalarAdapters, value.parkingTnC)
    }
  }
}
