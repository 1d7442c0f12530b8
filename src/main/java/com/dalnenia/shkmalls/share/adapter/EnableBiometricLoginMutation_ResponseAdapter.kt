/*
 * Converts the biometric-enable mutation response between JSON and nested Kotlin models, with one
 * adapter per level: Data holds registration, which holds registerBiometric, which holds the
 * biometricToken string. Reading goes down the chain Data, Registration, RegisterBiometric, and
 * each nested level is wrapped by obj() so the inner adapter handles only the fields inside its
 * own JSON object. Writing follows the same chain. Every field is required, so a response missing
 * any level fails to parse.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.EnableBiometricLoginMutation

object EnableBiometricLoginMutation_ResponseAdapter {

  object Data : Adapter<EnableBiometricLoginMutation.Data> {

    /**
     * Data is not wrapped in obj() here, so the reader must already be inside the top-level
     * object. The loop sets registration each time its name is selected, so a repeated key keeps
     * the last value. The loop stops at the first index that the when does not match.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableBiometricLoginMutation.Data {
      var _registration: EnableBiometricLoginMutation.Registration? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registration = Registration.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so an absent registration throws instead of building Data
      // with a null.
      return EnableBiometricLoginMutation.Data(
        registration = _registration ?: missingField(reader, "registration"),
      )
    }

    /**
     * Writes only the name and value pair, so the caller must open and close the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableBiometricLoginMutation.Data) {
      writer.name("registration")
      Registration.obj().toJson(writer, customScalarAdapters, value.registration)
    }

    val RESPONSE_NAMES: List<String> = listOf("registration")
  }

  object Registration : Adapter<EnableBiometricLoginMutation.Registration> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableBiometricLoginMutation.Registration {
      var _registerBiometric: EnableBiometricLoginMutation.RegisterBiometric? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerBiometric = RegisterBiometric.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnableBiometricLoginMutation.Registration(
        registerBiometric = _registerBiometric ?: missingField(reader, "registerBiometric"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableBiometricLoginMutation.Registration) {
      writer.name("registerBiometric")
      RegisterBiometric.obj().toJson(writer, customScalarAdapters, value.registerBiometric)
    }

    val RESPONSE_NAMES: List<String> = listOf("registerBiometric")
  }

  object RegisterBiometric : Adapter<EnableBiometricLoginMutation.RegisterBiometric> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableBiometricLoginMutation.RegisterBiometric {
      var _biometricToken: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _biometricToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnableBiometricLoginMutation.RegisterBiometric(
        biometricToken = _biometricToken ?: missingField(reader, "biometricToken"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableBiometricLoginMutation.RegisterBiometric) {
      writer.name("biometricToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.biometricToken)
    }

    val RESPONSE_NAMES: List<String> = listOf("biometricToken")
  }
}
