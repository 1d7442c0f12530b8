/*
 * Converts the JSON response of the manual parking checkout mutation to and from
 * ParkingManualCheckoutMutation objects. Data reads "parking" through Parking, which reads
 * "manualCheckout" through ManualCheckout. ManualCheckout reads a string "paymentRefId" and an
 * optional "paymentTxInfo" object through PaymentTxInfo. Nested objects go through obj(), which
 * handles the braces, so each adapter deals only with its own fields. Every field is required
 * except paymentTxInfo, which may be null or absent, and a missing required field makes parsing
 * fail through missingField.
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
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ParkingManualCheckoutMutation

object ParkingManualCheckoutMutation_ResponseAdapter {
    object Data: Adapter<ParkingManualCheckoutMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingManualCheckoutMutation.Data {
            // Null until "parking" is read, and reaching the end with it still null triggers
            // missingField below.
            var _parking: ParkingManualCheckoutMutation.Parking? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Parking.obj() consumes the whole nested object, so the loop resumes at the
                    // next field of this level.
                    0 -> _parking = Parking.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ParkingManualCheckoutMutation.Data(
                parking = _parking ?: missingField(reader, "parking")
            )
        }

        /**
         * Writes the field name, then the nested object through the same obj() wrapper used for
         * reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParkingManualCheckoutMutation.Data) {
            writer.name("parking")
            Parking.obj().toJson(writer, customScalarAdapters, value.parking)
        }

        val RESPONSE_NAMES: List<String> = listOf("parking")
    }

    /**
     * Same shape as the Parking level of the bad-debt adapter, but its single field is
     * "manualCheckout".
     */
    object Parking: Adapter<ParkingManualCheckoutMutation.Parking> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingManualCheckoutMutation.Parking {
            var _manualCheckout: ParkingManualCheckoutMutation.ManualCheckout? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _manualCheckout = ManualCheckout.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response like {"parking":{}} reaches here with _manualCheckout null and fails with
            // the field name "manualCheckout".
            return ParkingManualCheckoutMutation.Parking(
                manualCheckout = _manualCheckout ?: missingField(reader, "manualCheckout")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParkingManualCheckoutMutation.Parking) {
            writer.name("manualCheckout")
            ManualCheckout.obj().toJson(writer, customScalarAdapters, value.manualCheckout)
        }

        val RESPONSE_NAMES: List<String> = listOf("manualCheckout")
    }

    object ManualCheckout: Adapter<ParkingManualCheckoutMutation.ManualCheckout> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingManualCheckoutMutation.ManualCheckout {
            var _paymentRefId: String? = null
            var _paymentTxInfo: ParkingManualCheckoutMutation.PaymentTxInfo? = null
            while (true) {
                // Field order in the JSON does not matter, since each name is matched to its index
                // and stored, and a repeated name keeps its last value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _paymentRefId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null here into null without calling PaymentTxInfo,
                    // so {"paymentRefId":"p","paymentTxInfo":null} parses with paymentTxInfo null.
                    1 -> _paymentTxInfo = PaymentTxInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // paymentTxInfo has no missingField fallback, so an absent field and an explicit null
            // both leave it null, and only paymentRefId is enforced.
            return ParkingManualCheckoutMutation.ManualCheckout(
                paymentRefId = _paymentRefId ?: missingField(reader, "paymentRefId"),
                paymentTxInfo = _paymentTxInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParkingManualCheckoutMutation.ManualCheckout) {
            writer.name("paymentRefId")
            StringAdapter.toJson(writer, customScalarAdapters, value.paymentRefId)
            writer.name("paymentTxInfo")
            // For a null value the nullable wrapper writes a JSON null, so "paymentTxInfo" is
            // always present in the output.
            PaymentTxInfo.obj().nullable().toJson(writer, customScalarAdapters, value.paymentTxInfo)
        }

        val RESPONSE_NAMES: List<String> = listOf("paymentRefId", "paymentTxInfo")
    }

    /**
     * Same fields and rules as the PaymentTxInfo adapter of the bad-debt mutation, typed to this
     * mutation's class.
     */
    object PaymentTxInfo: Adapter<ParkingManualCheckoutMutation.PaymentTxInfo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingManualCheckoutMutation.PaymentTxInfo {
            var _amount: Int? = null
            var _requestId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _requestId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // When paymentTxInfo is present, both inner fields are required, so {"amount":500}
            // alone fails on "requestId".
            return ParkingManualCheckoutMutation.PaymentTxInfo(
                amount = _amount ?: missingField(reader, "amount"),
                requestId = _requestId ?: missingField(reader, "requestId")
            )
        }

        /**
         * amount is written before requestId, the order of RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParkingManualCheckoutMutation.PaymentTxInfo) {
            writer.name("amount")
            IntAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("requestId")
            StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
        }

        /**
         * These indexes must stay aligned with the when branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("amount", "requestId")
    }
}
