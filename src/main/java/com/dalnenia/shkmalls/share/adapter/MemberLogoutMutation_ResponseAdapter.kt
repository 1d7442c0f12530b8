/*
 * Converts the JSON body of the member-logout mutation to and from typed objects through three
 * nested levels: Data reads "authentication", Authentication reads "memberLogout", and
 * MemberLogout reads the boolean "successful". Each outer adapter reaches the next through obj(),
 * which consumes that level's braces, so {"authentication":{"memberLogout":{"successful":false}}}
 * becomes Data(Authentication(MemberLogout(successful = false))). toJson follows the same chain
 * from the outside in and writes one key per level. Every field is required, and a missing key at
 * any level fails the whole parse.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MemberLogoutMutation

object MemberLogoutMutation_ResponseAdapter {
  object Authentication: Adapter<MemberLogoutMutation.Authentication> {
    val RESPONSE_NAMES: List<String> = listOf("memberLogout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberLogoutMutation.Authentication {
      var _memberLogout: MemberLogoutMutation.MemberLogout? = null
      // Only index 0 is stored; any other result from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _memberLogout =
              MemberLogoutMutation_ResponseAdapter.MemberLogout.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when memberLogout never appeared, including when the
      // authentication object is present but empty.
      return MemberLogoutMutation.Authentication(
        memberLogout = _memberLogout ?: missingField(reader, "memberLogout")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberLogoutMutation.Authentication
    ) {
      writer.name("memberLogout")
      // Relies on obj() to open and close the nested object around the "successful" pair that
      // MemberLogout writes.
      MemberLogoutMutation_ResponseAdapter.MemberLogout.obj().toJson(writer,
          customScalarAdapters, value.memberLogout)
    }
  }

  object Data: Adapter<MemberLogoutMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("authentication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberLogoutMutation.Data {
      var _authentication: MemberLogoutMutation.Authentication? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _authentication =
              MemberLogoutMutation_ResponseAdapter.Authentication.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "authentication" key at the top level fails here before any inner value is
      // returned.
      return MemberLogoutMutation.Data(
        authentication = _authentication ?: missingField(reader, "authentication")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberLogoutMutation.Data
    ) {
      writer.name("authentication")
      MemberLogoutMutation_ResponseAdapter.Authentication.obj().toJson(writer,
          customScalarAdapters, value.authentication)
    }
  }

  object MemberLogout: Adapter<MemberLogoutMutation.MemberLogout> {
    val RESPONSE_NAMES: List<String> = listOf("successful")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberLogoutMutation.MemberLogout {
      // Starts as null so the check below can tell an absent key apart from a real false value.
      var _successful: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // successful = false is a valid parsed result; only a missing key throws.
      return MemberLogoutMutation.MemberLogout(
        successful = _successful ?: missingField(reader, "successful")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberLogoutMutation.MemberLogout
    ) {
      writer.name("successful")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
    }
  }
}
