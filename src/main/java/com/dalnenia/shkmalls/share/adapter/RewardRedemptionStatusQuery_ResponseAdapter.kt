/*
 * Converts the JSON response of the reward redemption status query into nested Kotlin objects and
 * back, with one adapter object per level. Reading starts at Data, which hands the
 * rewardRedemption object to RewardRedemption, which hands queueStatus to QueueStatus, so the JSON
 * must nest in that order. Each reader loops over its known field names, keeps the last value seen
 * for each, and after the object ends checks the required fields. Writing walks the same chain
 * top-down and emits each field by name.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RewardRedemptionStatusQuery
import com.dalnenia.shkmalls.share.type.GqlRewardRedemptionQueueStatus
import app.graphql.adapter.RedemptionQueueStatusAdapter
import com.apollographql.apollo.api.json.JsonWriter

object RewardRedemptionStatusQuery_ResponseAdapter {
    object Data: Adapter<RewardRedemptionStatusQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("rewardRedemption")

        /**
         * Loops until selectName stops yielding a known index; a repeated key simply overwrites
         * the earlier value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRedemptionStatusQuery.Data {
            var rewardRedemption: RewardRedemptionStatusQuery.RewardRedemption? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the child adapter so that it consumes the braces of the nested
                    // JSON object around the child's own fields.
                    0 -> rewardRedemption = RewardRedemption.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without rewardRedemption fails here through missingField instead of
            // producing a Data with a null child.
            return RewardRedemptionStatusQuery.Data(
                rewardRedemption = rewardRedemption ?: missingField(reader, "rewardRedemption")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardRedemptionStatusQuery.Data) {
            writer.name("rewardRedemption")
            RewardRedemption.obj().toJson(writer, customScalarAdapters, value.rewardRedemption)
        }
    }

    object QueueStatus: Adapter<RewardRedemptionStatusQuery.QueueStatus> {
        val RESPONSE_NAMES: List<String> = listOf("status", "errorCode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRedemptionStatusQuery.QueueStatus {
            var status: GqlRewardRedemptionQueueStatus? = null
            var errorCode: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Reading hands status decoding to RedemptionQueueStatusAdapter, while toJson
                    // writes status.rawValue as a plain string.
                    0 -> status = RedemptionQueueStatusAdapter.parse(reader, customScalarAdapters)
                    // errorCode may be absent or JSON null; in both cases it stays null and is not
                    // checked by missingField.
                    1 -> errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only status is mandatory: an object holding only status yields a QueueStatus with a
            // null errorCode, while one holding only errorCode fails on the missing status.
            return RewardRedemptionStatusQuery.QueueStatus(
                status = status ?: missingField(reader, "status"),
                errorCode = errorCode
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardRedemptionStatusQuery.QueueStatus) {
            writer.name("status")
            writer.value(value.status.rawValue)
            writer.name("errorCode")
            // A null errorCode is still written, as an explicit JSON null under its name.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
        }
    }

    object RewardRedemption: Adapter<RewardRedemptionStatusQuery.RewardRedemption> {
        val RESPONSE_NAMES: List<String> = listOf("queueStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRedemptionStatusQuery.RewardRedemption {
            var queueStatus: RewardRedemptionStatusQuery.QueueStatus? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> queueStatus = QueueStatus.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RewardRedemptionStatusQuery.RewardRedemption(
                queueStatus = queueStatus ?: missingField(reader, "queueStatus")
            )
        }

        /**
         * queueStatus is written inside its own object, mirroring the nesting that fromJson
         * expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardRedemptionStatusQuery.RewardRedemption) {
            writer.name("queueStatus")
            QueueStatus.obj().toJson(writer, customScalarAdapters, value.queueStatus)
        }
    }
}
