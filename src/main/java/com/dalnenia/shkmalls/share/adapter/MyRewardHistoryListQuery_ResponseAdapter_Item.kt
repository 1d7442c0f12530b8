/*
 * Decodes and encodes a single reward history entry, the largest object in the response, with
 * sixteen keys. fromJson fills one nullable local per key as keys arrive in any order. It then
 * enforces the eleven required fields through missingField and passes the five optional ones
 * (promoCode, redeemLocation, uniqueCode and the two event session times) through as possibly
 * null. Scalars go through built-in adapters, type and status through MyRewardTypeAdapter and
 * RewardStatusAdapter, and the location through the RedeemLocation adapter. toJson writes every
 * key in RESPONSE_NAMES order, nulls included.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyRewardHistoryListQuery
import com.dalnenia.shkmalls.share.type.GqlRewardStatus
import com.dalnenia.shkmalls.share.type.MyRewardType
import app.graphql.adapter.MyRewardTypeAdapter
import app.graphql.adapter.RewardStatusAdapter
import com.apollographql.apollo.api.json.JsonWriter

object `MyRewardHistoryListQuery_ResponseAdapter$Item` : Adapter<MyRewardHistoryListQuery.Item> {
    /**
     * Positions here are the branch numbers in fromJson. For example, "rewardUseExpiredDate" is at
     * index 8, so selectName returns 8 and LongAdapter fills _rewardUseExpiredDate. Inserting or
     * moving a name means shifting every later branch to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "ableToUse",
        "imgUrl",
        "name",
        "promoCode",
        "redeemLocation",
        "refId",
        "refCode",
        "uniqueCode",
        "rewardUseExpiredDate",
        "type",
        "status",
        "underGracePeriod",
        "rewardTypeTxt",
        "rewardRedemptionTransactionId",
        "eventSessionStartTime",
        "eventSessionEndTime"
    )

    /**
     * The reader must already be inside the item object; the obj() wrapper used by the HistoryList
     * adapter opens and closes it around this call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRewardHistoryListQuery.Item {
        var _ableToUse: Boolean? = null
        var _imgUrl: String? = null
        var _name: String? = null
        var _promoCode: String? = null
        var _redeemLocation: MyRewardHistoryListQuery.RedeemLocation? = null
        var _refId: String? = null
        var _refCode: String? = null
        var _uniqueCode: String? = null
        var _rewardUseExpiredDate: Long? = null
        var _type: MyRewardType? = null
        var _status: GqlRewardStatus? = null
        var _underGracePeriod: Boolean? = null
        var _rewardTypeTxt: String? = null
        var _rewardRedemptionTransactionId: String? = null
        var _eventSessionStartTime: Long? = null
        var _eventSessionEndTime: Long? = null
        // Each occurrence of a key is assigned, so a duplicated key overwrites the earlier value;
        // the loop stops when selectName returns an index with no branch.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _ableToUse = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _imgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _promoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null location into null instead of entering the
                // RedeemLocation adapter, which would demand both id and name.
                4 -> _redeemLocation =
                    `MyRewardHistoryListQuery_ResponseAdapter$RedeemLocation`
                        .obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                5 -> _refId = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _refCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _uniqueCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> _rewardUseExpiredDate = LongAdapter.fromJson(reader, customScalarAdapters)
                9 -> _type =
                    MyRewardTypeAdapter.fromJson(reader, customScalarAdapters)
                // Status is read through RewardStatusAdapter viewed as an Adapter of
                // GqlRewardStatus, so the decoded value has the type the status local expects.
                10 -> _status = (RewardStatusAdapter as Adapter<GqlRewardStatus>).fromJson(
                    reader,
                    customScalarAdapters
                )
                11 -> _underGracePeriod = BooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> _rewardTypeTxt = StringAdapter.fromJson(reader, customScalarAdapters)
                13 -> _rewardRedemptionTransactionId =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike rewardUseExpiredDate, both session times use a nullable Long adapter and
                // later skip the missingField check, so absent or null times become null.
                14 -> _eventSessionStartTime = LongAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)
                15 -> _eventSessionEndTime = LongAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields are checked in this order, so when several are missing the exception
        // names the first one listed here, for example "ableToUse" before "imgUrl".
        val ableToUse = _ableToUse ?: missingField(reader, "ableToUse")
        val imgUrl = _imgUrl ?: missingField(reader, "imgUrl")
        val name = _name ?: missingField(reader, "name")
        val refId = _refId ?: missingField(reader, "refId")
        val refCode = _refCode ?: missingField(reader, "refCode")
        val rewardUseExpiredDate =
            _rewardUseExpiredDate ?: missingField(reader, "rewardUseExpiredDate")
        val type = _type ?: missingField(reader, "type")
        val status = _status ?: missingField(reader, "status")
        val underGracePeriod =
            _underGracePeriod ?: missingField(reader, "underGracePeriod")
        val rewardTypeTxt = _rewardTypeTxt ?: missingField(reader, "rewardTypeTxt")
        val rewardRedemptionTransactionId =
            _rewardRedemptionTransactionId
                ?: missingField(reader, "rewardRedemptionTransactionId")
        // The optional locals go straight into the constructor. An entry carrying only the eleven
        // required keys yields an Item whose promoCode, redeemLocation, uniqueCode and both
        // session times are null.
        return MyRewardHistoryListQuery.Item(
            ableToUse = ableToUse,
            imgUrl = imgUrl,
            name = name,
            promoCode = _promoCode,
            redeemLocation = _redeemLocation,
            refId = refId,
            refCode = refCode,
            uniqueCode = _uniqueCode,
            rewardUseExpiredDate = rewardUseExpiredDate,
            type = type,
            status = status,
            underGracePeriod = underGracePeriod,
            rewardTypeTxt = rewardTypeTxt,
            rewardRedemptionTransactionId = rewardRedemptionTransactionId,
            eventSessionStartTime = _eventSessionStartTime,
            eventSessionEndTime = _eventSessionEndTime
        )
    }

    /**
     * No begin or end object calls appear here; the caller's obj() wrapper supplies the braces,
     * and each name must be followed by exactly one value write.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: MyRewardHistoryListQuery.Item
    ) {
        writer.name("ableToUse")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ableToUse)
        writer.name("imgUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.imgUrl)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("promoCode")
        // The nullable adapters write an explicit JSON null, so the output always carries all
        // sixteen keys even when optional values are absent.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.promoCode)
        writer.name("redeemLocation")
        `MyRewardHistoryListQuery_ResponseAdapter$RedeemLocation`
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.redeemLocation)
        writer.name("refId")
        StringAdapter.toJson(writer, customScalarAdapters, value.refId)
        writer.name("refCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.refCode)
        writer.name("uniqueCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.uniqueCode)
        writer.name("rewardUseExpiredDate")
        LongAdapter.toJson(writer, customScalarAdapters, value.rewardUseExpiredDate)
        writer.name("type")
        MyRewardTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("status")
        RewardStatusAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("underGracePeriod")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.underGracePeriod)
        writer.name("rewardTypeTxt")
        StringAdapter.toJson(writer, customScalarAdapters, value.rewardTypeTxt)
        writer.name("rewardRedemptionTransactionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.rewardRedemptionTransactionId)
        writer.name("eventSessionStartTime")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.eventSessionStartTime)
        writer.name("eventSessionEndTime")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.eventSessionEndTime)
    }
}
