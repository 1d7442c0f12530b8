/*
 * Converts the JSON response of the refresh-token login mutation into RefreshTokenLoginMutation
 * objects and converts them back to JSON. Data reads the top-level authentication field and passes
 * it to Authentication. Authentication reads refreshAccessTokenV2 and passes it to
 * RefreshAccessTokenV2, which reads the three token strings. Each nested object goes through
 * obj(), which opens and closes the JSON object around the inner adapter, so these adapters deal
 * only with field names and values. The objects keep no state apart from their constant name
 * lists.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RefreshTokenLoginMutation
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object RefreshTokenLoginMutation_ResponseAdapter {

  object Authentication : Adapter<RefreshTokenLoginMutation.Authentication> {
    /**
     * The position of a name in this list is the number selectName returns for it, so branch 0 in
     * the when below must stay in step with this list.
     */
    val RESPONSE_NAMES = listOf(
        "refreshAccessTokenV2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenLoginMutation.Authentication {
      var refreshAccessTokenV2: RefreshTokenLoginMutation.RefreshAccessTokenV2? = null

      // Fields are read in whatever order the server sends them. selectName skips names that are
      // not in the list and returns -1 when the object ends, which exits through else. A repeated
      // field overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> refreshAccessTokenV2 = RefreshAccessTokenV2.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A field that never arrived is still null, and missingField then raises an error naming it
      // instead of building a partial object.
      return RefreshTokenLoginMutation.Authentication(
        refreshAccessTokenV2 = refreshAccessTokenV2 ?: missingField(reader, "refreshAccessTokenV2")
      )
    }

    /**
     * Writes only the name and the value. The braces around them come from the obj() wrapper,
     * which fromJson also relies on when reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenLoginMutation.Authentication) {
      writer.name("refreshAccessTokenV2")
      RefreshAccessTokenV2.obj().toJson(writer, customScalarAdapters, value.refreshAccessTokenV2)
    }
  }

  object Data : Adapter<RefreshTokenLoginMutation.Data> {
    val RESPONSE_NAMES = listOf(
        "authentication"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenLoginMutation.Data {
      var authentication: RefreshTokenLoginMutation.Authentication? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> authentication = Authentication.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RefreshTokenLoginMutation.Data(
        authentication = authentication ?: missingField(reader, "authentication")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenLoginMutation.Data) {
      writer.name("authentication")
      Authentication.obj().toJson(writer, customScalarAdapters, value.authentication)
    }
  }

  object RefreshAccessTokenV2 : Adapter<RefreshTokenLoginMutation.RefreshAccessTokenV2> {
    /**
     * Indexes 0, 1 and 2 match the branches below. For example, the key "refreshToken" yields 1
     * and its value is stored in refreshToken. Reordering this list without the branches would put
     * tokens into the wrong fields.
     */
    val RESPONSE_NAMES = listOf(
        "accessToken",
        "refreshToken",
        "ksAccessToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenLoginMutation.RefreshAccessTokenV2 {
      var accessToken: String? = null
      var refreshToken: String? = null
      var ksAccessToken: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ksAccessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three tokens are required and are checked in argument order. If only accessToken and
      // refreshToken arrived, construction fails at ksAccessToken.
      return RefreshTokenLoginMutation.RefreshAccessTokenV2(
        accessToken = accessToken ?: missingField(reader, "accessToken"),
        refreshToken = refreshToken ?: missingField(reader, "refreshToken"),
        ksAccessToken = ksAccessToken ?: missingField(reader, "ksAccessToken")
      )
    }

    /**
     * The three fields are always written in this fixed order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenLoginMutation.RefreshAccessTokenV2) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("ksAccessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.ksAccessToken)
    }
  }
}
