package com.dalnenia.shkmalls.share.adapter

import D.b_2
import O.a_2
import S.c_2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.UploadReceiptTncAndPicsQuery

/**
 * Reads and writes the UploadReceiptTncAndPicsQuery response. General holds two strings,
 * uploadReceiptPics and uploadReceiptTnC.
 */
object UploadReceiptTncAndPicsQuery_ResponseAdapter {
    object Data : a_2<UploadReceiptTncAndPicsQuery.Data> {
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
                    general = general ?: b_2.q(reader, "general")
            )
        }

        override fun toJson(
            writer: c_2,
            customScalarAdapters: CustomScalarAdapters,
            value: UploadReceiptTncAndPicsQuery.Data
        ) {
            writer.name("general").run {
                General.obj().toJson(writer, customScalarAdapters, value.general)
            }
        }
    }

    object General : a_2<UploadReceiptTncAndPicsQuery.General> {
        /**
         * With two names, selectName yields 0 or 1 for them, and the branch numbers below follow
         * this order.
         */
        @JvmField
        val responseNames: List<String> = listOf("uploadReceiptPics", "uploadReceiptTnC")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
                UploadReceiptTncAndPicsQuery.General {

            var uploadReceiptPics: String? = null
            var uploadReceiptTnC: String? = null

            // Keys can arrive in either order. The loop stops only on a result other than 0 or 1.
            while(true) {
                when (reader.selectName(responseNames)) {
                    0 -> uploadReceiptPics =
                            Adapters.a.fromJson(reader, customScalarAdapters)
                    1 -> uploadReceiptTnC =
                            Adapters.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required. If uploadReceiptPics is absent or null, its check stops
            // the build before uploadReceiptTnC is checked.
            return UploadReceiptTncAndPicsQuery.General(
                    // reports the missing required field; does not return
                    uploadReceiptPics = uploadReceiptPics ?: b_2.q(reader, "uploadReceiptPics"),
                    uploadReceiptTnC = uploadReceiptTnC ?: b_2.q(reader, "uploadReceiptTnC")
            )
        }

        override fun toJson(
            writer: c_2,
            customScalarAdapters: CustomScalarAdapters,
            value: UploadReceiptTncAndPicsQuery.General
        ) {
            // Fields are written in responseNames order, pics before TnC. fromJson does not depend
            // on that order.
            writer.name("uploadReceiptPics").run {
                Adapters.a.toJson(writer, customScalarAdapters, value.uploadReceiptPics) }
            writer.name("uploadReceiptTnC").run {
                Adapters.a.toJson(writer, customScalarAdapters, value.uploadReceiptTnC) }
        }
    }
}
