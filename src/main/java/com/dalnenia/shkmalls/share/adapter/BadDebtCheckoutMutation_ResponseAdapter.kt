/*
 * Converts the JSON response of the bad-debt checkout mutation to and from BadDebtCheckoutMutation
 * objects, with one adapter for each nested level. Data reads "parking" through Parking, which
 * reads "badDeptCheckOut" through BadDeptCheckOut. BadDeptCheckOut reads a string "paymentRefId"
 * and a "paymentTxInfo" object through PaymentTxInfo, which holds an Int "amount" and a string
 * "requestId". Each nested call goes through obj(), so the inner adapters handle only the fields
 * between the braces. Every field is required, and parsing fails through missingField if any one
 * is absent when its object ends.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.BadDebtCheckoutMutation

object BadDebtCheckoutMutation_ResponseAdapter {
    object Parking: Adapter<BadDebtCheckoutMutation.Parking> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadDebtCheckoutMutation.Parking {
            // Stays null until the field is read, so the null check after the loop tells whether
            // the response had it.
            var _badDeptCheckOut: BadDebtCheckoutMutation.BadDeptCheckOut? = null
            while (true) {
                // selectName yields the index of the next field in RESPONSE_NAMES, and any other
                // result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _badDeptCheckOut = BadDeptCheckOut.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If "badDeptCheckOut" never appeared, missingField fails here instead of building an
            // object with a gap.
            return BadDebtCheckoutMutation.Parking(
                badDeptCheckOut = _badDeptCheckOut ?: missingField(reader, "badDeptCheckOut")
            )
        }

        /**
         * Writes only the field name and hands the value to the nested adapter, and the enclosing
         * braces come from the obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadDebtCheckoutMutation.Parking) {
            writer.name("badDeptCheckOut")
            BadDeptCheckOut.obj().toJson(writer, customScalarAdapters, value.badDeptCheckOut)
        }

        /**
         * Case 0 in fromJson matches index 0 here, so adding or reordering names must go together
         * with changes to the when branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("badDeptCheckOut")
    }

    object BadDeptCheckOut: Adapter<BadDebtCheckoutMutation.BadDeptCheckOut> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadDebtCheckoutMutation.BadDeptCheckOut {
            var _paymentRefId: String? = null
            var _paymentTxInfo: BadDebtCheckoutMutation.PaymentTxInfo? = null
            // If a field appears twice, the later value overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _paymentRefId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _paymentTxInfo = PaymentTxInfo.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are checked only after the loop, so their order in the JSON does not
            // matter, and paymentTxInfo before paymentRefId still parses.
            return BadDebtCheckoutMutation.BadDeptCheckOut(
                paymentRefId = _paymentRefId ?: missingField(reader, "paymentRefId"),
                paymentTxInfo = _paymentTxInfo ?: missingField(reader, "paymentTxInfo")
            )
        }

        /**
         * Fields are written in the order of RESPONSE_NAMES, paymentRefId first.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadDebtCheckoutMutation.BadDeptCheckOut) {
            writer.name("paymentRefId")
            StringAdapter.toJson(writer, customScalarAdapters, value.paymentRefId)
            writer.name("paymentTxInfo")
            PaymentTxInfo.obj().toJson(writer, customScalarAdapters, value.paymentTxInfo)
        }

        val RESPONSE_NAMES: List<String> = listOf("paymentRefId", "paymentTxInfo")
    }

    /**
     * Reads the whole response, so
     * {"parking":{"badDeptCheckOut":{"paymentRefId":"p","paymentTxInfo":{"amount":500,"requestId":"r"}}}}
     * becomes Data(Parking(BadDeptCheckOut("p", PaymentTxInfo(500, "r")))).
     */
    object Data: Adapter<BadDebtCheckoutMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadDebtCheckoutMutation.Data {
            var _parking: BadDebtCheckoutMutation.Parking? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _parking = Parking.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BadDebtCheckoutMutation.Data(
                parking = _parking ?: missingField(reader, "parking")
            )
        }

        /**
         * Writes the same field name that fromJson matches, with the nested value going through
         * Parking.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadDebtCheckoutMutation.Data) {
            writer.name("parking")
            Parking.obj().toJson(writer, customScalarAdapters, value.parking)
        }

        val RESPONSE_NAMES: List<String> = listOf("parking")
    }

    object PaymentTxInfo: Adapter<BadDebtCheckoutMutation.PaymentTxInfo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadDebtCheckoutMutation.PaymentTxInfo {
            var _amount: Int? = null
            var _requestId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // amount is read as a JSON number into an Int through IntAdapter.
                    0 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _requestId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both amount and requestId are required here, and paymentTxInfo itself is also
            // required, unlike in the manual checkout adapter.
            return BadDebtCheckoutMutation.PaymentTxInfo(
                amount = _amount ?: missingField(reader, "amount"),
                requestId = _requestId ?: missingField(reader, "requestId")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadDebtCheckoutMutation.PaymentTxInfo) {
            writer.name("amount")
            IntAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("requestId")
            StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
        }

        /**
         * Index 0 is amount and index 1 is requestId, matching the when branches above.
         */
        val RESPONSE_NAMES: List<String> = listOf("amount", "requestId")
    }
}
