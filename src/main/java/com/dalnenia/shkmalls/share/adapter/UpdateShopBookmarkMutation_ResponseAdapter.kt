/*
 * Parses and serialises the UpdateShopBookmarkMutation response, whose top-level "memberProfile"
 * object holds one Boolean, "updateShopBookmark". Data drives the read: it matches names against
 * its responseNames, delegates the nested object to MemberProfile through obj(), and requires the
 * key to be present. MemberProfile reads the Boolean the same way with BooleanAdapter.
 * Serialisation reverses the path, writing each name before its value. Neither adapter begins or
 * ends an object at its own level.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.UpdateShopBookmarkMutation

object UpdateShopBookmarkMutation_ResponseAdapter {
    object Data : Adapter<UpdateShopBookmarkMutation.Data> {
        @JvmField
        val responseNames: List<String> = listOf("memberProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
                UpdateShopBookmarkMutation.Data {

            // Kept nullable so a missing key stays null after the loop and falls through to
            // missingField.
            var memberProfile: UpdateShopBookmarkMutation.MemberProfile? = null

            while(true) {
                when (reader.selectName(responseNames)) {
                    0 -> memberProfile =
                            MemberProfile.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UpdateShopBookmarkMutation.Data(
                    // reports the missing required field; does not return
                    memberProfile = memberProfile ?: missingField(reader, "memberProfile")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateShopBookmarkMutation.Data
        ) {
            writer.name("memberProfile").run {
                MemberProfile.obj().toJson(writer, customScalarAdapters, value.memberProfile)
            }
        }
    }

    object MemberProfile : Adapter<UpdateShopBookmarkMutation.MemberProfile> {
        @JvmField
        val responseNames: List<String> = listOf("updateShopBookmark")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
                UpdateShopBookmarkMutation.MemberProfile {

            var updateShopBookmark: Boolean? = null

            while(true) {
                // responseNames has one entry, so 0 is the only case; the loop stops as soon as
                // selectName returns anything else.
                when (reader.selectName(responseNames)) {
                    0 -> updateShopBookmark = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The result is built only after the whole loop, so the field check sees every key
            // this adapter read from the object.
            return UpdateShopBookmarkMutation.MemberProfile(
                    // reports the missing required field; does not return
                    updateShopBookmark = updateShopBookmark ?: missingField(reader, "updateShopBookmark")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateShopBookmarkMutation.MemberProfile
        ) {
            writer.name("updateShopBookmark").run {
                BooleanAdapter.toJson(writer, customScalarAdapters, value.updateShopBookmark)
            }
        }
    }
}
