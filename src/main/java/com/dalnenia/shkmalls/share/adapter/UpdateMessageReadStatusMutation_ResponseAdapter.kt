/*
 * Reads and writes the JSON response of UpdateMessageReadStatusMutation as a Data object holding a
 * Notification, which in turn holds one Boolean, "updateMessageReadStatus". Data.fromJson loops
 * over the names of the current object and hands the "notification" value to the Notification
 * adapter wrapped by obj(). It builds Data only if that key was found. toJson mirrors this,
 * emitting the name and then the nested object. Neither adapter keeps state between calls; the
 * only data they hold is each object's fixed responseNames list.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.UpdateMessageReadStatusMutation

object UpdateMessageReadStatusMutation_ResponseAdapter {
    object Data : Adapter<UpdateMessageReadStatusMutation.Data> {
        @JvmField
        val responseNames: List<String> = listOf("notification")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
                UpdateMessageReadStatusMutation.Data {

            var notification: UpdateMessageReadStatusMutation.Notification? = null

            while(true) {
                when (reader.selectName(responseNames)) {
                    0 -> notification =
                            Notification.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UpdateMessageReadStatusMutation.Data(
                    // reports the missing required field; does not return
                    notification = notification ?: missingField(reader, "notification")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateMessageReadStatusMutation.Data
        ) {
            writer.name("notification").run {
                Notification.obj().toJson(writer, customScalarAdapters,
                        value.notification)
            }
        }
    }

    object Notification : Adapter<UpdateMessageReadStatusMutation.Notification> {
        @JvmField
        val responseNames: List<String> = listOf("updateMessageReadStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
                UpdateMessageReadStatusMutation.Notification {

            // Null here is the marker for "not read"; the Boolean read from JSON replaces it, and
            // a repeated key simply overwrites it.
            var updateMessageReadStatus: Boolean? = null

            while(true) {
                // Example: for the object {"updateMessageReadStatus": true}, selectName returns 0
                // once and true is stored; the next call returns a different result, which breaks
                // the loop.
                when (reader.selectName(responseNames)) {
                    0 -> updateMessageReadStatus =
                            BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UpdateMessageReadStatusMutation.Notification(
                    // reports the missing required field; does not return
                    updateMessageReadStatus = updateMessageReadStatus
                            ?: missingField(reader, "updateMessageReadStatus")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateMessageReadStatusMutation.Notification
        ) {
            // The name is emitted first and the Boolean right after it; swapping the two calls
            // would produce a value with no key.
            writer.name("updateMessageReadStatus").run {
                BooleanAdapter.toJson(writer, customScalarAdapters, value.updateMessageReadStatus)
            }
        }
    }
}
