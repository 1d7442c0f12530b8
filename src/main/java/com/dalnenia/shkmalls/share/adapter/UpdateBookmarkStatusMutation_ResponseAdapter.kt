/*
 * Reads and writes the response of UpdateBookmarkStatusMutation, a Data object holding one reward
 * object whose only field is the bookmark Boolean. Data.fromJson passes the reward key to Reward
 * through obj(), which handles the braces. At each level missingField throws if the single
 * required key never appears. toJson writes the same two-level shape back, and no field at either
 * level may be null.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.UpdateBookmarkStatusMutation

public object UpdateBookmarkStatusMutation_ResponseAdapter {
    /**
     * @link [UpdateBookmarkStatusMutation.Data]
     */
    public object Data : Adapter<UpdateBookmarkStatusMutation.Data> {
        private val RESPONSE_NAMES: List<String> = listOf(
                "reward"
                )

        /**
         * A repeated reward key replaces the earlier value; the loop stops when selectName reports
         * no listed key.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UpdateBookmarkStatusMutation.Data {
            var _reward: UpdateBookmarkStatusMutation.Reward? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _reward = Reward.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateBookmarkStatusMutation.Data(
                reward = _reward ?: missingField(reader, "reward")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: UpdateBookmarkStatusMutation.Data) {
            writer.name("reward")
            Reward.obj().toJson(writer, customScalarAdapters, value.reward)
        }
    }

    /**
     * @link [UpdateBookmarkStatusMutation.Reward]
     */
    public object Reward : Adapter<UpdateBookmarkStatusMutation.Reward> {
        private val RESPONSE_NAMES: List<String> = listOf(
                "bookmark"
                )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UpdateBookmarkStatusMutation.Reward {
            var _bookmark: Boolean? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _bookmark = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A JSON false is a real value and passes the null check, so true and false both build
            // a Reward; only an absent bookmark key throws.
            return UpdateBookmarkStatusMutation.Reward(
                bookmark = _bookmark ?: missingField(reader, "bookmark")
            )
        }

        /**
         * Writes only the name and value; the surrounding braces come from the obj() wrapper used
         * in Data.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: UpdateBookmarkStatusMutation.Reward) {
            writer.name("bookmark")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.bookmark)
        }
    }
}
