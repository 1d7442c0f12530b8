/*
 * Handles the myReward object of MyRewardDetailQuery, which holds the single key detail. The Data
 * adapter calls it through obj(), and it calls the Detail adapter the same way, so each level
 * deals only with its own field names.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyRewardDetailQuery

object MyRewardDetailQuery_ResponseAdapter_MyReward : Adapter<MyRewardDetailQuery.MyReward> {
    val responseKeys = listOf(
        "detail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            MyRewardDetailQuery.MyReward {

        var detail: MyRewardDetailQuery.Detail? = null

        // The loop stops at the first selectName result other than 0, the index of detail in
        // responseKeys.
        while (true) {
            when (reader.selectName(responseKeys))  {
                0 -> detail =
                    MyRewardDetailQuery_ResponseAdapter_Detail.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A myReward object without detail is reported here rather than becoming a MyReward with
        // no detail.
        if (detail == null) {
            missingField(reader, "detail")
        }

        return MyRewardDetailQuery.MyReward(
            detail = detail
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRewardDetailQuery.MyReward) {
        writer.name("detail")
        // The Detail adapter is wrapped in obj(), so detail's value is written as a nested JSON
        // object after its name.
        MyRewardDetailQuery_ResponseAdapter_Detail.obj().toJson(writer, customScalarAdapters, value.detail)}
}
