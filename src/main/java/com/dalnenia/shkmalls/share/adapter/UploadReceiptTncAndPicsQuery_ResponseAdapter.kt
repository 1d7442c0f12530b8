/*
 * Converts the response of UploadReceiptTncAndPicsQuery between JSON and its models: a top-level
 * "general" object carrying two strings, "uploadReceiptPics" and "uploadReceiptTnC". Data reads
 * the "general" key and passes its nested object to General through obj(). General collects both
 * strings in one loop over selectName and builds its model only when each was seen. toJson writes
 * the same shape, with General emitting its two keys in the order of responseNames.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.UploadReceiptTncAndPicsQuery

object UploadReceiptTncAndPicsQuery_ResponseAdapter {
    object Data : Adapter<UploadReceiptTncAndPicsQuery.Data> {
        @JvmField
        val responseNames: List<String> = listOf("general")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
                UploadReceiptTncAndPicsQuery.Data {

            var general: UploadReceiptTncAndPicsQuery.General? = null

            while(true) {
                when (reader.selectName(responseNames)) {
                    0 -> general =
                            General.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UploadReceiptTncAndPicsQuery.Data(
                    // reports the missing required field; does not return
                    general = general ?: missingField(reader, "general")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UploadReceiptTncAndPicsQuery.Data
        ) {
            writer.name("general").run {
                General.obj().toJson(writer, customScalarAdapters, value.general)
            }
        }
    }

    object General : Adapter<UploadReceiptTncAndPicsQuery.General> {
        /**
         * The order here fixes the indexes that fromJson matches: 0 for uploadReceiptPics, 1 for
         * uploadReceiptTnC.
         */
        @JvmField
        val responseNames: List<String> = listOf("uploadReceiptPics", "uploadReceiptTnC")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
                UploadReceiptTncAndPicsQuery.General {

            var uploadReceiptPics: String? = null
            var uploadReceiptTnC: String? = null

            while(true) {
                // Example: for {"uploadReceiptTnC": "b", "uploadReceiptPics": "a"}, selectName
                // returns 1 then 0, so each value lands in its own variable whatever the key order
                // in the JSON.
                when (reader.selectName(responseNames)) {
                    0 -> uploadReceiptPics =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uploadReceiptTnC =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Arguments are evaluated in order, so a response missing either key fails here, and
            // if both are missing the failure names uploadReceiptPics.
            return UploadReceiptTncAndPicsQuery.General(
                    // reports the missing required field; does not return
                    uploadReceiptPics = uploadReceiptPics ?: missingField(reader, "uploadReceiptPics"),
                    uploadReceiptTnC = uploadReceiptTnC ?: missingField(reader, "uploadReceiptTnC")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UploadReceiptTncAndPicsQuery.General
        ) {
            // Each name call is directly followed by its string; the pair order matches
            // responseNames, but reading does not depend on it.
            writer.name("uploadReceiptPics").run {
                StringAdapter.toJson(writer, customScalarAdapters, value.uploadReceiptPics) }
            writer.name("uploadReceiptTnC").run {
                StringAdapter.toJson(writer, customScalarAdapters, value.uploadReceiptTnC) }
        }
    }
}
