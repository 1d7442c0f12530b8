/*
 * Converts the JSON body of the member-authorize mutation to and from typed objects. Data reads
 * the top-level "authentication" object and hands its contents to Authentication, which reads the
 * single boolean "memberAuthorize". For example, {"authentication":{"memberAuthorize":true}}
 * becomes Data(Authentication(memberAuthorize = true)), and toJson writes the same shape back.
 * Both fields are required, so a response without either key fails instead of producing a default.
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
import com.dalnenia.shkmalls.share.MemberAuthorizeMutation

object MemberAuthorizeMutation_ResponseAdapter {
  object Authentication: Adapter<MemberAuthorizeMutation.Authentication> {
    val RESPONSE_NAMES: List<String> = listOf("memberAuthorize")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberAuthorizeMutation.Authentication {
      var _memberAuthorize: Boolean? = null
      // Reads keys until selectName returns anything other than 0; if the key repeats, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _memberAuthorize = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so an absent memberAuthorize stops parsing rather than quietly
      // becoming false.
      return MemberAuthorizeMutation.Authentication(
        memberAuthorize = _memberAuthorize ?: missingField(reader, "memberAuthorize")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberAuthorizeMutation.Authentication
    ) {
      // Writes only the name/value pair; the surrounding braces come from the obj() wrapper that
      // Data.toJson uses.
      writer.name("memberAuthorize")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.memberAuthorize)
    }
  }

  object Data: Adapter<MemberAuthorizeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("authentication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberAuthorizeMutation.Data {
      var _authentication: MemberAuthorizeMutation.Authentication? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Authentication so it consumes the nested object's braces around the
          // memberAuthorize read.
          0 -> _authentication =
              MemberAuthorizeMutation_ResponseAdapter.Authentication.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemberAuthorizeMutation.Data(
        authentication = _authentication ?: missingField(reader, "authentication")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberAuthorizeMutation.Data
    ) {
      writer.name("authentication")
      MemberAuthorizeMutation_ResponseAdapter.Authentication.obj().toJson(writer,
          customScalarAdapters, value.authentication)
    }
  }
}
