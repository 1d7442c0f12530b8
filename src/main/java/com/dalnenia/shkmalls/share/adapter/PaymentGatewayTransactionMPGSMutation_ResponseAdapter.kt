/*
 * Converts the JSON response of PaymentGatewayTransactionMPGSMutation to and from its model along
 * the chain Data, JdPayment, TransactionPaymentV1 and Mpgs, with each level handled by its own
 * adapter object reached through obj(). Every fromJson collects keys by name into local variables
 * and builds the model once the object ends. The mpgs object may be null or absent, and all three
 * of its strings are optional. Only canRetry, orderId, jdPayment and transactionPaymentV1 can
 * therefore fail the parse through missingField. toJson mirrors this by writing every key in a
 * fixed order and emitting JSON null for absent optional values.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PaymentGatewayTransactionMPGSMutation

object PaymentGatewayTransactionMPGSMutation_ResponseAdapter {
  object Data : Adapter<PaymentGatewayTransactionMPGSMutation.Data> {
    /**
     * jdPayment is the only name recognised at this level, so index 0 is the sole branch in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("jdPayment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentGatewayTransactionMPGSMutation.Data {
      var _jdPayment: PaymentGatewayTransactionMPGSMutation.JdPayment? = null
      // Parsing stops when selectName returns no listed index; a repeated key overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _jdPayment =
              PaymentGatewayTransactionMPGSMutation_ResponseAdapter.JdPayment.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing jdPayment throws through missingField rather than yielding a partial Data.
      return PaymentGatewayTransactionMPGSMutation.Data(
        jdPayment = _jdPayment ?: missingField(reader, "jdPayment")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentGatewayTransactionMPGSMutation.Data,
    ) {
      writer.name("jdPayment")
      PaymentGatewayTransactionMPGSMutation_ResponseAdapter.JdPayment.obj()
          .toJson(writer, customScalarAdapters, value.jdPayment)
    }
  }

  object JdPayment : Adapter<PaymentGatewayTransactionMPGSMutation.JdPayment> {
    val RESPONSE_NAMES: List<String> = listOf("transactionPaymentV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentGatewayTransactionMPGSMutation.JdPayment {
      var _transactionPaymentV1: PaymentGatewayTransactionMPGSMutation.TransactionPaymentV1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transactionPaymentV1 =
              PaymentGatewayTransactionMPGSMutation_ResponseAdapter.TransactionPaymentV1.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // transactionPaymentV1 is required in the same way, so its absence aborts parsing.
      return PaymentGatewayTransactionMPGSMutation.JdPayment(
        transactionPaymentV1 = _transactionPaymentV1 ?: missingField(reader,
            "transactionPaymentV1")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentGatewayTransactionMPGSMutation.JdPayment,
    ) {
      writer.name("transactionPaymentV1")
      PaymentGatewayTransactionMPGSMutation_ResponseAdapter.TransactionPaymentV1.obj()
          .toJson(writer, customScalarAdapters, value.transactionPaymentV1)
    }
  }

  object TransactionPaymentV1 : Adapter<PaymentGatewayTransactionMPGSMutation.TransactionPaymentV1> {
    /**
     * For example, the key "mpgs" yields index 2, while canRetry and orderId yield 0 and 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("canRetry", "orderId", "mpgs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentGatewayTransactionMPGSMutation.TransactionPaymentV1 {
      var _canRetry: Boolean? = null
      var _orderId: String? = null
      var _mpgs: PaymentGatewayTransactionMPGSMutation.Mpgs? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canRetry = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _orderId = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null here produce a null Mpgs instead of an error; if the key
          // never arrives, _mpgs also stays null.
          2 -> _mpgs = PaymentGatewayTransactionMPGSMutation_ResponseAdapter.Mpgs.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // canRetry and orderId throw through missingField when absent, but mpgs is passed through
      // unchecked, so a null mpgs and a missing mpgs both give mpgs = null.
      return PaymentGatewayTransactionMPGSMutation.TransactionPaymentV1(
        canRetry = _canRetry ?: missingField(reader, "canRetry"),
        orderId = _orderId ?: missingField(reader, "orderId"),
        mpgs = _mpgs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentGatewayTransactionMPGSMutation.TransactionPaymentV1,
    ) {
      writer.name("canRetry")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canRetry)
      writer.name("orderId")
      StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      // The mpgs key is always written, and the nullable() wrapper turns a null value into JSON
      // null, so a round trip turns a missing key into an explicit null.
      writer.name("mpgs")
      PaymentGatewayTransactionMPGSMutation_ResponseAdapter.Mpgs.obj()
          .nullable().toJson(writer, customScalarAdapters, value.mpgs)
    }
  }

  object Mpgs : Adapter<PaymentGatewayTransactionMPGSMutation.Mpgs> {
    /**
     * None of these three keys is required; each maps to a nullable String in the model.
     */
    val RESPONSE_NAMES: List<String> = listOf("acsUrl", "cReq", "html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentGatewayTransactionMPGSMutation.Mpgs {
      var _acsUrl: String? = null
      var _cReq: String? = null
      var _html: String? = null
      // An empty mpgs object {} ends this loop without any match and yields Mpgs(null, null,
      // null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as well as a string, and stores null in the
          // first case.
          0 -> _acsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cReq = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentGatewayTransactionMPGSMutation.Mpgs(
        acsUrl = _acsUrl,
        cReq = _cReq,
        html = _html
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentGatewayTransactionMPGSMutation.Mpgs,
    ) {
      // Each key is emitted even when its value is null, so the output always carries all three
      // names.
      writer.name("acsUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.acsUrl)
      writer.name("cReq")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cReq)
      writer.name("html")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }
}
