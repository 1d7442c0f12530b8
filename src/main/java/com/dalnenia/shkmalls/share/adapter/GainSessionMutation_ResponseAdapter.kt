/*
 * Converts the JSON response of GainSessionMutation to and from its model types, using the same
 * nested layout. Data reads "sso" through Sso. Sso reads "gainSsoOneClickSession" through
 * GainSsoOneClickSession, which reads the "ssoSessionToken" string. Every nested level is reached
 * through obj(), which handles the opening and closing of each object, so each adapter deals only
 * with its own key. For example, {"sso":{"gainSsoOneClickSession":{"ssoSessionToken":"x"}}} yields
 * Data(Sso(GainSsoOneClickSession(ssoSessionToken = "x"))).
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.GainSessionMutation

object GainSessionMutation_ResponseAdapter {
  object Sso : Adapter<GainSessionMutation.Sso> {
    /**
     * Holds one name, so selectName can only return index 0 for a match.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "gainSsoOneClickSession"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GainSessionMutation.Sso {
      var gainSsoOneClickSession_: GainSessionMutation.GainSsoOneClickSession? = null
      
      // Reads until selectName stops returning 0; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> gainSsoOneClickSession_ = GainSsoOneClickSession.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GainSessionMutation.Sso(
        gainSsoOneClickSession = gainSsoOneClickSession_ ?: missingField(reader, "gainSsoOneClickSession")
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GainSessionMutation.Sso
    ) {
      writer.name("gainSsoOneClickSession")
      GainSsoOneClickSession.obj().toJson(writer, customScalarAdapters, value.gainSsoOneClickSession)
    }
  }
  
  object GainSsoOneClickSession : Adapter<GainSessionMutation.GainSsoOneClickSession> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "ssoSessionToken"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GainSessionMutation.GainSsoOneClickSession {
      // Starts as null, so a key that never appears can be told apart from one that was read.
      var ssoSessionToken: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads a non-null string, so a JSON null fails here instead of reaching
          // missingField.
          0 -> ssoSessionToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent key makes missingField raise an error that names the field.
      return GainSessionMutation.GainSsoOneClickSession(
        ssoSessionToken = ssoSessionToken ?: missingField(reader, "ssoSessionToken")
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GainSessionMutation.GainSsoOneClickSession
    ) {
      writer.name("ssoSessionToken")
      // The token is written as held; the obj() wrapper in Sso supplies the surrounding braces.
      StringAdapter.toJson(writer, customScalarAdapters, value.ssoSessionToken)
    }
  }
  
  object Data : Adapter<GainSessionMutation.Data> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "sso"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GainSessionMutation.Data {
      var sso_: GainSessionMutation.Sso? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sso_ = Sso.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every level uses the same rule, so a response without "sso" fails here.
      return GainSessionMutation.Data(
        sso = sso_ ?: missingField(reader, "sso")
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GainSessionMutation.Data
    ) {
      writer.name("sso")
      Sso.obj().toJson(writer, customScalarAdapters, value.sso)
    }
  }
}
