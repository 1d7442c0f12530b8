/*
 * Converts the JSON response of OperationRequestMutation into its nested Kotlin data classes and
 * back again. Data contains Authentication, which contains RequestForOperationV2, which may
 * contain a RequestOtpResult. Each level passes the nested object to the next adapter through
 * obj(), which opens and closes the JSON object around that adapter's own calls. Reading first
 * fills local nullable variables, then checks the required fields and builds the result. toJson
 * writes the same names in a fixed order, so its output has the same shape the reader accepts.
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
import com.dalnenia.shkmalls.share.OperationRequestMutation
import com.dalnenia.shkmalls.share.type.GqlMemberStatus

// Response adapters for OperationRequestMutation; each object reads and writes one selection set.
// Field reading stops at the first index that is not one of the known response names.
object OperationRequestMutation_ResponseAdapter {
  /**
   * This is the root adapter. Its fromJson calls selectName straight away without beginObject, so
   * the reader must already be inside the data object when it is called.
   */
  object Data : Adapter<OperationRequestMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("authentication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OperationRequestMutation.Data {
      var _authentication: OperationRequestMutation.Authentication? = null
      // Each matched name assigns its variable, so a key repeated in the JSON keeps its last
      // value. A field that never appears leaves its variable null for the check below.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _authentication = Authentication.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField receives the reader and the field name to report the absent field. The throw
      // after it guarantees this branch cannot fall through, so _authentication is non-null at the
      // constructor call.
      if (_authentication == null) {
        missingField(reader, "authentication")
        throw NullPointerException()
      }
      return OperationRequestMutation.Data(
        _authentication
      )
    }

    /**
     * This writes only the name/value pair. The surrounding braces come from the caller, in the
     * same way obj() supplies them for the nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OperationRequestMutation.Data,
    ) {
      writer.name("authentication")
      Authentication.obj().toJson(writer, customScalarAdapters, value.authentication)
    }
  }

  object Authentication : Adapter<OperationRequestMutation.Authentication> {
    private val RESPONSE_NAMES: List<String> = listOf("requestForOperationV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OperationRequestMutation.Authentication {
      var _requestForOperationV2: OperationRequestMutation.RequestForOperationV2? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestForOperationV2 =
              RequestForOperationV2.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // requestForOperationV2 is mandatory, so an empty authentication object {} fails at this
      // check instead of producing a result.
      if (_requestForOperationV2 == null) {
        missingField(reader, "requestForOperationV2")
        throw NullPointerException()
      }
      return OperationRequestMutation.Authentication(
        _requestForOperationV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OperationRequestMutation.Authentication,
    ) {
      writer.name("requestForOperationV2")
      RequestForOperationV2.obj().toJson(writer, customScalarAdapters,
          value.requestForOperationV2)
    }
  }

  object RequestForOperationV2 : Adapter<OperationRequestMutation.RequestForOperationV2> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "operationExpiryDate",
      "requestId",
      "memberStatus",
      "requestOtpResult"
    )

    /**
     * Only operationExpiryDate and memberStatus are required here. If the JSON has only those two
     * keys, the result is built with requestId = null and requestOtpResult = null. If memberStatus
     * is left out instead, reading stops at its check below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OperationRequestMutation.RequestForOperationV2 {
      var _operationExpiryDate: Long? = null
      var _requestId: String? = null
      var _memberStatus: GqlMemberStatus? = null
      var _requestOtpResult: OperationRequestMutation.RequestOtpResult? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _operationExpiryDate = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _requestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // memberStatus is converted by MemberStatusAdapter.readValue rather than a library
          // adapter, so its JSON form is defined in that adapter.
          2 -> _memberStatus = MemberStatusAdapter.readValue(reader, customScalarAdapters)
          // nullable() turns a JSON null into null here, without entering
          // RequestOtpResult.fromJson, which would otherwise demand remainingValidSeconds.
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
      return OperationRequestMutation.RequestForOperationV2(
        _operationExpiryDate,
        _requestId,
        _memberStatus,
        _requestOtpResult
      )
    }

    /**
     * All four keys are written in declaration order. When requestId or requestOtpResult is null,
     * its key is still written, followed by an explicit JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OperationRequestMutation.RequestForOperationV2,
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

  object RequestOtpResult : Adapter<OperationRequestMutation.RequestOtpResult> {
    private val RESPONSE_NAMES: List<String> = listOf("remainingValidSeconds")

    /**
     * remainingValidSeconds is the only field and it is required. A requestOtpResult that is
     * present but empty, {}, therefore fails here instead of becoming null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OperationRequestMutation.RequestOtpResult {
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
      return OperationRequestMutation.RequestOtpResult(
        _remainingValidSeconds
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OperationRequestMutation.RequestOtpResult,
    ) {
      writer.name("remainingValidSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingValidSeconds)
    }
  }
}
