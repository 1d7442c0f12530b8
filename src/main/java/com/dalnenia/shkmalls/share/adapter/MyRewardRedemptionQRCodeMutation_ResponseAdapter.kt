/*
 * Converts the JSON response of the reward redemption QR code mutation into nested data objects
 * and back, with one adapter object for each nesting level. Data reads myReward through MyReward,
 * which reads redemptionQrcode through RedemptionQrcode, so parsing descends three levels. Each
 * child is wrapped in obj(), so it reads and writes only the fields inside an object the wrapper
 * has already opened. Every field except expiredTime is required, and a missing one ends parsing
 * through missingField.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyRewardRedemptionQRCodeMutation

object MyRewardRedemptionQRCodeMutation_ResponseAdapter {
    object Data : Adapter<MyRewardRedemptionQRCodeMutation.Data> {
        /**
         * selectName returns the position of a matched key in this list, so index 0 means
         * myReward; the order here must match the when branches below.
         */
        val RESPONSE_NAMES = listOf("myReward")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRewardRedemptionQRCodeMutation.Data {
            var _myReward: MyRewardRedemptionQRCodeMutation.MyReward? = null
            // Reads keys until selectName gives a value outside the list; a repeated myReward key
            // overwrites the earlier one, so the last value wins.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _myReward = MyReward.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MyRewardRedemptionQRCodeMutation.Data(
                    myReward = _myReward ?: missingField(reader, "myReward")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRewardRedemptionQRCodeMutation.Data) {
            // The name must be written before its value; this method does not open or close the
            // surrounding object.
            writer.name("myReward")
            MyReward.obj().toJson(writer, customScalarAdapters, value.myReward)
        }
    }

    object MyReward : Adapter<MyRewardRedemptionQRCodeMutation.MyReward> {
        val RESPONSE_NAMES = listOf("redemptionQrcode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRewardRedemptionQRCodeMutation.MyReward {
            var _redemptionQrcode: MyRewardRedemptionQRCodeMutation.RedemptionQrcode? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _redemptionQrcode = RedemptionQrcode.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MyRewardRedemptionQRCodeMutation.MyReward(
                    redemptionQrcode = _redemptionQrcode ?: missingField(reader, "redemptionQrcode")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRewardRedemptionQRCodeMutation.MyReward) {
            writer.name("redemptionQrcode")
            RedemptionQrcode.obj().toJson(writer, customScalarAdapters, value.redemptionQrcode)
        }
    }

    object RedemptionQrcode : Adapter<MyRewardRedemptionQRCodeMutation.RedemptionQrcode> {
        /**
         * Index 0 is expiredTime and index 1 is qrcode, matching the branches below.
         */
        val RESPONSE_NAMES = listOf("expiredTime", "qrcode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRewardRedemptionQRCodeMutation.RedemptionQrcode {
            var _expiredTime: Long? = null
            var _qrcode: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // The nullable wrapper accepts an explicit JSON null, which leaves expiredTime
                    // null just as an absent key does.
                    0 -> _expiredTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _qrcode = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"qrcode":"abc"} gives expiredTime null and qrcode "abc", while
            // {"expiredTime":5} fails because qrcode is absent.
            return MyRewardRedemptionQRCodeMutation.RedemptionQrcode(

                    expiredTime = _expiredTime
                    ,
                    qrcode = _qrcode ?: missingField(reader, "qrcode")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRewardRedemptionQRCodeMutation.RedemptionQrcode) {
            writer.name("expiredTime")
            // A null expiredTime is still written, as the key with a null value, not left out.
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.expiredTime)
            writer.name("qrcode")
            StringAdapter.toJson(writer, customScalarAdapters, value.qrcode)
        }
    }
}
