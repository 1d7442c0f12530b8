/*
 * Converts the JSON response of the biometric PIN-verification mutation into
 * VerifyPinForBiometricMutation objects and back, with one adapter per nesting level: Data holds
 * payment, Payment holds verifyPin, and VerifyPin holds remainingAttempts and status. Reading goes
 * down through obj()-wrapped nested adapters. Each one collects its fields into nullable locals
 * and builds its model only after every listed field has been seen. Writing walks the same chain
 * in the same field order.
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
import com.dalnenia.shkmalls.share.VerifyPinForBiometricMutation
import com.dalnenia.shkmalls.share.type.GqlMemberVerifyPinStatus
import app.graphql.adapter.MemberVerifyPinStatusAdapter

public object VerifyPinForBiometricMutation_ResponseAdapter {
  public object Data : Adapter<VerifyPinForBiometricMutation.Data> {
    /**
     * Order matters here because selectName returns a position in this list, so index 0 below
     * means "payment".
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "payment"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPinForBiometricMutation.Data {
      var payment:VerifyPinForBiometricMutation.Payment? = null
      // Loops until selectName returns anything other than a listed index; if "payment" appears
      // twice, the later value overwrites the earlier one.
      selectionLoop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            payment = Payment.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break@selectionLoop
        }
      }
      // A response without "payment" leaves the local null, so missingField is reached; it returns
      // Nothing, so Data is never built with a null.
      return VerifyPinForBiometricMutation.Data(
              payment = payment ?: missingField(reader, "payment")
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPinForBiometricMutation.Data
    ) {
      // No beginObject here: the enclosing object must already be open, as obj() arranges for
      // nested levels.
      writer.name("payment")
      Payment.obj().toJson(writer, customScalarAdapters, value.payment)
    }
  }

  public object Payment : Adapter<VerifyPinForBiometricMutation.Payment> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "verifyPin"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPinForBiometricMutation.Payment {
      var verifyPin1:VerifyPinForBiometricMutation.VerifyPin? = null
      selectionLoop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj() wraps the nested adapter with the object's opening and closing, so VerifyPin
            // reads only the inner verifyPin fields.
            verifyPin1 = VerifyPin.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break@selectionLoop
        }
      }
      return VerifyPinForBiometricMutation.Payment(
              verifyPin = verifyPin1 ?: missingField(reader, "verifyPin")
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPinForBiometricMutation.Payment
    ) {
      writer.name("verifyPin")
      VerifyPin.obj().toJson(writer, customScalarAdapters, value.verifyPin)
    }
  }

  public object VerifyPin : Adapter<VerifyPinForBiometricMutation.VerifyPin> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "remainingAttempts",
        "status"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPinForBiometricMutation.VerifyPin {
      var remainingAttempts:Int? = null
      var status:GqlMemberVerifyPinStatus? = null
      // The fields may arrive in either order: for {"status":…,"remainingAttempts":2}, selectName
      // returns 1 then 0, and both locals are set before the loop ends.
      selectionLoop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            remainingAttempts = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            status = MemberVerifyPinStatusAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@selectionLoop
        }
      }
      // If both fields are absent, missingField reports remainingAttempts, because it is checked
      // before status.
      return VerifyPinForBiometricMutation.VerifyPin(
             remainingAttempts = remainingAttempts ?: missingField(reader, "remainingAttempts"),
              status = status ?: missingField(reader, "status")
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPinForBiometricMutation.VerifyPin
    ) {
      writer.name("remainingAttempts")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingAttempts)
      writer.name("status")
      // Writes the enum's raw string directly, while reading goes through
      // MemberVerifyPinStatusAdapter.
      writer.value(value.status.rawValue)
    }
  }
}
