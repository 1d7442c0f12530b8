/*
 * Middle layer of the grant token response, mapping the authentication object to its single
 * grantExternalAccess child. The Data adapter calls fromJson through obj(), so the reader is
 * already inside this object when it starts. It in turn wraps the GrantExternalAccess adapter with
 * obj() for the next level down. toJson mirrors this, writing one name and delegating the nested
 * object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.AuthenticationGrantTokenMutation

object `AuthenticationGrantTokenMutation_ResponseAdapter$Authentication` : Adapter<AuthenticationGrantTokenMutation.Authentication> {
  @JvmField
  val RESPONSE_KEYS: List<String> = listOf(
      "grantExternalAccess"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticationGrantTokenMutation.Authentication {
    var grantExternalAccess: AuthenticationGrantTokenMutation.GrantExternalAccess? = null

    loop@ while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        // Delegates to the leaf adapter, which calls missingField if accessToken is absent, so a
        // parse failure can come from either level.
        0 -> grantExternalAccess = `AuthenticationGrantTokenMutation_ResponseAdapter$GrantExternalAccess`.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing grantExternalAccess key, for example {}, fails the parse here before any object is
    // built.
    if (grantExternalAccess == null) {
        missingField(reader, "grantExternalAccess");
    }
    return AuthenticationGrantTokenMutation.Authentication(
      grantExternalAccess = grantExternalAccess
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters:  CustomScalarAdapters, value: AuthenticationGrantTokenMutation.Authentication) {
    writer.name("grantExternalAccess")
    `AuthenticationGrantTokenMutation_ResponseAdapter$GrantExternalAccess`.obj().toJson(writer, customScalarAdapters, value.grantExternalAccess)
  }
}
