/*
 * Converts the confirm mutation's JSON response to Data, Parking and
 * RedeemFreeParkingHourBySpending objects and back, with one adapter for each level of nesting.
 * Data reads parking with Parking, Parking reads redeemFreeParkingHourBySpending with the
 * innermost adapter, and that adapter reads the string freeHourTill. Each nested level goes
 * through obj(), which opens and closes that level's JSON object, so each inner adapter handles
 * only its own fields.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RedeemFreeParkingHourBySpendingConfirmMutation
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

object RedeemFreeParkingHourBySpendingConfirmMutation_ResponseAdapter {
  object RedeemFreeParkingHourBySpending : Adapter<RedeemFreeParkingHourBySpendingConfirmMutation.RedeemFreeParkingHourBySpending> {
    /**
     * The position of a name in this list is the number selectName returns for it, so 0 means
     * freeHourTill in the when below.
     */
    @JvmField
    val RESPONSE_NAMES = listOf<kotlin.String>("freeHourTill")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemFreeParkingHourBySpendingConfirmMutation.RedeemFreeParkingHourBySpending {
      var _freeHourTill: kotlin.String? = null
      loop@while (true) {
        // selectName gives the index of the matched field name, and any other result ends the
        // loop; if freeHourTill appears twice, the last value wins.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _freeHourTill = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, so a response without freeHourTill fails here and never yields an
      // object with a null value.
      if (_freeHourTill == null) {
        missingField(reader, "freeHourTill")
      }
      return RedeemFreeParkingHourBySpendingConfirmMutation.RedeemFreeParkingHourBySpending(
        freeHourTill = _freeHourTill
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemFreeParkingHourBySpendingConfirmMutation.RedeemFreeParkingHourBySpending) {
      // Only the name and value are written here; the surrounding braces come from the obj()
      // wrapper in Parking.toJson.
      writer.name("freeHourTill")
      StringAdapter.toJson(writer, customScalarAdapters, value.freeHourTill)
    }
  }

  object Parking : Adapter<RedeemFreeParkingHourBySpendingConfirmMutation.Parking> {
    @JvmField
    val RESPONSE_NAMES = listOf<kotlin.String>("redeemFreeParkingHourBySpending")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemFreeParkingHourBySpendingConfirmMutation.Parking {
      var _redeemFreeParkingHourBySpending: RedeemFreeParkingHourBySpendingConfirmMutation.RedeemFreeParkingHourBySpending? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Through obj(), the inner adapter opens the JSON object before reading freeHourTill and
          // closes it afterwards.
          0 -> _redeemFreeParkingHourBySpending = RedeemFreeParkingHourBySpending.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If this field is absent, the parse throws, and the exception passes up through Data, so no
      // partial result is returned.
      if (_redeemFreeParkingHourBySpending == null) {
        missingField(reader, "redeemFreeParkingHourBySpending")
      }
      return RedeemFreeParkingHourBySpendingConfirmMutation.Parking(
        redeemFreeParkingHourBySpending = _redeemFreeParkingHourBySpending
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemFreeParkingHourBySpendingConfirmMutation.Parking) {
      writer.name("redeemFreeParkingHourBySpending")
      RedeemFreeParkingHourBySpending.obj().toJson(writer, customScalarAdapters, value.redeemFreeParkingHourBySpending)
    }
  }

  object Data : Adapter<RedeemFreeParkingHourBySpendingConfirmMutation.Data> {
    @JvmField
    val RESPONSE_NAMES = listOf<kotlin.String>("parking")
    /**
     * No obj() wraps this adapter, so the reader must already be inside the top-level object when
     * this is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemFreeParkingHourBySpendingConfirmMutation.Data {
      var _parking: RedeemFreeParkingHourBySpendingConfirmMutation.Parking? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _parking = Parking.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (_parking == null) {
        missingField(reader, "parking")
      }
      return RedeemFreeParkingHourBySpendingConfirmMutation.Data(
        parking = _parking
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: RedeemFreeParkingHourBySpendingConfirmMutation.Data) {
      writer.name("parking")
      Parking.obj().toJson(writer, customScalarAdapters, value.parking)
    }
  }
}
