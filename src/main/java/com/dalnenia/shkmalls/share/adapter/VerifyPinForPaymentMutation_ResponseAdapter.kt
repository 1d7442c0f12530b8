/*
 * Converts the JSON response of the payment PIN-verification mutation to
 * VerifyPinForPaymentMutation objects and back through three nested adapters: Data reads payment,
 * Payment reads paymentInit, and PaymentInit reads remainingAttempts and status. Each fromJson
 * collects fields into nullable locals in a selectName loop and builds its model only when all of
 * them are present. Each toJson writes the same names in the same order and leaves the surrounding
 * object braces to its caller.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.VerifyPinForPaymentMutation
import com.dalnenia.shkmalls.share.type.GqlPaymentInitStatus
import app.graphql.adapter.PaymentInitStatusAdapter

public object VerifyPinForPaymentMutation_ResponseAdapter {
  public object Data : Adapter<VerifyPinForPaymentMutation.Data> {
    /**
     * The positions in this list are the numbers matched in fromJson, so reordering it would
     * require changing the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "payment"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPinForPaymentMutation.Data {
      var payment:VerifyPinForPaymentMutation.Payment? = null
      // Ends once selectName returns a value other than 0; if "payment" appears twice, the last
      // value read is kept.
      selectionLoop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            payment = Payment.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break@selectionLoop
        }
      }
      // missingField returns Nothing, so a missing "payment" stops parsing here instead of
      // producing Data with a null.
      return VerifyPinForPaymentMutation.Data(
              payment = payment ?: missingField(reader, "payment")
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPinForPaymentMutation.Data
    ) {
      writer.name("payment")
      Payment.obj().toJson(writer, customScalarAdapters, value.payment)
    }
  }

  public object Payment : Adapter<VerifyPinForPaymentMutation.Payment> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "paymentInit"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPinForPaymentMutation.Payment {
      var paymentInit:VerifyPinForPaymentMutation.PaymentInit? = null
      selectionLoop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj() opens and closes the inner JSON object around PaymentInit's own field loop.
            paymentInit = PaymentInit.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break@selectionLoop
        }
      }
      return VerifyPinForPaymentMutation.Payment(
              paymentInit = paymentInit ?: missingField(reader, "paymentInit")
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPinForPaymentMutation.Payment
    ) {
      writer.name("paymentInit")
      // Delegates to PaymentInit inside obj(), which writes the braces that PaymentInit.toJson
      // does not write itself.
      PaymentInit.obj().toJson(writer, customScalarAdapters, value.paymentInit)
    }
  }

  public object PaymentInit : Adapter<VerifyPinForPaymentMutation.PaymentInit> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "remainingAttempts",
        "status"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPinForPaymentMutation.PaymentInit {
      var remainingAttempts:Int? = null
      var status:GqlPaymentInitStatus? = null
      // Accepts the two fields in any order: {"remainingAttempts":0,"status":…} gives 0 then 1,
      // which sets both locals.
      selectionLoop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            remainingAttempts = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            status = PaymentInitStatusAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@selectionLoop
        }
      }
      // When both fields are absent, the exception names remainingAttempts, because it is checked
      // first.
      return VerifyPinForPaymentMutation.PaymentInit(
              remainingAttempts = remainingAttempts ?: missingField(reader, "remainingAttempts"),
              status = status ?: missingField(reader, "status")
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPinForPaymentMutation.PaymentInit
    ) {
      writer.name("remainingAttempts")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingAttempts)
      writer.name("status")
      // The status is written as its rawValue string, not through PaymentInitStatusAdapter, which
      // this file uses only when reading.
      writer.value(value.status.rawValue)
    }
  }
}
