/*
 * Converts the payment pin status query's JSON response into nested PaymentPinStatusQuery objects
 * and back. Data reads "payment" through Payment, Payment reads "paymentPin" through PaymentPin,
 * and PaymentPin reads the status value. obj() wraps each inner adapter so that the nested JSON
 * object is opened and closed around its fromJson and toJson. Each level has one required field
 * and fails through missingField if that field never arrives.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import app.graphql.adapter.PaymentPinStatusAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PaymentPinStatusQuery
import com.dalnenia.shkmalls.share.type.GqlPaymentPinStatus

object PaymentPinStatusQuery_ResponseAdapter {
  object Data : Adapter<PaymentPinStatusQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPinStatusQuery.Data {
      var _payment: PaymentPinStatusQuery.Payment? = null

      while (true) {
        // selectName gives the position of the matched name in RESPONSE_NAMES, so 0 means
        // "payment" and any other result ends the loop. If the key is repeated, the later value
        // overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _payment = Payment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning, which is what lets the non-null payment argument
      // below compile without !!.
      if (_payment == null) {
        missingField(reader, "payment")
      }

      return PaymentPinStatusQuery.Data(
         payment = _payment
      )
    }

    /**
     * Only the field's name and value are written here; the enclosing braces come from the caller
     * or the obj() wrapper, just as fromJson expects to start inside the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentPinStatusQuery.Data) {
      writer.name("payment")
      Payment.obj().toJson(writer, customScalarAdapters, value.payment)
    }

    val RESPONSE_NAMES: List<String> = listOf("payment")
  }

  object Payment : Adapter<PaymentPinStatusQuery.Payment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPinStatusQuery.Payment {
      var _paymentPin: PaymentPinStatusQuery.PaymentPin? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentPin = PaymentPin.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_paymentPin == null) {
        missingField(reader, "paymentPin")
      }

      return PaymentPinStatusQuery.Payment(
         paymentPin = _paymentPin
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentPinStatusQuery.Payment) {
      writer.name("paymentPin")
      PaymentPin.obj().toJson(writer, customScalarAdapters, value.paymentPin)
    }

    val RESPONSE_NAMES: List<String> = listOf("paymentPin")
  }

  object PaymentPin : Adapter<PaymentPinStatusQuery.PaymentPin> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPinStatusQuery.PaymentPin {
      var _paymentPinStatus: GqlPaymentPinStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The status is read by the readPinStatus extension of PaymentPinStatusAdapter, brought
          // into scope by with.
          0 -> _paymentPinStatus = with(PaymentPinStatusAdapter) { reader.readPinStatus(customScalarAdapters) }
          else -> break
        }
      }
      if (_paymentPinStatus == null) {
        missingField(reader, "paymentPinStatus")
      }

      return PaymentPinStatusQuery.PaymentPin(
         paymentPinStatus = _paymentPinStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentPinStatusQuery.PaymentPin) {
      // Writing bypasses PaymentPinStatusAdapter, so readPinStatus has to accept this raw string
      // for a written status to read back the same.
      writer.name("paymentPinStatus")
      // The enum is written as its raw string value
      writer.value(value.paymentPinStatus.rawValue)
    }

    val RESPONSE_NAMES: List<String> = listOf("paymentPinStatus")
  }
}
