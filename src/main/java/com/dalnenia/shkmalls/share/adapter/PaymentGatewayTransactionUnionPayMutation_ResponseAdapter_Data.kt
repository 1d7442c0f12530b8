/*
 * Converts the JSON response of a UnionPay payment mutation to and from the nested
 * PaymentGatewayTransactionUnionPayMutation model types. Four adapters form a chain: Data reads
 * jdPayment, JdPayment reads transactionPaymentV1, TransactionPaymentV1 reads canRetry, orderId
 * and an optional unionPay, and UnionPay reads success. Each fromJson hands nested objects to the
 * next adapter through obj(), which opens and closes the JSON object around the call. Each toJson
 * writes the same fields in the same order, following the same chain.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PaymentGatewayTransactionUnionPayMutation

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PaymentGatewayTransactionUnionPayMutation_ResponseAdapter {
  /**
   * Entry point of the chain; reading starts here, with the reader positioned inside the top-level
   * data object.
   */
  object Data : Adapter<PaymentGatewayTransactionUnionPayMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentGatewayTransactionUnionPayMutation.Data {
      var _jdPayment: PaymentGatewayTransactionUnionPayMutation.JdPayment? = null
      while (true) {
        // selectName gives the field's index in RESPONSE_NAMES; any other result ends the loop, so
        // fields may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _jdPayment = JdPayment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required: if the key never appeared, missingField throws rather than building
      // a partial Data.
      return PaymentGatewayTransactionUnionPayMutation.Data(
          jdPayment = _jdPayment ?: missingField(reader, "jdPayment")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentGatewayTransactionUnionPayMutation.Data
    ) {
      // The key is written before the value, so the nested adapter only has to write the object
      // itself.
      writer.name("jdPayment")
      JdPayment.obj().toJson(writer, customScalarAdapters, value.jdPayment)
    }

    /**
     * Each position in this list is the number matched in the when branch above, so reordering it
     * changes which field a branch fills.
     */
    val RESPONSE_NAMES: List<String> = listOf("jdPayment")
  }

  object JdPayment : Adapter<PaymentGatewayTransactionUnionPayMutation.JdPayment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentGatewayTransactionUnionPayMutation.JdPayment {
      var _transactionPaymentV1:
          PaymentGatewayTransactionUnionPayMutation.TransactionPaymentV1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transactionPaymentV1 =
              TransactionPaymentV1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without transactionPaymentV1 fails here, before any outer Data is built.
      return PaymentGatewayTransactionUnionPayMutation.JdPayment(
          transactionPaymentV1 = _transactionPaymentV1 ?: missingField(reader,
              "transactionPaymentV1")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentGatewayTransactionUnionPayMutation.JdPayment
    ) {
      writer.name("transactionPaymentV1")
      TransactionPaymentV1.obj().toJson(writer, customScalarAdapters,
          value.transactionPaymentV1)
    }

    val RESPONSE_NAMES: List<String> = listOf("transactionPaymentV1")
  }

  object TransactionPaymentV1 : Adapter<PaymentGatewayTransactionUnionPayMutation.TransactionPaymentV1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentGatewayTransactionUnionPayMutation.TransactionPaymentV1 {
      var _canRetry: Boolean? = null
      var _orderId: String? = null
      var _unionPay: PaymentGatewayTransactionUnionPayMutation.UnionPay? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canRetry = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _orderId = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null, and the field may also be absent; either way unionPay
          // stays null.
          2 -> _unionPay = UnionPay.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With input {"canRetry":true,"orderId":"A1"}, canRetry and orderId are set and unionPay is
      // null without error. Dropping orderId makes missingField throw instead.
      return PaymentGatewayTransactionUnionPayMutation.TransactionPaymentV1(
          canRetry = _canRetry ?: missingField(reader, "canRetry"),
          orderId = _orderId ?: missingField(reader, "orderId"),
          unionPay = _unionPay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentGatewayTransactionUnionPayMutation.TransactionPaymentV1
    ) {
      writer.name("canRetry")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canRetry)
      writer.name("orderId")
      StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      writer.name("unionPay")
      // A null unionPay is written as an explicit JSON null, not left out, so the output always
      // carries all three keys.
      UnionPay.obj().nullable().toJson(writer, customScalarAdapters, value.unionPay)
    }

    /**
     * The order must match branches 0, 1 and 2 above: canRetry, orderId, unionPay.
     */
    val RESPONSE_NAMES: List<String> = listOf("canRetry", "orderId", "unionPay")
  }

  object UnionPay : Adapter<PaymentGatewayTransactionUnionPayMutation.UnionPay> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentGatewayTransactionUnionPayMutation.UnionPay {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is required whenever a unionPay object is present, even though the object itself
      // may be null.
      return PaymentGatewayTransactionUnionPayMutation.UnionPay(
          success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentGatewayTransactionUnionPayMutation.UnionPay
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    /**
     * A single name, so only branch 0 ever fills a field here.
     */
    val RESPONSE_NAMES: List<String> = listOf("success")
  }
}
