/*
 * Converts the JSON response of ForgotPasswordSendLinkMutation to and from its model types, with
 * one adapter object for each nesting level. Data reads "registration" through Registration.
 * Registration reads "ksForgotPassword" through KsForgotPassword, which reads the "sendLink"
 * boolean. Writing walks the same chain from the top down. Each nested adapter is called through
 * obj(), which opens and closes the JSON object, so each adapter handles only its own field. For
 * example, {"registration":{"ksForgotPassword":{"sendLink":true}}} becomes
 * Data(Registration(KsForgotPassword(sendLink = true))).
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ForgotPasswordSendLinkMutation

object ForgotPasswordSendLinkMutation_ResponseAdapter {
  object Registration : Adapter<ForgotPasswordSendLinkMutation.Registration> {
    /**
     * Names matched by selectName; a name's position in this list is the branch number in the when
     * of fromJson.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "ksForgotPassword"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgotPasswordSendLinkMutation.Registration {
      var ksForgotPassword_: ForgotPasswordSendLinkMutation.KsForgotPassword? = null
      
      // Reads fields until selectName returns anything other than 0; if the name appears twice,
      // the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ksForgotPassword_ = KsForgotPassword.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null here means the key was never read, so missingField raises an error instead of
      // building a partial object.
      return ForgotPasswordSendLinkMutation.Registration(
        ksForgotPassword = ksForgotPassword_ ?: missingField(reader, "ksForgotPassword")
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForgotPasswordSendLinkMutation.Registration
    ) {
      writer.name("ksForgotPassword")
      KsForgotPassword.obj().toJson(writer, customScalarAdapters, value.ksForgotPassword)
    }
  }
  
  object KsForgotPassword : Adapter<ForgotPasswordSendLinkMutation.KsForgotPassword> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "sendLink"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgotPasswordSendLinkMutation.KsForgotPassword {
      var sendLink: Boolean? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads a non-null boolean, so a JSON null fails here rather than at the
          // missing-field check.
          0 -> sendLink = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForgotPasswordSendLinkMutation.KsForgotPassword(
        sendLink = sendLink ?: missingField(reader, "sendLink")
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForgotPasswordSendLinkMutation.KsForgotPassword
    ) {
      // Only the key and value are written; the braces come from the obj() wrapper that
      // Registration uses.
      writer.name("sendLink")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sendLink)
    }
  }
  
  object Data : Adapter<ForgotPasswordSendLinkMutation.Data> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "registration"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgotPasswordSendLinkMutation.Data {
      var registration_: ForgotPasswordSendLinkMutation.Registration? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registration_ = Registration.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForgotPasswordSendLinkMutation.Data(
        registration = registration_ ?: missingField(reader, "registration")
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForgotPasswordSendLinkMutation.Data
    ) {
      // Writes in the same order it reads: the key, then the nested object through
      // Registration.obj().
      writer.name("registration")
      Registration.obj().toJson(writer, customScalarAdapters, value.registration)
    }
  }
}
