/*
 * Converts the payment start response between JSON and ParkingWeChatPaymentFragment, a model class
 * imported from app.payment rather than one declared beside this adapter. readPayment collects
 * nine fields in any order, reading eight as strings and timestamp as a Long, and then requires
 * every one of them. writePayment emits the same nine names in RESPONSE_NAMES order. fromJson and
 * toJson only forward to these two methods.
 */
package com.dalnenia.shkmalls.share.fragment

import com.apollographql.apollo.api.*

import app.payment.ParkingWeChatPaymentFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object GqlParkingStartWeChatPaymentFragmentImpl_ResponseAdapter {
  object GqlParkingStartWeChatPaymentFragment: Adapter<ParkingWeChatPaymentFragment> {
    /**
     * selectName returns an index into this list, so branches 0 through 8 in readPayment must
     * match its order; for example, "pkg" at index 4 feeds the pkg local.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "appId",
      "nonceStr",
      "orderId",
      "partnerId",
      "pkg",
      "prepayId",
      "result",
      "sign",
      "timestamp"
    )

    @Suppress("NAME_SHADOWING")
    fun readPayment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ParkingWeChatPaymentFragment {
      var appId: String? = null
      var nonceStr: String? = null
      var orderId: String? = null
      var partnerId: String? = null
      var pkg: String? = null
      var prepayId: String? = null
      var result: String? = null
      var sign: String? = null
      // timestamp is read through LongAdapter as a 64-bit integer, while every other field is read
      // as a String.
      var timestamp: Long? = null

      // The loop stops when selectName returns an index outside 0..8; a repeated name overwrites
      // the earlier value, and a name that never appears leaves its local null.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> appId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nonceStr = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> orderId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> partnerId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> pkg = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> prepayId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> result = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> sign = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> timestamp = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field is required. missingField throws for the first null one in this order, so a
      // response lacking both nonceStr and sign reports nonceStr.
      if (appId == null) missingField(reader, "appId")
      if (nonceStr == null) missingField(reader, "nonceStr")
      if (orderId == null) missingField(reader, "orderId")
      if (partnerId == null) missingField(reader, "partnerId")
      if (pkg == null) missingField(reader, "pkg")
      if (prepayId == null) missingField(reader, "prepayId")
      if (result == null) missingField(reader, "result")
      if (sign == null) missingField(reader, "sign")
      if (timestamp == null) missingField(reader, "timestamp")
      return ParkingWeChatPaymentFragment(
        appId = appId,
        nonceStr = nonceStr,
        orderId = orderId,
        partnerId = partnerId,
        pkg = pkg,
        prepayId = prepayId,
        result = result,
        sign = sign,
        timestamp = timestamp
      )
    }

    /**
     * Emits all nine pairs in list order without opening or closing an object, matching
     * readPayment, which reads from inside an already open object.
     */
    fun writePayment(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ParkingWeChatPaymentFragment,
    ) {
      writer.name("appId")
      StringAdapter.toJson(writer, customScalarAdapters, value.appId)

      writer.name("nonceStr")
      StringAdapter.toJson(writer, customScalarAdapters, value.nonceStr)

      writer.name("orderId")
      StringAdapter.toJson(writer, customScalarAdapters, value.orderId)

      writer.name("partnerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.partnerId)

      writer.name("pkg")
      StringAdapter.toJson(writer, customScalarAdapters, value.pkg)

      writer.name("prepayId")
      StringAdapter.toJson(writer, customScalarAdapters, value.prepayId)

      writer.name("result")
      StringAdapter.toJson(writer, customScalarAdapters, value.result)

      writer.name("sign")
      StringAdapter.toJson(writer, customScalarAdapters, value.sign)

      writer.name("timestamp")
      LongAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }

    /**
     * Adapter entry points; keeping the logic in readPayment and writePayment lets other code call
     * those methods directly.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ParkingWeChatPaymentFragment {
      return readPayment(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ParkingWeChatPaymentFragment,
    ) {
      writePayment(writer, customScalarAdapters, value)
    }
  }
}
