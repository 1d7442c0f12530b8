/*
 * Converts the top-level response object of MyRewardDetailQuery between JSON and
 * MyRewardDetailQuery.Data by reading and writing its single key, myReward. The nested value is
 * handed to the MyReward adapter wrapped in obj(), which opens and closes the nested object's
 * braces.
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

object MyRewardDetailQuery_ResponseAdapter_Data : Adapter<MyRewardDetailQuery.Data> {
    /**
     * selectName returns a position in this list, so index 0 means myReward; the when branch below
     * depends on that order.
     */
    val responseKeys = listOf(
        "myReward"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            MyRewardDetailQuery.Data {

        var myReward: MyRewardDetailQuery.MyReward? = null

        // Keys are read until selectName yields anything other than 0; if myReward appears twice,
        // the later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(responseKeys))  {
                0 -> myReward =
                    MyRewardDetailQuery_ResponseAdapter_MyReward.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object without myReward is reported through missingField instead of being turned into
        // a Data.
        if (myReward == null) {
            missingField(reader, "myReward")
        }

        return MyRewardDetailQuery.Data(
            myReward = myReward
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRewardDetailQuery.Data) {
        writer.name("myReward")
        MyRewardDetailQuery_ResponseAdapter_MyReward.obj().toJson(writer, customScalarAdapters, value.myReward)}
}
