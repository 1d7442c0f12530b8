/*
 * Converts the JSON response of PaymentPinRequestIdMutation to and from its Kotlin model, with one
 * adapter object per nested type. Parsing descends Data → Authentication →
 * RequestForMemberOperation → RequestOtpResult, each level calling the next through obj(). Every
 * fromJson gathers fields into nullable locals while selectName matches FIELD_NAMES. It then
 * builds the model, calling missingField for any required field still null. The adapters hold no
 * state beyond their constant name lists.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PaymentPinRequestIdMutation

object PaymentPinRequestIdMutation_ResponseAdapter {
  object Authentication : Adapter<PaymentPinRequestIdMutation.Authentication> {
    /**
     * The position of each name here is the index selectName returns, so it must line up with the
     * branches of the when in fromJson.
     */
    val FIELD_NAMES: List<String> = listOf("requestForMemberOperation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPinRequestIdMutation.Authentication {
      var _requestForMemberOperation: PaymentPinRequestIdMutation.RequestForMemberOperation? = null
      // Keys may come in any order, and a repeated key overwrites the earlier value. The loop ends
      // on the first selectName result that is not an index into FIELD_NAMES.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _requestForMemberOperation = RequestForMemberOperation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws rather than returning, so a response with no requestForMemberOperation
      // fails the parse instead of producing a partial model.
      return PaymentPinRequestIdMutation.Authentication(
        requestForMemberOperation = _requestForMemberOperation ?: missingField(reader, "requestForMemberOperation")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentPinRequestIdMutation.Authentication,
    ) {
      writer.name("requestForMemberOperation")
      RequestForMemberOperation.obj().toJson(writer, customScalarAdapters, value.requestForMemberOperation)
    }
  }

  object Data : Adapter<PaymentPinRequestIdMutation.Data> {
    val FIELD_NAMES: List<String> = listOf("authentication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPinRequestIdMutation.Data {
      var _authentication: PaymentPinRequestIdMutation.Authentication? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _authentication = Authentication.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentPinRequestIdMutation.Data(
        authentication = _authentication ?: missingField(reader, "authentication")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentPinRequestIdMutation.Data,
    ) {
      writer.name("authentication")
      Authentication.obj().toJson(writer, customScalarAdapters, value.authentication)
    }
  }

  object RequestForMemberOperation : Adapter<PaymentPinRequestIdMutation.RequestForMemberOperation> {
    val FIELD_NAMES: List<String> = listOf("requestId", "operationExpiryDate", "requestOtpResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentPinRequestIdMutation.RequestForMemberOperation {
      var _requestId: String? = null
      var _operationExpiryDate: Long? = null
      var _requestOtpResult: PaymentPinRequestIdMutation.RequestOtpResult? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _requestId = StringAdapter.fromJson(reader, customScalarAdapters)
          // operationExpiryDate is read as a Long, so a value beyond Int range such as 5000000000
          // still fits.
          1 -> _operationExpiryDate = LongAdapter.fromJson(reader, customScalarAdapters)
          // Only requestOtpResult goes through nullable(), so a JSON null here is accepted and
          // kept as null; the other two fields have no such wrapper.
          2 -> _requestOtpResult = RequestOtpResult.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For input {"requestId":"r1","operationExpiryDate":60}, the model gets requestId r1,
      // operationExpiryDate 60 and requestOtpResult null. Dropping requestId from that input makes
      // missingField throw.
      return PaymentPinRequestIdMutation.RequestForMemberOperation(
        requestId = _requestId ?: missingField(reader, "requestId"),
        operationExpiryDate = _operationExpiryDate ?: missingField(reader,
            "operationExpiryDate"),
        requestOtpResult = _requestOtpResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentPinRequestIdMutation.RequestForMemberOperation,
    ) {
      writer.name("requestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.requestId)

      writer.name("operationExpiryDate")
      LongAdapter.toJson(writer, customScalarAdapters, value.operationExpiryDate)

      writer.name("requestOtpResult")
      // Fields are written in the fixed order of FIELD_NAMES. When requestOtpResult is null,
      // nullable() writes a JSON null under the name rather than leaving the key out.
      RequestOtpResult.obj()
          .nullable().toJson(writer, customScalarAdapters, value.requestOtpResult)
    }
  }

  object RequestOtpResult : Adapter<PaymentPinRequestIdMutation.RequestOtpResult> {
    val FIELD_NAMES: List<String> = listOf("remainingValidSeconds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPinRequestIdMutation.RequestOtpResult {
      var _remainingValidSeconds: Int? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // remainingValidSeconds is read as an Int and is required: an object with no such key
          // makes missingField throw below.
          0 -> _remainingValidSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentPinRequestIdMutation.RequestOtpResult(
        remainingValidSeconds = _remainingValidSeconds ?: missingField(reader, "remainingValidSeconds")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentPinRequestIdMutation.RequestOtpResult,
    ) {
      writer.name("remainingValidSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingValidSeconds)
    }
  }
}
