/*
 * Converts the response of the collect-reward mutation into MyRewardCollectRewardMutation values
 * and writes them back. The path nests three levels: Data holds myReward, MyReward holds
 * redemptionUse, and RedemptionUse holds a transaction id, a code and a display type. The display
 * type is read and written through CodeDisplayTypeAdapter instead of a built-in adapter. Every
 * field here goes through missingField, so a response lacking any of them fails instead of
 * producing a partial value.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.CodeDisplayTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.MyRewardCollectRewardMutation
import com.dalnenia.shkmalls.share.type.GqlMyRewardCodeDisplayType

object MyRewardCollectRewardMutation_ResponseAdapter {
    object Data : Adapter<MyRewardCollectRewardMutation.Data> {
        val RESPONSE_FIELDS: List<String> = listOf("myReward")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRewardCollectRewardMutation.Data {
            var myReward: MyRewardCollectRewardMutation.MyReward? = null
            // selectName gives 0 for myReward and -1 at the end of the object, which stops the
            // loop. Unknown keys are skipped, and a repeated key keeps its last value.
            while (reader.selectName(RESPONSE_FIELDS) == 0) {
                myReward = MyReward.obj().fromJson(reader, customScalarAdapters)
            }
            return MyRewardCollectRewardMutation.Data(
                myReward = myReward ?: missingField(reader, "myReward")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRewardCollectRewardMutation.Data) {
            writer.name("myReward")
            MyReward.obj().toJson(writer, customScalarAdapters, value.myReward)
        }
    }

    object MyReward : Adapter<MyRewardCollectRewardMutation.MyReward> {
        val RESPONSE_FIELDS: List<String> = listOf("redemptionUse")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRewardCollectRewardMutation.MyReward {
            var redemptionUse: MyRewardCollectRewardMutation.RedemptionUse? = null
            // Same single-key loop as Data. If redemptionUse never appears, missingField throws
            // after the loop.
            while (reader.selectName(RESPONSE_FIELDS) == 0) {
                redemptionUse = RedemptionUse.obj().fromJson(reader, customScalarAdapters)
            }
            return MyRewardCollectRewardMutation.MyReward(
                redemptionUse = redemptionUse ?: missingField(reader, "redemptionUse")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRewardCollectRewardMutation.MyReward) {
            writer.name("redemptionUse")
            RedemptionUse.obj().toJson(writer, customScalarAdapters, value.redemptionUse)
        }
    }

    object RedemptionUse : Adapter<MyRewardCollectRewardMutation.RedemptionUse> {
        /**
         * selectName returns positions in this list, so the order must stay in step with the
         * branches 0, 1 and 2 below.
         */
        val RESPONSE_FIELDS: List<String> = listOf("couponRedemptionTransactionId", "code", "displayType")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRewardCollectRewardMutation.RedemptionUse {
            var couponRedemptionTransactionId: String? = null
            var code: String? = null
            var displayType: GqlMyRewardCodeDisplayType? = null
            // Keys may arrive in any order. For example, code, displayType and then
            // couponRedemptionTransactionId give indexes 1, 2, 0 and finally -1, which breaks out
            // of the loop.
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> couponRedemptionTransactionId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                    // If this read leaves displayType null, the missingField check below treats it
                    // the same as an absent key.
                    2 -> displayType = CodeDisplayTypeAdapter.readValue(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The elvis checks run in the listed order, so the first absent field is the one named
            // in the thrown error.
            return MyRewardCollectRewardMutation.RedemptionUse(
                couponRedemptionTransactionId = couponRedemptionTransactionId
                    ?: missingField(reader, "couponRedemptionTransactionId"),
                code = code ?: missingField(reader, "code"),
                displayType = displayType ?: missingField(reader, "displayType")
            )
        }

        /**
         * Writes the three keys in a fixed order. The obj() wrapper used by MyReward supplies the
         * enclosing object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRewardCollectRewardMutation.RedemptionUse) {
            writer.name("couponRedemptionTransactionId")
            StringAdapter.toJson(writer, customScalarAdapters, value.couponRedemptionTransactionId)
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("displayType")
            CodeDisplayTypeAdapter.writeValue(writer, customScalarAdapters, value.displayType)
        }
    }
}
