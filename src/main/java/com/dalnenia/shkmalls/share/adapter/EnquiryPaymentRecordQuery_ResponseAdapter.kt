/*
 * Converts the payment-record enquiry response between JSON and its Kotlin models through three
 * nested adapters: Data contains payment, payment contains ksEnquiryPaymentRecord, and that record
 * carries a result status code and an rtnMsg string. Nested levels are reached through obj(), so
 * each inner adapter reads and writes only the fields inside its own object. The status code goes
 * through GqlKsStatusResponseCodeAdapter, rtnMsg uses the standard string adapter, and every field
 * is required on read.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import app.graphql.adapter.GqlKsStatusResponseCodeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.EnquiryPaymentRecordQuery
import com.dalnenia.shkmalls.share.type.GqlKsStatusResponseCode

object EnquiryPaymentRecordQuery_ResponseAdapter {

  object Data : Adapter<EnquiryPaymentRecordQuery.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnquiryPaymentRecordQuery.Data {
      var _payment: EnquiryPaymentRecordQuery.Payment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _payment = Payment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnquiryPaymentRecordQuery.Data(
        payment = _payment ?: missingField(reader, "payment"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnquiryPaymentRecordQuery.Data) {
      writer.name("payment")
      Payment.obj().toJson(writer, customScalarAdapters, value.payment)
    }

    val RESPONSE_NAMES: List<String> = listOf("payment")
  }

  object Payment : Adapter<EnquiryPaymentRecordQuery.Payment> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnquiryPaymentRecordQuery.Payment {
      var _ksEnquiryPaymentRecord: EnquiryPaymentRecordQuery.KsEnquiryPaymentRecord? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ksEnquiryPaymentRecord = KsEnquiryPaymentRecord.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnquiryPaymentRecordQuery.Payment(
        ksEnquiryPaymentRecord = _ksEnquiryPaymentRecord ?: missingField(reader, "ksEnquiryPaymentRecord"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnquiryPaymentRecordQuery.Payment) {
      writer.name("ksEnquiryPaymentRecord")
      KsEnquiryPaymentRecord.obj().toJson(writer, customScalarAdapters, value.ksEnquiryPaymentRecord)
    }

    val RESPONSE_NAMES: List<String> = listOf("ksEnquiryPaymentRecord")
  }

  object KsEnquiryPaymentRecord : Adapter<EnquiryPaymentRecordQuery.KsEnquiryPaymentRecord> {

    /**
     * Both locals start as null so that a key absent from the JSON can be detected after the loop.
     * The selectName index picks the slot by its position in RESPONSE_NAMES: for example, "rtnMsg"
     * yields 1 and fills _rtnMsg. The keys may arrive in either order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnquiryPaymentRecordQuery.KsEnquiryPaymentRecord {
      var _result: GqlKsStatusResponseCode? = null
      var _rtnMsg: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = GqlKsStatusResponseCodeAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rtnMsg = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Kotlin evaluates arguments in the order written, so if both fields are missing, the one
      // reported is result.
      return EnquiryPaymentRecordQuery.KsEnquiryPaymentRecord(
        result = _result ?: missingField(reader, "result"),
        rtnMsg = _rtnMsg ?: missingField(reader, "rtnMsg"),
      )
    }

    /**
     * Emits result and then rtnMsg, the same order as RESPONSE_NAMES. There is no begin or end
     * object call here because obj() at the Payment level supplies it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnquiryPaymentRecordQuery.KsEnquiryPaymentRecord) {
      writer.name("result")
      GqlKsStatusResponseCodeAdapter.toJson(writer, customScalarAdapters, value.result)

      writer.name("rtnMsg")
      StringAdapter.toJson(writer, customScalarAdapters, value.rtnMsg)
    }

    /**
     * The when branches in fromJson match on positions in this list, so reordering it without
     * changing those branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("result", "rtnMsg")
  }
}
