/*
 * Converts the JSON response of PaymentGatewayPaymentQuery to and from its Kotlin model, with one
 * adapter object per nesting level: Data holds jdPayment, JdPayment holds queryPaymentV1, and
 * QueryPaymentV1 holds six scalar fields. Each fromJson reads keys by name in whatever order they
 * arrive and keeps them in local nullable variables. It builds the model only after the object
 * ends, and fails through missingField if a required key never appeared. Each toJson writes the
 * keys back in a fixed order, and reaches child levels through obj(), which handles the child
 * object's braces around the wrapped adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PaymentGatewayPaymentQuery

object PaymentGatewayPaymentQuery_ResponseAdapter {
  object Data : Adapter<PaymentGatewayPaymentQuery.Data> {
    /**
     * A name's position in this list is the number that the when branch in fromJson matches on, so
     * reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("jdPayment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentGatewayPaymentQuery.Data {
      var _jdPayment: PaymentGatewayPaymentQuery.JdPayment? = null
      // The loop ends as soon as selectName yields no index from RESPONSE_NAMES; if jdPayment
      // appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _jdPayment =
              PaymentGatewayPaymentQuery_ResponseAdapter.JdPayment.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning, so a response without jdPayment fails here
      // rather than producing a Data with a null child.
      return PaymentGatewayPaymentQuery.Data(
        jdPayment = _jdPayment ?: missingField(reader, "jdPayment")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentGatewayPaymentQuery.Data,
    ) {
      writer.name("jdPayment")
      // Only the key is written here; the value and its braces come from the obj()-wrapped child
      // adapter.
      PaymentGatewayPaymentQuery_ResponseAdapter.JdPayment.obj()
          .toJson(writer, customScalarAdapters, value.jdPayment)
    }
  }

  object JdPayment : Adapter<PaymentGatewayPaymentQuery.JdPayment> {
    val RESPONSE_NAMES: List<String> = listOf("queryPaymentV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentGatewayPaymentQuery.JdPayment {
      var _queryPaymentV1: PaymentGatewayPaymentQuery.QueryPaymentV1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _queryPaymentV1 =
              PaymentGatewayPaymentQuery_ResponseAdapter.QueryPaymentV1.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentGatewayPaymentQuery.JdPayment(
        queryPaymentV1 = _queryPaymentV1 ?: missingField(reader,
            "queryPaymentV1")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentGatewayPaymentQuery.JdPayment,
    ) {
      writer.name("queryPaymentV1")
      PaymentGatewayPaymentQuery_ResponseAdapter.QueryPaymentV1.obj()
          .toJson(writer, customScalarAdapters, value.queryPaymentV1)
    }
  }

  object QueryPaymentV1 : Adapter<PaymentGatewayPaymentQuery.QueryPaymentV1> {
    /**
     * For example, the key "orderId" yields index 4 and is read as a String, while "status" yields
     * 5 and is read as an Int.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("amount", "bonusPoint", "channel", "serviceType", "orderId", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentGatewayPaymentQuery.QueryPaymentV1 {
      var _amount: Double? = null
      var _bonusPoint: Int? = null
      var _channel: String? = null
      var _serviceType: String? = null
      var _orderId: String? = null
      var _status: Int? = null
      // Branches only store values, and nothing is validated until the loop ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bonusPoint = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _channel = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _serviceType = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _orderId = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required; the arguments are evaluated in the order written, so the
      // first one still null names the field in the thrown error.
      return PaymentGatewayPaymentQuery.QueryPaymentV1(
        amount = _amount ?: missingField(reader, "amount"),
        bonusPoint = _bonusPoint ?: missingField(reader, "bonusPoint"),
        channel = _channel ?: missingField(reader, "channel"),
        serviceType = _serviceType ?: missingField(reader, "serviceType"),
        orderId = _orderId ?: missingField(reader, "orderId"),
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentGatewayPaymentQuery.QueryPaymentV1,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, with no null handling, because the
      // non-nullable adapters require every value to be present.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("bonusPoint")
      IntAdapter.toJson(writer, customScalarAdapters, value.bonusPoint)
      writer.name("channel")
      StringAdapter.toJson(writer, customScalarAdapters, value.channel)
      writer.name("serviceType")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceType)
      writer.name("orderId")
      StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      writer.name("status")
      IntAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
