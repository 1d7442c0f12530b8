/*
 * Converts the JSON response of the forgot-password mutation to and from nested
 * `RequestForgotPasswordMutation` model objects, one adapter per JSON object level. Reading starts
 * at `Data` and descends `registration` → `ksForgotPassword` → `requestV2`. Each level reaches the
 * next through `obj()`, which opens and closes the nested JSON object around the inner adapter.
 * Only `RequestV2` reads scalars: `email`, `remainingSMSRequestCount` and `token`. Every field is
 * required, so a missing one at any level fails the whole parse.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RequestForgotPasswordMutation

object RequestForgotPasswordMutation_ResponseAdapter {

  /**
   * Reads the top-level response object, whose only field is `registration`.
   */
  object Data: Adapter<RequestForgotPasswordMutation.Data> {
    val responseKeys = listOf(
      "registration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestForgotPasswordMutation.Data {
      var registration: RequestForgotPasswordMutation.Registration? = null

      // `selectName` gives the index of a key in `responseKeys`, and any other result ends the
      // loop. If a key repeats, the last value read wins.
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> registration = Registration.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The null check runs after the loop, so the field may appear anywhere in the object, but
      // its absence throws instead of yielding a partial `Data`.
      if (registration == null) {
            throw missingField(reader, "registration")
          }

      return RequestForgotPasswordMutation.Data( 
        registration = registration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestForgotPasswordMutation.Data) {
      // Writes only the key and delegates the value. The `obj()` wrapper writes the braces of the
      // nested object, so this method never begins or ends an object itself.
      writer.name("registration")
      Registration.obj().toJson(writer, customScalarAdapters, value.registration)
    }
  }

  object KsForgotPassword: Adapter<RequestForgotPasswordMutation.KsForgotPassword> {
    val responseKeys = listOf(
      "requestV2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestForgotPasswordMutation.KsForgotPassword {
      var requestV2: RequestForgotPasswordMutation.RequestV2? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> requestV2 = RequestV2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (requestV2 == null) {
            throw missingField(reader, "requestV2")
          }

      return RequestForgotPasswordMutation.KsForgotPassword( 
        requestV2 = requestV2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestForgotPasswordMutation.KsForgotPassword) {
      writer.name("requestV2")
      RequestV2.obj().toJson(writer, customScalarAdapters, value.requestV2)
    }
  }

  /**
   * Middle level. It holds `ksForgotPassword` and is read and written the same way as `Data`.
   */
  object Registration: Adapter<RequestForgotPasswordMutation.Registration> {
    val responseKeys = listOf(
      "ksForgotPassword"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestForgotPasswordMutation.Registration {
      var ksForgotPassword: RequestForgotPasswordMutation.KsForgotPassword? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> ksForgotPassword = KsForgotPassword.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (ksForgotPassword == null) {
            throw missingField(reader, "ksForgotPassword")
          }

      return RequestForgotPasswordMutation.Registration( 
        ksForgotPassword = ksForgotPassword
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestForgotPasswordMutation.Registration) {
      writer.name("ksForgotPassword")
      KsForgotPassword.obj().toJson(writer, customScalarAdapters, value.ksForgotPassword)
    }
  }

  /**
   * Innermost level, where the scalar fields are decoded with the built-in String and Int
   * adapters.
   */
  object RequestV2: Adapter<RequestForgotPasswordMutation.RequestV2> {
    val responseKeys = listOf(
      "email",
      "remainingSMSRequestCount",
      "token"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestForgotPasswordMutation.RequestV2 {
      var email: String? = null
      var remainingSMSRequestCount: Int? = null
      var token: String? = null

      // Example: `{"email":"a","remainingSMSRequestCount":2,"token":"t"}` sets index 0, then 1,
      // then 2. The same values in a different key order give the same result, because keys are
      // matched by name.
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> remainingSMSRequestCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The checks run in this fixed order, so when several fields are missing the error names
      // `email` first.
      if (email == null) {
            throw missingField(reader, "email")
          }

      if (remainingSMSRequestCount == null) {
            throw missingField(reader, "remainingSMSRequestCount")
          }

      if (token == null) {
            throw missingField(reader, "token")
          }

      return RequestForgotPasswordMutation.RequestV2( 
        email = email, 
        remainingSMSRequestCount = remainingSMSRequestCount, 
        token = token
      )
    }

    /**
     * Fields are always written in this order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestForgotPasswordMutation.RequestV2) {
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("remainingSMSRequestCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingSMSRequestCount)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
