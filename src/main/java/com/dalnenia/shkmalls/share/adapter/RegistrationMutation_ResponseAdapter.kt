/*
 * Converts the JSON response of RegistrationMutation to its Kotlin models and back through three
 * nested adapters. Data reads the "registration" object through Registration, which reads the
 * "registerV4" object through RegisterV4, where three string token fields end the chain. Each
 * fromJson loops over the current object's keys, stores the matched values, and requires every
 * field before constructing the result. Each toJson writes its fields in the order of
 * RESPONSE_NAMES and relies on obj() at the caller for the object braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RegistrationMutation
import com.apollographql.apollo.api.json.JsonWriter

public object RegistrationMutation_ResponseAdapter {

  public object Data : Adapter<RegistrationMutation.Data> {
    /**
     * The single name here maps to index 0 in the when below, and any other result from selectName
     * stops reading this object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("registration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationMutation.Data {
      var _registration: RegistrationMutation.Registration? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registration = Registration.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationMutation.Data(
        registration = _registration ?: throw missingField(reader, "registration")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationMutation.Data,
    ) {
      writer.name("registration")
      Registration.obj().toJson(writer, customScalarAdapters, value.registration)
    }
  }

  public object Registration : Adapter<RegistrationMutation.Registration> {
    public val RESPONSE_NAMES: List<String> = listOf("registerV4")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationMutation.Registration {
      var _registerV4: RegistrationMutation.RegisterV4? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is read through obj(), which handles its braces, so RegisterV4
          // itself only sees the inner keys.
          0 -> _registerV4 = RegisterV4.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationMutation.Registration(
        registerV4 = _registerV4 ?: throw missingField(reader, "registerV4")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationMutation.Registration,
    ) {
      writer.name("registerV4")
      RegisterV4.obj().toJson(writer, customScalarAdapters, value.registerV4)
    }
  }

  public object RegisterV4 : Adapter<RegistrationMutation.RegisterV4> {
    /**
     * Indices 0, 1 and 2 correspond to accessToken, refreshToken and ksAccessToken in the when
     * below; a new field needs both an entry here and a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken", "ksAccessToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationMutation.RegisterV4 {
      var _accessToken: String? = null
      var _refreshToken: String? = null
      var _ksAccessToken: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ksAccessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three tokens are required, so a response carrying accessToken and refreshToken but no
      // ksAccessToken fails on "ksAccessToken" rather than yielding an incomplete model.
      return RegistrationMutation.RegisterV4(
        accessToken = _accessToken ?: throw missingField(reader, "accessToken"),
        refreshToken = _refreshToken ?: throw missingField(reader, "refreshToken"),
        ksAccessToken = _ksAccessToken ?: throw missingField(reader, "ksAccessToken")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationMutation.RegisterV4,
    ) {
      // Each name() call must come directly before its value is written, and the pairs follow the
      // RESPONSE_NAMES order.
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("ksAccessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.ksAccessToken)
    }
  }
}
