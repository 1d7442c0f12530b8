/*
 * Maps the V2 confirm mutation's JSON response to Data, Parking and
 * RedeemFreeParkingHourBySpendingV2 objects and back, one adapter per level of nesting. Data
 * passes its parking field to Parking, Parking passes redeemFreeParkingHourBySpendingV2 to the
 * innermost adapter, and that adapter reads and writes freeHourTill as a string. Nested levels go
 * through obj(), so each inner adapter sees only the fields inside its own JSON object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RedeemFreeParkingHourBySpendingConfirmV2Mutation
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

object RedeemFreeParkingHourBySpendingConfirmV2Mutation_ResponseAdapter {
  object RedeemFreeParkingHourBySpendingV2 : Adapter<RedeemFreeParkingHourBySpendingConfirmV2Mutation.RedeemFreeParkingHourBySpendingV2> {
    @JvmField
    val RESPONSE_NAMES = listOf("freeHourTill")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemFreeParkingHourBySpendingConfirmV2Mutation.RedeemFreeParkingHourBySpendingV2 {
      var _freeHourTill: String? = null
      // Each pass reads one matched field, and any result other than 0 ends the loop; this plain
      // break exits the while loop, not just the when.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _freeHourTill = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so every response must contain freeHourTill.
      if (_freeHourTill == null) {
        missingField(reader, "freeHourTill")
      }
      return RedeemFreeParkingHourBySpendingConfirmV2Mutation.RedeemFreeParkingHourBySpendingV2(
        freeHourTill = _freeHourTill
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: RedeemFreeParkingHourBySpendingConfirmV2Mutation.RedeemFreeParkingHourBySpendingV2) {
      // No braces are written here; obj() in Parking.toJson adds them around this name and value.
      writer.name("freeHourTill")
      StringAdapter.toJson(writer, customScalarAdapters, value.freeHourTill)
    }
  }

  object Parking : Adapter<RedeemFreeParkingHourBySpendingConfirmV2Mutation.Parking> {
    @JvmField
    val RESPONSE_NAMES = listOf("redeemFreeParkingHourBySpendingV2")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemFreeParkingHourBySpendingConfirmV2Mutation.Parking {
      var _redeemFreeParkingHourBySpendingV2: RedeemFreeParkingHourBySpendingConfirmV2Mutation.RedeemFreeParkingHourBySpendingV2? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A repeated field is read again and replaces the earlier object, because the variable
          // is simply reassigned.
          0 -> _redeemFreeParkingHourBySpendingV2 = RedeemFreeParkingHourBySpendingV2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent redeemFreeParkingHourBySpendingV2 throws, and the exception passes up through
      // Data, so no partial Parking is returned.
      if (_redeemFreeParkingHourBySpendingV2 == null) {
        missingField(reader, "redeemFreeParkingHourBySpendingV2")
      }
      return RedeemFreeParkingHourBySpendingConfirmV2Mutation.Parking(
        redeemFreeParkingHourBySpendingV2 = _redeemFreeParkingHourBySpendingV2
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: RedeemFreeParkingHourBySpendingConfirmV2Mutation.Parking) {
      writer.name("redeemFreeParkingHourBySpendingV2")
      RedeemFreeParkingHourBySpendingV2.obj().toJson(writer, customScalarAdapters, value.redeemFreeParkingHourBySpendingV2)
    }
  }

  object Data : Adapter<RedeemFreeParkingHourBySpendingConfirmV2Mutation.Data> {
    @JvmField
    val RESPONSE_NAMES = listOf("parking")
    /**
     * This adapter is not wrapped in obj(), so the reader must already be inside the top-level
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemFreeParkingHourBySpendingConfirmV2Mutation.Data {
      var _parking: RedeemFreeParkingHourBySpendingConfirmV2Mutation.Parking? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _parking = Parking.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_parking == null) {
        missingField(reader, "parking")
      }
      return RedeemFreeParkingHourBySpendingConfirmV2Mutation.Data(
        parking = _parking
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: RedeemFreeParkingHourBySpendingConfirmV2Mutation.Data) {
      writer.name("parking")
      // Parking is written as a nested object under the name parking.
      Parking.obj().toJson(writer, customScalarAdapters, value.parking)
    }
  }
}
