/*
 * Maps the JSON response of OperationRequestWithRequestIdMutation to its Kotlin model classes and
 * back, using the same layout as the plain operation request. The nesting runs Data →
 * Authentication → RequestForOperationV2 → optional RequestOtpResult, and each adapter delegates
 * its child object to the next one wrapped in obj(). fromJson collects the fields into locals,
 * rejects a missing required field and only then constructs the immutable value. toJson emits
 * every field of its level in a fixed order and recurses into children the same way.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.MemberStatusAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.OperationRequestWithRequestIdMutation
import com.dalnenia.shkmalls.share.type.GqlMemberStatus

// Response adapters for OperationRequestWithRequestIdMutation; each object reads and writes one
// selection set. Field reading stops at the first index that is not one of the known response names.
object OperationRequestWithRequestIdMutation_ResponseAdapter {
  /**
   * This is the entry adapter. It reads names with selectName without opening an object itself, so
   * the reader has to be positioned inside the response data already.
   */
  object Data : Adapter<OperationRequestWithRequestIdMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("authentication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OperationRequestWithRequestIdMutation.Data {
      var _authentication: OperationRequestWithRequestIdMutation.Authentication? = null
      // selectName yields 0 only for "authentication"; any other result ends the loop. A repeated
      // key is read again and overwrites the earlier value.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _authentication = Authentication.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The absence check runs only after the loop, so field order in the JSON does not matter.
      // The throw keeps the branch from falling through even if missingField returns.
      if (_authentication == null) {
        missingField(reader, "authentication")
        throw NullPointerException()
      }
      return OperationRequestWithRequestIdMutation.Data(
        _authentication
      )
    }

    /**
     * This writes just the key and its nested object. The caller owns the enclosing
     * beginObject/endObject pair.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OperationRequestWithRequestIdMutation.Data,
    ) {
      writer.name("authentication")
      Authentication.obj().toJson(writer, customScalarAdapters, value.authentication)
    }
  }

  object Authentication : Adapter<OperationRequestWithRequestIdMutation.Authentication> {
    private val RESPONSE_NAMES: List<String> = listOf("requestForOperationV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OperationRequestWithRequestIdMutation.Authentication {
      var _requestForOperationV2: OperationRequestWithRequestIdMutation.RequestForOperationV2? =
          null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestForOperationV2 =
              RequestForOperationV2.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An authentication object that lacks requestForOperationV2 or holds null for it ends here
      // without a result. A null read through obj() without nullable() cannot be accepted.
      if (_requestForOperationV2 == null) {
        missingField(reader, "requestForOperationV2")
        throw NullPointerException()
      }
      return OperationRequestWithRequestIdMutation.Authentication(
        _requestForOperationV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OperationRequestWithRequestIdMutation.Authentication,
    ) {
      writer.name("requestForOperationV2")
      RequestForOperationV2.obj().toJson(writer, customScalarAdapters,
          value.requestForOperationV2)
    }
  }

  object RequestForOperationV2 :
      Adapter<OperationRequestWithRequestIdMutation.RequestForOperationV2> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "operationExpiryDate",
      "requestId",
      "memberStatus",
      "requestOtpResult"
    )

    /**
     * The indices 0–3 follow the order of RESPONSE_NAMES, so reordering that list without updating
     * the when branches would send values to the wrong variables.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OperationRequestWithRequestIdMutation.RequestForOperationV2 {
      var _operationExpiryDate: Long? = null
      var _requestId: String? = null
      var _memberStatus: GqlMemberStatus? = null
      var _requestOtpResult: OperationRequestWithRequestIdMutation.RequestOtpResult? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _operationExpiryDate = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _requestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value comes from MemberStatusAdapter.readValue, and how it maps JSON is
          // defined in that adapter. A null result fails the memberStatus check after the loop.
          2 -> _memberStatus = MemberStatusAdapter.readValue(reader, customScalarAdapters)
          // requestOtpResult may be absent or JSON null; in both cases it stays null and is passed
          // to the constructor as null.
          3 -> _requestOtpResult =
              RequestOtpResult.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (_operationExpiryDate == null) {
        missingField(reader, "operationExpiryDate")
        throw NullPointerException()
      }
      if (_memberStatus == null) {
        missingField(reader, "memberStatus")
        throw NullPointerException()
      }
      return OperationRequestWithRequestIdMutation.RequestForOperationV2(
        _operationExpiryDate,
        _requestId,
        _memberStatus,
        _requestOtpResult
      )
    }

    /**
     * Every key is written, including nullable ones: requestId and requestOtpResult appear as an
     * explicit null rather than being omitted. The result round-trips through fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OperationRequestWithRequestIdMutation.RequestForOperationV2,
    ) {
      writer.name("operationExpiryDate")
      LongAdapter.toJson(writer, customScalarAdapters, value.operationExpiryDate)
      writer.name("requestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestId)
      writer.name("memberStatus")
      MemberStatusAdapter.writeValue(writer, customScalarAdapters, value.memberStatus)
      writer.name("requestOtpResult")
      RequestOtpResult.obj().nullable().toJson(writer, customScalarAdapters,
          value.requestOtpResult)
    }
  }

  object RequestOtpResult :
      Adapter<OperationRequestWithRequestIdMutation.RequestOtpResult> {
    private val RESPONSE_NAMES: List<String> = listOf("remainingValidSeconds")

    /**
     * This reads a single required integer, so {"remainingValidSeconds": 30} yields
     * RequestOtpResult(30), while {} is rejected by the check below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OperationRequestWithRequestIdMutation.RequestOtpResult {
      var _remainingValidSeconds: Int? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _remainingValidSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (_remainingValidSeconds == null) {
        missingField(reader, "remainingValidSeconds")
        throw NullPointerException()
      }
      return OperationRequestWithRequestIdMutation.RequestOtpResult(
        _remainingValidSeconds
      )
    }

    /**
     * This writes the one integer field. The braces around it come from the obj().nullable()
     * wrapper in RequestForOperationV2.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OperationRequestWithRequestIdMutation.RequestOtpResult,
    ) {
      writer.name("remainingValidSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingValidSeconds)
    }
  }
}
