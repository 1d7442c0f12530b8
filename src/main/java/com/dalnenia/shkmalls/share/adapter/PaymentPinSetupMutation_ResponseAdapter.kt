/*
 * Converts the JSON response of PaymentPinSetupMutation to and from its Kotlin model along the
 * path Data → Authentication → UpsertPaymentPin, each level holding a single required field. Each
 * fromJson gathers its field while selectName matches FIELD_NAMES, then calls missingField if that
 * field is still null. Each toJson writes the same names back in the same nesting.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PaymentPinSetupMutation

object PaymentPinSetupMutation_ResponseAdapter {
  object Authentication : Adapter<PaymentPinSetupMutation.Authentication> {
    /**
     * Index 0 for this name is the only branch fromJson handles; any other selectName result ends
     * the read loop.
     */
    val FIELD_NAMES: List<String> = listOf("upsertPaymentPin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPinSetupMutation.Authentication {
      var _upsertPaymentPin: PaymentPinSetupMutation.UpsertPaymentPin? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _upsertPaymentPin = UpsertPaymentPin.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An authentication object without upsertPaymentPin makes missingField throw, so the caller
      // never sees a partial model.
      return PaymentPinSetupMutation.Authentication(
        upsertPaymentPin = _upsertPaymentPin ?: missingField(reader, "upsertPaymentPin")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentPinSetupMutation.Authentication,
    ) {
      writer.name("upsertPaymentPin")
      UpsertPaymentPin.obj().toJson(writer, customScalarAdapters, value.upsertPaymentPin)
    }
  }

  object Data : Adapter<PaymentPinSetupMutation.Data> {
    val FIELD_NAMES: List<String> = listOf("authentication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPinSetupMutation.Data {
      var _authentication: PaymentPinSetupMutation.Authentication? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _authentication = Authentication.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentPinSetupMutation.Data(
        authentication = _authentication ?: missingField(reader, "authentication")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentPinSetupMutation.Data,
    ) {
      writer.name("authentication")
      Authentication.obj().toJson(writer, customScalarAdapters, value.authentication)
    }
  }

  object UpsertPaymentPin : Adapter<PaymentPinSetupMutation.UpsertPaymentPin> {
    val FIELD_NAMES: List<String> = listOf("successful")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPinSetupMutation.UpsertPaymentPin {
      var _successful: Boolean? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // successful is read as a Boolean, and the local stays null until this branch runs. So
          // {"successful":false} yields false, while {} reaches missingField.
          0 -> _successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentPinSetupMutation.UpsertPaymentPin(
        successful = _successful ?: missingField(reader, "successful")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentPinSetupMutation.UpsertPaymentPin,
    ) {
      writer.name("successful")
      // The value goes through BooleanAdapter with no nullable() wrapper, matching the non-null
      // successful field read in fromJson.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
    }
  }
}
