/*
 * Converts the data of a campaign progress response between JSON and the CampaignProcessQuery
 * model classes, with one adapter object for each nested object. Reading starts at Data and goes
 * down through Campaign and CampaignProgress to a list of Tier objects and an optional spending
 * status. Each Tier branches into four quota counters, Option lists that hold Reward lists with
 * optional RedeemLocation lists, and Requirement lists whose optional SpecifiedShop holds a
 * FilterOption of Category and Mall lists. Every fromJson gathers fields into nullable locals
 * while looping over names, rejects any absent required field, and then builds the model. Every
 * toJson writes the fields back in responseNames order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.graphql.adapter.CampaignRequirementTypeAdapter
import app.graphql.adapter.CampaignRewardTypeAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.CampaignProcessQuery
import com.dalnenia.shkmalls.share.type.GqlCampaignRequirementType
import com.dalnenia.shkmalls.share.type.GqlCampaignRewardType

/**
 * Holds one Adapter per object level of CampaignProcessQuery. Each fromJson starts with
 * the reader already inside its object, and each toJson writes only names and values. The obj()
 * wrapper at every call site supplies the surrounding object.
 */
object CampaignProcessQuery_ResponseAdapter {

    /**
     * Reads the single campaignProgress field of a campaign object. The field is required, so a
     * campaign object without it throws instead of producing a model.
     */
    object Campaign: Adapter<CampaignProcessQuery.Campaign>{

        /**
         * A name's position in this list is the number selectName returns for it, so each branch
         * index in the when below must match the same position here. Reordering or inserting names
         * without renumbering the branches would store values in the wrong fields.
         */
        val responseNames = listOf(
            "campaignProgress",
        )

        /**
         * For {"campaignProgress": {...}}, selectName returns 0 and the nested object is read. The
         * next call finds no more names and returns -1, which leaves the loop through the else
         * branch.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.Campaign {

            // Starts as null so the check after the loop can tell an absent key from one that was
            // read.
            var campaignProgress: CampaignProcessQuery.CampaignProgress? = null
            while (true) {
                // Names not in responseNames never reach the when, because selectName skips their
                // values. Only the end of the object leads to the else branch.
                when (reader.selectName(responseNames)) {
                    0 -> campaignProgress = CampaignProgress.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField never returns, so the compiler treats campaignProgress as non-null in
            // the constructor call. Without this check that call would not compile.
            if (campaignProgress == null) missingField(reader, "campaignProgress")

            return CampaignProcessQuery.Campaign(
                campaignProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.Campaign) {
            // writer.name writes the key, and the also block writes its value through the same
            // writer. The value must come straight after the name, so nothing else may be written
            // between them.
            writer.name( "campaignProgress").also {
                CampaignProgress.obj().toJson(writer, customScalarAdapters, value.campaignProgress)
            }
        }
    }

    /**
     * Reads the progress object. tiers is a required array, while cumulativeSpendingStatus may be
     * absent or JSON null and then stays null in the model.
     */
    object CampaignProgress: Adapter<CampaignProcessQuery.CampaignProgress>{

