/*
 * Converts the response of UpdateFavouriteMallMutation between JSON and its model classes, two
 * levels deep. Data reads the top-level "memberProfile" key and passes its nested object to
 * MemberProfile through obj(), which wraps the inner adapter in begin and end object calls.
 * MemberProfile reads the Boolean "updateFavouriteMall". Writing walks the same path, putting each
 * name before its value. Data opens no object of its own, so its caller must already have the
 * reader or writer inside the response object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.UpdateFavouriteMallMutation

object UpdateFavouriteMallMutation_ResponseAdapter {
    object Data : Adapter<UpdateFavouriteMallMutation.Data> {
        @JvmField
        val responseNames: List<String> = listOf("memberProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
                UpdateFavouriteMallMutation.Data {

            // Starts as null so that a key never seen in the loop is caught by the check below; a
            // key that appears twice keeps its later value.
            var memberProfile: UpdateFavouriteMallMutation.MemberProfile? = null

            while(true) {
                // selectName gives the position of the next name in responseNames, so 0 means
                // "memberProfile"; any other result ends the loop.
                when (reader.selectName(responseNames)) {
                    0 -> memberProfile =
                            MemberProfile.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UpdateFavouriteMallMutation.Data(
                    // reports the missing required field; does not return
                    memberProfile = memberProfile ?: missingField(reader, "memberProfile")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateFavouriteMallMutation.Data
        ) {
            writer.name("memberProfile").run {
                // Goes through obj() so the nested object gets its own braces, matching how
                // fromJson reads it.
                MemberProfile.obj().toJson(writer, customScalarAdapters, value.memberProfile)
            }
        }
    }

    object MemberProfile : Adapter<UpdateFavouriteMallMutation.MemberProfile> {
        @JvmField
        val responseNames: List<String> = listOf("updateFavouriteMall")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
                UpdateFavouriteMallMutation.MemberProfile {

            var updateFavouriteMall: Boolean? = null

            while(true) {
                when (reader.selectName(responseNames)) {
                    0 -> updateFavouriteMall = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UpdateFavouriteMallMutation.MemberProfile(
                    // reports the missing required field; does not return
                    updateFavouriteMall = updateFavouriteMall ?: missingField(reader, "updateFavouriteMall")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateFavouriteMallMutation.MemberProfile
        ) {
            writer.name("updateFavouriteMall").run {
                BooleanAdapter.toJson(writer, customScalarAdapters, value.updateFavouriteMall)
            }
        }
    }
}
