/*
 * Converts the JSON response of the reward stock query into Kotlin objects and back, nesting Data,
 * Reward, DetailV2 and a list of RedeemLocation entries. Reading follows that nesting: each level
 * loops over its known field names, passes child objects to the next adapter, and after the object
 * ends checks its required fields. Only redeemLocations may be null, and every other field must be
 * present, down to each location's counts. Writing walks the same chain and emits every field,
 * nulls included.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RewardStockQuery
import com.apollographql.apollo.api.json.JsonWriter

object RewardStockQuery_ResponseAdapter {
    object Data: Adapter<RewardStockQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("reward")

        /**
         * For the input {"reward":{"detailV2":{"redeemLocations":[]}}}, this yields a Data holding
         * a Reward whose DetailV2 has an empty location list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardStockQuery.Data {
            var reward: RewardStockQuery.Reward? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> reward = Reward.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing reward fails here through missingField instead of producing a partial
            // Data.
            return RewardStockQuery.Data(
                reward = reward ?: missingField(reader, "reward")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardStockQuery.Data) {
            writer.name("reward")
            Reward.obj().toJson(writer, customScalarAdapters, value.reward)
        }
    }

    object DetailV2: Adapter<RewardStockQuery.DetailV2> {
        val RESPONSE_NAMES: List<String> = listOf("redeemLocations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardStockQuery.DetailV2 {
            var redeemLocations: List<RewardStockQuery.RedeemLocation>? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and decodes each element with RedeemLocation
                    // inside that element's own object braces. nullable() lets a JSON null through
                    // as a null list rather than an empty one.
                    0 -> redeemLocations = RedeemLocation.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // redeemLocations is not checked, so an absent key and an explicit null both leave it
            // null.
            return RewardStockQuery.DetailV2(
                redeemLocations = redeemLocations
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardStockQuery.DetailV2) {
            writer.name("redeemLocations")
            // A null list is written as JSON null, not as an empty array.
            RedeemLocation.obj().list().nullable().toJson(writer, customScalarAdapters, value.redeemLocations)
        }
    }

    object RedeemLocation: Adapter<RewardStockQuery.RedeemLocation> {
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "remainingStockCount", "totalStockCount")

        /**
         * All four fields are required, so a location object lacking any of them, for example one
         * without totalStockCount, fails on that field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardStockQuery.RedeemLocation {
            var id: String? = null
            var name: String? = null
            var remainingStockCount: Int? = null
            var totalStockCount: Int? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Counts are read as JSON integers through IntAdapter. Nothing here compares
                    // remainingStockCount with totalStockCount, so a remaining count above the
                    // total is accepted as it is.
                    2 -> remainingStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> totalStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RewardStockQuery.RedeemLocation(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                remainingStockCount = remainingStockCount ?: missingField(reader, "remainingStockCount"),
                totalStockCount = totalStockCount ?: missingField(reader, "totalStockCount")
            )
        }

        /**
         * Fields are written in RESPONSE_NAMES order. The reader matches fields by name, so their
         * order in the JSON does not affect reading back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardStockQuery.RedeemLocation) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("remainingStockCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.remainingStockCount)
            writer.name("totalStockCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalStockCount)
        }
    }

    object Reward: Adapter<RewardStockQuery.Reward> {
        val RESPONSE_NAMES: List<String> = listOf("detailV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardStockQuery.Reward {
            var detailV2: RewardStockQuery.DetailV2? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> detailV2 = DetailV2.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // detailV2 is required here, even though the list it holds may be null.
            return RewardStockQuery.Reward(
                detailV2 = detailV2 ?: missingField(reader, "detailV2")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardStockQuery.Reward) {
            writer.name("detailV2")
            DetailV2.obj().toJson(writer, customScalarAdapters, value.detailV2)
        }
    }
}