        val responseNames = listOf(
            "tiers",
            "cumulativeSpendingStatus",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.CampaignProgress {

            var tiers: List<CampaignProcessQuery.Tier>? = null
            var cumulativeSpendingStatus: CampaignProcessQuery.CumulativeSpendingStatus? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // list() reads a JSON array and applies the Tier object adapter to each
                    // element. An empty array gives an empty list, which passes the null check
                    // below.
                    0 -> tiers = Tier.obj().list().fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into null. No check follows for this field, so
                    // a missing key gives the same null as an explicit null.
                    1 -> cumulativeSpendingStatus = CumulativeSpendingStatus.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only tiers is checked. cumulativeSpendingStatus is passed on unchecked, so the
            // constructor accepts it as null.
            if (tiers == null) missingField(reader, "tiers")

            return CampaignProcessQuery.CampaignProgress(
                tiers,
                cumulativeSpendingStatus
            )
        }

        /**
         * Writes tiers before cumulativeSpendingStatus, the same order as responseNames. The
         * nullable wrapper writes a null status as a JSON null instead of leaving the key out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.CampaignProgress) {
            writer.name( "tiers").also {
                Tier.obj().list().toJson(writer, customScalarAdapters, value.tiers)
            }
            writer.name( "cumulativeSpendingStatus").also {
                CumulativeSpendingStatus.obj().nullable().toJson(writer, customScalarAdapters, value.cumulativeSpendingStatus)
            }
        }
    }

    /**
     * Reads one category entry of a filter option. Both the integer id and the string name are
     * required.
     */
    object Category: Adapter<CampaignProcessQuery.Category>{

        val responseNames = listOf(
            "id",
            "name",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.Category {

            // The local is named categoryId while the JSON key is "id". The missingField call
            // below reports the JSON key, so error messages name the field as it appears in the
            // response.
            var categoryId: Int? = null
            var categoryName: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> categoryId = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> categoryName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The checks run in responseNames order, so when both keys are absent the error names
            // "id", the first check that fails.
            if (categoryId == null) missingField(reader, "id")
            if (categoryName == null) missingField(reader, "name")

            return CampaignProcessQuery.Category(
                categoryId,
                categoryName
            )
        }

        /**
         * Writes the model's id and name under the keys "id" and "name", mirroring the mapping in
         * fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.Category) {
            writer.name( "id").also {
                IntAdapter.toJson(writer, customScalarAdapters, value.id)
            }
            writer.name( "name").also {
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
            }
        }
    }

    /**
     * Reads the cumulative spending status. The status itself is optional in CampaignProgress, but
     * once the object is present all four of its fields are required.
     */
    object CumulativeSpendingStatus: Adapter<CampaignProcessQuery.CumulativeSpendingStatus>{

        val responseNames = listOf(
            "completed",
            "currentSpending",
            "currentTierLevel",
            "spendingSteps",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.CumulativeSpendingStatus {

            var completed: Boolean? = null
            var currentSpending: Int? = null
            var currentTierLevel: String? = null
            var spendingSteps: List<Int>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currentSpending = IntAdapter.fromJson(reader, customScalarAdapters)
                    // currentTierLevel is read as a string, while Tier reads tierLevel as an
                    // integer, so comparing the two needs a conversion.
                    2 -> currentTierLevel = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each element goes through IntAdapter, not its nullable form. For [100, 300,
                    // 500], list() yields a list of three Ints in that order, and an empty array
                    // yields an empty list.
                    3 -> spendingSteps = IntAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The four fields are checked in turn. A status object that lacks both currentSpending
            // and spendingSteps reports currentSpending, because that check runs first.
            if (completed == null) missingField(reader, "completed")
            if (currentSpending == null) missingField(reader, "currentSpending")
            if (currentTierLevel == null) missingField(reader, "currentTierLevel")
            if (spendingSteps == null) missingField(reader, "spendingSteps")

            return CampaignProcessQuery.CumulativeSpendingStatus(
                completed,
                currentSpending,
                currentTierLevel,
                spendingSteps
            )
        }

        /**
         * Writes all four fields in responseNames order, using the same scalar adapters that
         * fromJson reads with.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.CumulativeSpendingStatus) {
            writer.name( "completed").also {
                BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
            }
            writer.name( "currentSpending").also {
                IntAdapter.toJson(writer, customScalarAdapters, value.currentSpending)
            }
            writer.name( "currentTierLevel").also {
                StringAdapter.toJson(writer, customScalarAdapters, value.currentTierLevel)
            }
            writer.name( "spendingSteps").also {
                IntAdapter.list().toJson(writer, customScalarAdapters, value.spendingSteps)
            }
        }
    }

    /**
     * Top-level adapter for the response's data object. Every other adapter in this object is
     * reached from here through nested obj() calls, starting with campaign.
     */
    object Data: Adapter<CampaignProcessQuery.Data>{

        val responseNames = listOf(
            "campaign",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.Data {

            var campaign: CampaignProcessQuery.Campaign? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // campaign is read without nullable(), so this branch never stores null. A
                    // null campaign can only come from an absent key, which the check below
                    // rejects.
                    0 -> campaign = Campaign.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the data has no campaign, reading fails here with the name "campaign" instead of
            // producing an empty Data.
            if (campaign == null) missingField(reader, "campaign")

            return CampaignProcessQuery.Data(
                campaign
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.Data) {
            writer.name( "campaign").also {
                Campaign.obj().toJson(writer, customScalarAdapters, value.campaign)
            }
        }
    }

    /**
     * Reads the filter option of a specified shop. Both category and malls are required arrays of
     * objects, and either may be empty.
     */
    object FilterOption: Adapter<CampaignProcessQuery.FilterOption>{

        val responseNames = listOf(
            "category",
            "malls",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.FilterOption {

            var category: List<CampaignProcessQuery.Category>? = null
            var malls: List<CampaignProcessQuery.Mall>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // The key is the singular "category", yet it holds an array, which is read as
                    // a list of Category objects.
                    0 -> category = Category.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> malls = Mall.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both arrays are checked in responseNames order, so a filter option missing both keys
            // reports "category".
            if (category == null) missingField(reader, "category")
            if (malls == null) missingField(reader, "malls")

            return CampaignProcessQuery.FilterOption(
                category,
                malls
            )
        }

        /**
         * Writes category and then malls as arrays, each element through its own object adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.FilterOption) {
            writer.name( "category").also {
                Category.obj().list().toJson(writer, customScalarAdapters, value.category)
            }
            writer.name( "malls").also {
                Mall.obj().list().toJson(writer, customScalarAdapters, value.malls)
            }
        }
    }

    /**
     * Reads a mall entry. It has the same shape as Category, an integer id and a string name, but
     * builds its own model type, so each adapter must be changed on its own.
     */
    object Mall: Adapter<CampaignProcessQuery.Mall>{

        val responseNames = listOf(
            "id",
            "name",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.Mall {

            // As in Category, the locals mallId and mallName differ from the JSON keys. The checks
            // below report "id" and "name".
            var mallId: Int? = null
            var mallName: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> mallId = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> mallName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (mallId == null) missingField(reader, "id")
            if (mallName == null) missingField(reader, "name")

            return CampaignProcessQuery.Mall(
                mallId,
                mallName
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.Mall) {
            writer.name( "id").also {
                IntAdapter.toJson(writer, customScalarAdapters, value.id)
            }
            writer.name( "name").also {
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
            }
        }
    }

    /**
     * Reads one option of a tier: a required string optionId and a required rewards array.
     */
    object Option: Adapter<CampaignProcessQuery.Option>{

        val responseNames = listOf(
            "optionId",
            "rewards",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.Option {

            var optionId: String? = null
            var rewards: List<CampaignProcessQuery.Reward>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> optionId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each element of rewards is read by Reward, which may in turn read a nested
                    // list of redeem locations. An option therefore carries the whole reward tree
                    // beneath it.
                    1 -> rewards = Reward.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. An empty rewards array passes this check because only null
            // is rejected.
            if (optionId == null) missingField(reader, "optionId")
            if (rewards == null) missingField(reader, "rewards")

            return CampaignProcessQuery.Option(
                optionId,
                rewards
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.Option) {
            writer.name( "optionId").also {
                StringAdapter.toJson(writer, customScalarAdapters, value.optionId)
            }
            writer.name( "rewards").also {
                Reward.obj().list().toJson(writer, customScalarAdapters, value.rewards)
            }
        }
    }

    /**
     * Reads a place where a reward can be redeemed, together with its stock counts. All four
     * fields are required, and the id is read as a string, unlike the integer ids of Category and
     * Mall.
     */
    object RedeemLocation: Adapter<CampaignProcessQuery.RedeemLocation>{

        val responseNames = listOf(
            "id",
            "name",
            "remainingStockCount",
            "totalStockCount",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.RedeemLocation {

            var locationId: String? = null
            var locationName: String? = null
            var remainingStockCount: Int? = null
            var totalStockCount: Int? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> locationName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The two stock counts are read on their own and taken as given, with no range
                    // check between them. For example, 12 remaining against 10 total passes
                    // through unchanged.
                    2 -> remainingStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> totalStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Errors name the JSON keys "id" and "name", not the locals locationId and
            // locationName.
            if (locationId == null) missingField(reader, "id")
            if (locationName == null) missingField(reader, "name")
            if (remainingStockCount == null) missingField(reader, "remainingStockCount")
            if (totalStockCount == null) missingField(reader, "totalStockCount")

            return CampaignProcessQuery.RedeemLocation(
                locationId,
                locationName,
                remainingStockCount,
                totalStockCount
            )
        }

        /**
         * Writes the four fields in responseNames order, with the string id and name first and the
         * integer counts after.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.RedeemLocation) {
            writer.name( "id").also {
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }
            writer.name( "name").also {
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
            }
            writer.name( "remainingStockCount").also {
                IntAdapter.toJson(writer, customScalarAdapters, value.remainingStockCount)
            }
            writer.name( "totalStockCount").also {
                IntAdapter.toJson(writer, customScalarAdapters, value.totalStockCount)
            }
        }
    }

    /**
     * Reads one requirement of a tier. Only type and fulfilled are required. The other four fields
     * may be absent or null and then stay null.
     */
    object Requirement: Adapter<CampaignProcessQuery.Requirement>{

        val responseNames = listOf(
            "type",
            "fulfilled",
            "displayOverride",
            "currentValue",
            "requiredSpendingAmount",
            "specifiedShop",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.Requirement {

            var type: GqlCampaignRequirementType? = null
            var fulfilled: Boolean? = null
            var displayOverride: String? = null
            var currentValue: String? = null
            var requiredSpendingAmount: Int? = null
            var specifiedShop: CampaignProcessQuery.SpecifiedShop? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // type is read through CampaignRequirementTypeAdapter into a
                    // GqlCampaignRequirementType value.
                    0 -> type = CampaignRequirementTypeAdapter.fromJson(reader, customScalarAdapters)
                    1 -> fulfilled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null. Because no check follows, an
                    // absent displayOverride or currentValue also ends up null.
                    2 -> displayOverride = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> currentValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // requiredSpendingAmount is a nullable integer, so a requirement without a
                    // spending amount still reads successfully.
                    4 -> requiredSpendingAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // specifiedShop may be null. When present, it must hold both filterOption and
                    // shopIds, which SpecifiedShop checks.
                    5 -> specifiedShop = SpecifiedShop.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There are only these two checks, one for each field read with a non-null adapter.
            if (type == null) missingField(reader, "type")
            if (fulfilled == null) missingField(reader, "fulfilled")

            return CampaignProcessQuery.Requirement(
                type,
                fulfilled,
                displayOverride,
                currentValue,
                requiredSpendingAmount,
                specifiedShop
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.Requirement) {
            writer.name( "type").also {
                // Writes the type as the enum's rawValue string directly on the writer, not
                // through the CampaignRequirementTypeAdapter that fromJson uses.
                writer.value(value.type.rawValue)
            }
            writer.name( "fulfilled").also {
                BooleanAdapter.toJson(writer, customScalarAdapters, value.fulfilled)
            }
            // The nullable fields are written as JSON nulls when absent from the model, so the
            // output always contains all six keys.
            writer.name( "displayOverride").also {
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayOverride)
            }
            writer.name( "currentValue").also {
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentValue)
            }
            writer.name( "requiredSpendingAmount").also {
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.requiredSpendingAmount)
            }
            writer.name( "specifiedShop").also {
                SpecifiedShop.obj().nullable().toJson(writer, customScalarAdapters, value.specifiedShop)
            }
        }
    }

    /**
     * Reads one reward of an option. mallId, rewardName, qty, requiredSelectLocation and type are
     * required. rewardId, rewardImage and redeemLocations may be null.
     */
    object Reward: Adapter<CampaignProcessQuery.Reward>{

        val responseNames = listOf(
            "mallId",
            "rewardId",
            "rewardName",
            "rewardImage",
            "qty",
            "requiredSelectLocation",
            "redeemLocations",
            "type",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.Reward {

            var mallId: Int? = null
            var rewardId: String? = null
            var rewardName: String? = null
            var rewardImage: String? = null
            var qty: Int? = null
            var requiredSelectLocation: Boolean? = null
            var redeemLocations: List<CampaignProcessQuery.RedeemLocation>? = null
            var type: GqlCampaignRewardType? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> mallId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // rewardId is read as a nullable string, so unlike optionId and tierId it may
                    // be missing or null without an error.
                    1 -> rewardId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> rewardName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> rewardImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> qty = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> requiredSelectLocation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() wraps the whole list, so the array itself may be null. Its
                    // elements go through RedeemLocation without nullable(), so each one must be
                    // an object. For [] the result is an empty list, not null.
                    6 -> redeemLocations = RedeemLocation.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // type is read through CampaignRewardTypeAdapter.readValue instead of a
                    // fromJson call, and the result is a GqlCampaignRewardType.
                    7 -> type = CampaignRewardTypeAdapter.readValue(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Five checks run in responseNames order. A reward missing both rewardName and type
            // reports rewardName.
            if (mallId == null) missingField(reader, "mallId")
            if (rewardName == null) missingField(reader, "rewardName")
            if (qty == null) missingField(reader, "qty")
            if (requiredSelectLocation == null) missingField(reader, "requiredSelectLocation")
            if (type == null) missingField(reader, "type")

            return CampaignProcessQuery.Reward(
                mallId,
                rewardId,
                rewardName,
                rewardImage,
                qty,
                requiredSelectLocation,
                redeemLocations,
                type
            )
        }

        /**
         * Writes all eight fields in responseNames order. Null rewardId, rewardImage and
         * redeemLocations values are written as JSON nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.Reward) {
            writer.name( "mallId").also {
                IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
            }
            writer.name( "rewardId").also {
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.rewardId)
            }
            writer.name( "rewardName").also {
                StringAdapter.toJson(writer, customScalarAdapters, value.rewardName)
            }
            writer.name( "rewardImage").also {
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.rewardImage)
            }
            writer.name( "qty").also {
                IntAdapter.toJson(writer, customScalarAdapters, value.qty)
            }
            writer.name( "requiredSelectLocation").also {
                BooleanAdapter.toJson(writer, customScalarAdapters, value.requiredSelectLocation)
            }
            writer.name( "redeemLocations").also {
                RedeemLocation.obj().list().nullable().toJson(writer, customScalarAdapters, value.redeemLocations)
            }
            writer.name( "type").also {
                // As in Requirement, the reward type is written directly as its rawValue string.
                writer.value(value.type.rawValue)
            }
        }
    }

    /**
     * Reads the shop restriction of a requirement: a required FilterOption object and a required
     * array of integer shop ids.
     */
    object SpecifiedShop: Adapter<CampaignProcessQuery.SpecifiedShop>{

        val responseNames = listOf(
            "filterOption",
            "shopIds",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.SpecifiedShop {

            var filterOption: CampaignProcessQuery.FilterOption? = null
            var shopIds: List<Int>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> filterOption = FilterOption.obj().fromJson(reader, customScalarAdapters)
                    // shopIds is a plain integer array kept apart from the category and mall lists
                    // inside filterOption. It is required but may be empty.
                    1 -> shopIds = IntAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // filterOption is checked first, so an object missing both keys reports
            // "filterOption".
            if (filterOption == null) missingField(reader, "filterOption")
            if (shopIds == null) missingField(reader, "shopIds")

            return CampaignProcessQuery.SpecifiedShop(
                filterOption,
                shopIds
            )
        }

        /**
         * Writes filterOption as a nested object and then shopIds as an integer array.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.SpecifiedShop) {
            writer.name( "filterOption").also {
                FilterOption.obj().toJson(writer, customScalarAdapters, value.filterOption)
            }
            writer.name( "shopIds").also {
                IntAdapter.list().toJson(writer, customScalarAdapters, value.shopIds)
            }
        }
    }

    /**
     * Reads one tier of the campaign progress, the widest object here with twelve fields. Eleven
     * are required, and only maxNumberOfReceipt may be null.
     */
    object Tier: Adapter<CampaignProcessQuery.Tier>{

        /**
         * These twelve names map to branches 0 through 11 below. Adding a field means appending a
         * name and a branch with the next index, plus a local, a check if the field is required, a
         * constructor argument and a toJson entry.
         */
        val responseNames = listOf(
            "canRedeemInApp",
            "tierId",
            "tierLevel",
            "tierDescription",
            "maxNumberOfReceipt",
            "tierTotalRedeemQuotaCounter",
            "tierMemberDailyQuotaCounter",
            "tierMemberRedeemQuotaCounter",
            "tierTotalDailyQuotaCounter",
            "missingConfigRewards",
            "options",
            "requirement",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.Tier {

            var canRedeemInApp: Boolean? = null
            var tierId: String? = null
            var tierLevel: Int? = null
            var tierDescription: String? = null
            var maxNumberOfReceipt: Int? = null
            var tierTotalRedeemQuotaCounter: CampaignProcessQuery.TierTotalRedeemQuotaCounter? = null
            var tierMemberDailyQuotaCounter: CampaignProcessQuery.TierMemberDailyQuotaCounter? = null
            var tierMemberRedeemQuotaCounter: CampaignProcessQuery.TierMemberRedeemQuotaCounter? = null
            var tierTotalDailyQuotaCounter: CampaignProcessQuery.TierTotalDailyQuotaCounter? = null
            var missingConfigRewards: Boolean? = null
            var options: List<CampaignProcessQuery.Option>? = null
            var requirement: List<CampaignProcessQuery.Requirement>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> canRedeemInApp = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> tierId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tierLevel = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> tierDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                    // maxNumberOfReceipt is the only nullable field of a tier and is not checked
                    // after the loop.
                    4 -> maxNumberOfReceipt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Each quota counter is a required nested object read by its own adapter. The
                    // four adapters read the same three keys but build different model types.
                    5 -> tierTotalRedeemQuotaCounter = TierTotalRedeemQuotaCounter.obj().fromJson(reader, customScalarAdapters)
                    6 -> tierMemberDailyQuotaCounter = TierMemberDailyQuotaCounter.obj().fromJson(reader, customScalarAdapters)
                    7 -> tierMemberRedeemQuotaCounter = TierMemberRedeemQuotaCounter.obj().fromJson(reader, customScalarAdapters)
                    8 -> tierTotalDailyQuotaCounter = TierTotalDailyQuotaCounter.obj().fromJson(reader, customScalarAdapters)
                    9 -> missingConfigRewards = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // options and requirement are arrays whose elements are read by Option and
                    // Requirement. An empty array passes the checks below.
                    10 -> options = Option.obj().list().fromJson(reader, customScalarAdapters)
                    11 -> requirement = Requirement.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The checks follow responseNames order and skip maxNumberOfReceipt. For a tier
            // lacking both tierId and options, the error names tierId.
            if (canRedeemInApp == null) missingField(reader, "canRedeemInApp")
            if (tierId == null) missingField(reader, "tierId")
            if (tierLevel == null) missingField(reader, "tierLevel")
            if (tierDescription == null) missingField(reader, "tierDescription")
            if (tierTotalRedeemQuotaCounter == null) missingField(reader, "tierTotalRedeemQuotaCounter")
            if (tierMemberDailyQuotaCounter == null) missingField(reader, "tierMemberDailyQuotaCounter")
            if (tierMemberRedeemQuotaCounter == null) missingField(reader, "tierMemberRedeemQuotaCounter")
            if (tierTotalDailyQuotaCounter == null) missingField(reader, "tierTotalDailyQuotaCounter")
            if (missingConfigRewards == null) missingField(reader, "missingConfigRewards")
            if (options == null) missingField(reader, "options")
            if (requirement == null) missingField(reader, "requirement")

            return CampaignProcessQuery.Tier(
                canRedeemInApp,
                tierId,
                tierLevel,
                tierDescription,
                maxNumberOfReceipt,
                tierTotalRedeemQuotaCounter,
                tierMemberDailyQuotaCounter,
                tierMemberRedeemQuotaCounter,
                tierTotalDailyQuotaCounter,
                missingConfigRewards,
                options,
                requirement
            )
        }

        /**
         * Writes the twelve fields in responseNames order, each through the adapter used to read
         * it. The counters are written as nested objects, and options and requirement as arrays.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.Tier) {
            writer.name( "canRedeemInApp").also {
                BooleanAdapter.toJson(writer, customScalarAdapters, value.canRedeemInApp)
            }
            writer.name( "tierId").also {
                StringAdapter.toJson(writer, customScalarAdapters, value.tierId)
            }
            writer.name( "tierLevel").also {
                IntAdapter.toJson(writer, customScalarAdapters, value.tierLevel)
            }
            writer.name( "tierDescription").also {
                StringAdapter.toJson(writer, customScalarAdapters, value.tierDescription)
            }
            writer.name( "maxNumberOfReceipt").also {
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxNumberOfReceipt)
            }
            writer.name( "tierTotalRedeemQuotaCounter").also {
                TierTotalRedeemQuotaCounter.obj().toJson(writer, customScalarAdapters, value.tierTotalRedeemQuotaCounter)
            }
            writer.name( "tierMemberDailyQuotaCounter").also {
                TierMemberDailyQuotaCounter.obj().toJson(writer, customScalarAdapters, value.tierMemberDailyQuotaCounter)
            }
            writer.name( "tierMemberRedeemQuotaCounter").also {
                TierMemberRedeemQuotaCounter.obj().toJson(writer, customScalarAdapters, value.tierMemberRedeemQuotaCounter)
            }
            writer.name( "tierTotalDailyQuotaCounter").also {
                TierTotalDailyQuotaCounter.obj().toJson(writer, customScalarAdapters, value.tierTotalDailyQuotaCounter)
            }
            writer.name( "missingConfigRewards").also {
                BooleanAdapter.toJson(writer, customScalarAdapters, value.missingConfigRewards)
            }
            writer.name( "options").also {
                Option.obj().list().toJson(writer, customScalarAdapters, value.options)
            }
            writer.name( "requirement").also {
                Requirement.obj().list().toJson(writer, customScalarAdapters, value.requirement)
            }
        }
    }

    /**
     * Reads the tierMemberDailyQuotaCounter object of a tier. haveQuota is required, while max and
     * remaining may be null.
     */
    object TierMemberDailyQuotaCounter: Adapter<CampaignProcessQuery.TierMemberDailyQuotaCounter>{

        val responseNames = listOf(
            "haveQuota",
            "max",
            "remaining",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.TierMemberDailyQuotaCounter {

            var haveQuota: Boolean? = null
            var max: Int? = null
            var remaining: Int? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> haveQuota = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // max and remaining are read with NullableIntAdapter and not checked, so
                    // {"haveQuota": true} yields a counter with both max and remaining null.
                    1 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only haveQuota is checked. Nothing here relates it to remaining, so haveQuota true
            // with remaining 0 passes through unchanged.
            if (haveQuota == null) missingField(reader, "haveQuota")

            return CampaignProcessQuery.TierMemberDailyQuotaCounter(
                haveQuota,
                max,
                remaining
            )
        }

        /**
         * Writes the three keys in order, with null max or remaining written as JSON nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.TierMemberDailyQuotaCounter) {
            writer.name( "haveQuota").also {
                BooleanAdapter.toJson(writer, customScalarAdapters, value.haveQuota)
            }
            writer.name( "max").also {
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
            }
            writer.name( "remaining").also {
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.remaining)
            }
        }
    }

    /**
     * Reads the tierMemberRedeemQuotaCounter object of a tier. It has the same keys and checks as
     * TierMemberDailyQuotaCounter but its own model type, so a change to the counter shape must be
     * made in all four counter adapters.
     */
    object TierMemberRedeemQuotaCounter: Adapter<CampaignProcessQuery.TierMemberRedeemQuotaCounter>{

        val responseNames = listOf(
            "haveQuota",
            "max",
            "remaining",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.TierMemberRedeemQuotaCounter {

            var haveQuota: Boolean? = null
            var max: Int? = null
            var remaining: Int? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> haveQuota = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in the other counters, only haveQuota is required, and an absent max or remaining
            // becomes null.
            if (haveQuota == null) missingField(reader, "haveQuota")

            return CampaignProcessQuery.TierMemberRedeemQuotaCounter(
                haveQuota,
                max,
                remaining
            )
        }

        /**
         * Writes the same three keys in the same order as the other counter adapters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.TierMemberRedeemQuotaCounter) {
            writer.name( "haveQuota").also {
                BooleanAdapter.toJson(writer, customScalarAdapters, value.haveQuota)
            }
            writer.name( "max").also {
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
            }
            writer.name( "remaining").also {
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.remaining)
            }
        }
    }

    /**
     * Reads the tierTotalDailyQuotaCounter object of a tier, with the same three keys and the same
     * single required field as the other counter adapters.
     */
    object TierTotalDailyQuotaCounter: Adapter<CampaignProcessQuery.TierTotalDailyQuotaCounter>{

        val responseNames = listOf(
            "haveQuota",
            "max",
            "remaining",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.TierTotalDailyQuotaCounter {

            var haveQuota: Boolean? = null
            var max: Int? = null
            var remaining: Int? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> haveQuota = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing haveQuota fails here with that name. max and remaining are never checked.
            if (haveQuota == null) missingField(reader, "haveQuota")

            return CampaignProcessQuery.TierTotalDailyQuotaCounter(
                haveQuota,
                max,
                remaining
            )
        }

        /**
         * Writes haveQuota, max and remaining in that order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.TierTotalDailyQuotaCounter) {
            writer.name( "haveQuota").also {
                BooleanAdapter.toJson(writer, customScalarAdapters, value.haveQuota)
            }
            writer.name( "max").also {
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
            }
            writer.name( "remaining").also {
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.remaining)
            }
        }
    }

    /**
     * Reads the tierTotalRedeemQuotaCounter object of a tier, the last of the four counter
     * adapters that Tier reads in its branches 5 through 8.
     */
    object TierTotalRedeemQuotaCounter: Adapter<CampaignProcessQuery.TierTotalRedeemQuotaCounter>{

        val responseNames = listOf(
            "haveQuota",
            "max",
            "remaining",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProcessQuery.TierTotalRedeemQuotaCounter {

            var haveQuota: Boolean? = null
            var max: Int? = null
            var remaining: Int? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> haveQuota = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only haveQuota is required. A counter such as {"haveQuota": false, "max": 5} yields
            // remaining as null.
            if (haveQuota == null) missingField(reader, "haveQuota")

            return CampaignProcessQuery.TierTotalRedeemQuotaCounter(
                haveQuota,
                max,
                remaining
            )
        }

        /**
         * Writes the counter's three keys in responseNames order, mirroring fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignProcessQuery.TierTotalRedeemQuotaCounter) {
            writer.name( "haveQuota").also {
                BooleanAdapter.toJson(writer, customScalarAdapters, value.haveQuota)
            }
            writer.name( "max").also {
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
            }
            writer.name( "remaining").also {
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.remaining)
            }
        }
    }
}
