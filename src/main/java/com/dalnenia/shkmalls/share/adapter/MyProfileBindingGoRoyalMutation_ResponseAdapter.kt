/*
 * Converts the JSON result of a GraphQL mutation into nested Kotlin objects and writes them back
 * as JSON. Data holds memberProfile, which holds bindingGoRoyal, which holds a Boolean and a
 * String. Each level passes its nested object to the next level's adapter wrapped with obj(),
 * which opens and closes the JSON object around that call. Reading matches keys by their position
 * in RESPONSE_NAMES, and every field is required. Writing emits the same names in a fixed order,
 * and the adapters keep no state between calls.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object MyProfileBindingGoRoyalMutation_ResponseAdapter {
    object Data : Adapter<com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.Data> {
        /**
         * A key's index in this list is the number the when branch below matches on, so the list
         * and the branches must change together.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "memberProfile",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.Data {
            var _memberProfile: com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.MemberProfile? = null
            // selectName gives 0 for "memberProfile"; any other result, including the end of the
            // object, leaves the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If the key appears twice, the later value overwrites the earlier one.
                    0 -> _memberProfile = MemberProfile.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws when the key never appeared, so an empty object {} fails here
            // instead of producing a null profile.
            return com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.Data(
                memberProfile = _memberProfile ?: missingField(reader, "memberProfile")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.Data,
        ) {
            // No braces are written here; whoever calls this adapter opens and closes the
            // enclosing object.
            writer.name("memberProfile")
            MemberProfile.obj().toJson(writer, customScalarAdapters, value.memberProfile)
        }
    }

    object MemberProfile : Adapter<com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.MemberProfile> {
        val RESPONSE_NAMES: List<String> = listOf(
            "bindingGoRoyal",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.MemberProfile {
            var _bindingGoRoyal: com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.BindingGoRoyal? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() consumes the nested object's braces, so the inner adapter only sees
                    // its fields.
                    0 -> _bindingGoRoyal = BindingGoRoyal.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.MemberProfile(
                bindingGoRoyal = _bindingGoRoyal ?: missingField(reader, "bindingGoRoyal")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.MemberProfile,
        ) {
            writer.name("bindingGoRoyal")
            BindingGoRoyal.obj().toJson(writer, customScalarAdapters, value.bindingGoRoyal)
        }
    }

    object BindingGoRoyal : Adapter<com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.BindingGoRoyal> {
        /**
         * Index 0 maps to isExistingMember and index 1 to memberToken; reordering this list
         * without changing the branches would swap the two fields.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "isExistingMember",
            "memberToken",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.BindingGoRoyal {
            var _isExistingMember: Boolean? = null
            var _memberToken: String? = null
            // Keys may arrive in either order, because each one is matched by name on every pass.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isExistingMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _memberToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required; for example, {"isExistingMember": true} with no token
            // throws instead of returning.
            return com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.BindingGoRoyal(
                isExistingMember = _isExistingMember ?: missingField(reader, "isExistingMember"),
                memberToken = _memberToken ?: missingField(reader, "memberToken")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation.BindingGoRoyal,
        ) {
            // Output order is fixed, isExistingMember first and then memberToken, whatever order
            // the input used.
            writer.name("isExistingMember")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isExistingMember)
            writer.name("memberToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.memberToken)
        }
    }
}
