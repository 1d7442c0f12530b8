/*
 * Converts the JSON response of RewardDetailForCampaignQuery to and from its typed result through
 * four nested adapters: Data holds Reward, Reward holds DetailV2, and DetailV2 holds Provider.
 * Each fromJson reads the keys of the current object with selectName against its RESPONSE_NAMES.
 * It keeps each matched value in a nullable local, then builds the result after the loop, calling
 * missingField for any required value that never arrived. Nested objects go through obj(), which
 * opens and closes the child JSON object around the inner adapter. Each toJson writes the same
 * keys in list order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RewardDetailForCampaignQuery
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import app.graphql.adapter.ProviderTypeAdapter
import app.graphql.adapter.RewardUsageTypeAdapter

public object RewardDetailForCampaignQuery_ResponseAdapter {
    public object Data : Adapter<RewardDetailForCampaignQuery.Data> {
        /**
         * The position of each name in this list is the number the when in fromJson matches on, so
         * reordering the list without the branches would put values into the wrong fields.
         */
        public val RESPONSE_NAMES: List<String> = listOf("reward")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RewardDetailForCampaignQuery.Data {
            // Stays null until the "reward" key is read, so a response without it reaches
            // missingField instead of producing a Data.
            var reward: RewardDetailForCampaignQuery.Reward? = null

            // The loop runs while selectName returns a listed index; any other result hits the
            // else branch and ends the read of this object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> reward = Reward.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RewardDetailForCampaignQuery.Data(
                reward = reward ?: missingField(reader, "reward")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RewardDetailForCampaignQuery.Data
        ) {
            // Only the key and its value are written here; the enclosing braces are not, and for
            // the nested levels obj() adds them.
            writer.name("reward")
            Reward.obj().toJson(writer, customScalarAdapters, value.reward)
        }
    }

    /**
     * Unwraps the single "detailV2" field, using the same read pattern as Data one level deeper.
     */
    public object Reward : Adapter<RewardDetailForCampaignQuery.Reward> {
        public val RESPONSE_NAMES: List<String> = listOf("detailV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RewardDetailForCampaignQuery.Reward {
            var detailV2: RewardDetailForCampaignQuery.DetailV2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> detailV2 = DetailV2.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RewardDetailForCampaignQuery.Reward(
                detailV2 = detailV2 ?: missingField(reader, "detailV2")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RewardDetailForCampaignQuery.Reward
        ) {
            writer.name("detailV2")
            DetailV2.obj().toJson(writer, customScalarAdapters, value.detailV2)
        }
    }

    public object DetailV2 : Adapter<RewardDetailForCampaignQuery.DetailV2> {
        /**
         * There are nine keys, and indices 0 to 8 match the fromJson branches one for one; for
         * example "provider" is index 3 and goes to the Provider adapter.
         */
        public val RESPONSE_NAMES: List<String> = listOf("detailId",
            "rewardName", "rewardType", "provider", "rewardImgUrl", "validRedeemEndDateTime",
            "validRedeemStartDateTime", "description", "tnc")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RewardDetailForCampaignQuery.DetailV2 {
            var detailId: String? = null
            var rewardName: String? = null
            var rewardType: GqlRewardUsageType? = null
            var provider: RewardDetailForCampaignQuery.Provider? = null
            var rewardImgUrl: String? = null
            // This is the only DetailV2 field allowed to stay null; it is passed on as is rather
            // than reported missing.
            var validRedeemEndDateTime: Long? = null
            var validRedeemStartDateTime: Long? = null
            var description: String? = null
            var tnc: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> detailId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> rewardName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> rewardType = RewardUsageTypeAdapter.fromJson(reader, customScalarAdapters)
                    3 -> provider = Provider.obj().fromJson(reader, customScalarAdapters)
                    4 -> rewardImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets a JSON null here become a Kotlin null instead of being
                    // handed to the plain LongAdapter.
                    5 -> validRedeemEndDateTime = LongAdapter.nullable().fromJson(reader,
                        customScalarAdapters)
                    // Unlike the end time, the start time is read without nullable(), and a null
                    // result is later reported through missingField.
                    6 -> validRedeemStartDateTime = LongAdapter.fromJson(reader, customScalarAdapters)
                    7 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> tnc = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every local except validRedeemEndDateTime passes through missingField when null, and
            // missingField throws; for example, a DetailV2 without "tnc" fails as a whole even if
            // the other eight keys were read.
            return RewardDetailForCampaignQuery.DetailV2(
                detailId = detailId ?: missingField(reader, "detailId"),
                rewardName = rewardName ?: missingField(reader, "rewardName"),
                rewardType = rewardType ?: missingField(reader, "rewardType"),
                provider = provider ?: missingField(reader, "provider"),
                rewardImgUrl = rewardImgUrl ?: missingField(reader, "rewardImgUrl"),
                validRedeemEndDateTime = validRedeemEndDateTime,
                validRedeemStartDateTime = validRedeemStartDateTime ?: missingField(reader,
                    "validRedeemStartDateTime"),
                description = description ?: missingField(reader, "description"),
                tnc = tnc ?: missingField(reader, "tnc")
            )
        }

        /**
         * Writes all nine keys in RESPONSE_NAMES order, with each value going through the same
         * adapter fromJson uses for that key.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RewardDetailForCampaignQuery.DetailV2
        ) {
            writer.name("detailId")
            StringAdapter.toJson(writer, customScalarAdapters, value.detailId)
            writer.name("rewardName")
            StringAdapter.toJson(writer, customScalarAdapters, value.rewardName)
            writer.name("rewardType")
            RewardUsageTypeAdapter.toJson(writer, customScalarAdapters, value.rewardType)
            writer.name("provider")
            Provider.obj().toJson(writer, customScalarAdapters, value.provider)
            writer.name("rewardImgUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.rewardImgUrl)
            writer.name("validRedeemEndDateTime")
            // This mirrors the read side: the nullable wrapper lets a null end time be written,
            // while the other fields use non-null adapters.
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.validRedeemEndDateTime)
            writer.name("validRedeemStartDateTime")
            LongAdapter.toJson(writer, customScalarAdapters, value.validRedeemStartDateTime)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("tnc")
            StringAdapter.toJson(writer, customScalarAdapters, value.tnc)
        }
    }

    /**
     * Reads the provider block nested inside DetailV2: type is decoded into GqlProviderType, id as
     * an Int, and name and logoImgUrl as strings.
     */
    public object Provider : Adapter<RewardDetailForCampaignQuery.Provider> {
        public val RESPONSE_NAMES: List<String> = listOf("type", "id", "name", "logoImgUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RewardDetailForCampaignQuery.Provider {
            var type: GqlProviderType? = null
            var id: Int? = null
            var name: String? = null
            var logoImgUrl: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // ProviderTypeAdapter and RewardUsageTypeAdapter are imported from
                    // app.graphql.adapter rather than the Apollo library, so the enum decoding
                    // happens in those adapters.
                    0 -> type = ProviderTypeAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four provider fields are required, and any one still null after the loop makes
            // missingField throw.
            return RewardDetailForCampaignQuery.Provider(
                type = type ?: missingField(reader, "type"),
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                logoImgUrl = logoImgUrl ?: missingField(reader, "logoImgUrl")
            )
        }

        /**
         * Writes the four provider fields in the same order as RESPONSE_NAMES, under the same key
         * names that fromJson selects on.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RewardDetailForCampaignQuery.Provider
        ) {
            writer.name("type")
            ProviderTypeAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("logoImgUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
        }
    }
}
