/*
 * Parses and writes the JSON of the car park payment-status response through three nested adapter
 * objects, Data, CarPark and CheckWeChatPaymentStatus, each handling one level of
 * carPark.checkWeChatPaymentStatus. Each fromJson runs with the reader already inside its object,
 * and nested levels go through obj(), which supplies the braces. carPark, checkWeChatPaymentStatus
 * and success are required and fail the parse through missingField when absent. gracePeriod may be
 * missing or null.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.CheckParkingWeChatPaymentQuery

object CheckParkingWeChatPaymentQuery_ResponseAdapter {
    object Data : Adapter<CheckParkingWeChatPaymentQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("carPark")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckParkingWeChatPaymentQuery.Data {
            var _carPark: CheckParkingWeChatPaymentQuery.CarPark? = null
            // Loops until selectName returns -1 at the end of the object. Keys not in
            // RESPONSE_NAMES are skipped by selectName rather than reaching the when.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _carPark = CarPark.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CheckParkingWeChatPaymentQuery.Data(
                carPark = _carPark ?: missingField(reader, "carPark"),
            )
        }

        /**
         * Writes the field without braces, so it must run inside an object the caller has opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckParkingWeChatPaymentQuery.Data) {
            writer.name("carPark")
            CarPark.obj().toJson(writer, customScalarAdapters, value.carPark)
        }
    }

    object CarPark : Adapter<CheckParkingWeChatPaymentQuery.CarPark> {
        val RESPONSE_NAMES: List<String> = listOf("checkWeChatPaymentStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckParkingWeChatPaymentQuery.CarPark {
            var _checkWeChatPaymentStatus: CheckParkingWeChatPaymentQuery.CheckWeChatPaymentStatus? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _checkWeChatPaymentStatus = CheckWeChatPaymentStatus.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CheckParkingWeChatPaymentQuery.CarPark(
                checkWeChatPaymentStatus = _checkWeChatPaymentStatus ?: missingField(reader, "checkWeChatPaymentStatus"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckParkingWeChatPaymentQuery.CarPark) {
            writer.name("checkWeChatPaymentStatus")
            CheckWeChatPaymentStatus.obj().toJson(writer, customScalarAdapters, value.checkWeChatPaymentStatus)
        }
    }

    object CheckWeChatPaymentStatus : Adapter<CheckParkingWeChatPaymentQuery.CheckWeChatPaymentStatus> {
        val RESPONSE_NAMES: List<String> = listOf("gracePeriod", "success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckParkingWeChatPaymentQuery.CheckWeChatPaymentStatus {
            var _gracePeriod: Int? = null
            var _success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableIntAdapter accepts a JSON null here, leaving _gracePeriod null just
                    // as when the key is absent.
                    0 -> _gracePeriod = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"success": false} this yields gracePeriod null and success false. For
            // {"gracePeriod": 3} alone, missingField throws for success.
            return CheckParkingWeChatPaymentQuery.CheckWeChatPaymentStatus(
                gracePeriod = _gracePeriod,
                success = _success ?: missingField(reader, "success"),
            )
        }

        /**
         * gracePeriod is always written, as a JSON null when it has no value, so the written
         * object always carries both keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckParkingWeChatPaymentQuery.CheckWeChatPaymentStatus) {
            writer.name("gracePeriod")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.gracePeriod)
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
