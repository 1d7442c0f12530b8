/*
 * Converts the account-deletion mutation response to and from DeleteAccountMutation objects. Data
 * reads the "registration" object through Registration, which reads the single Boolean
 * "deleteAccountV2". Both fromJson methods collect values while selectName matches a listed key,
 * then fail through missingField if a required key never appeared. toJson writes the same keys
 * back under the same nesting.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.DeleteAccountMutation

object DeleteAccountMutation_ResponseAdapter {
  object Data : Adapter<DeleteAccountMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.Data {
      var _registration: DeleteAccountMutation.Registration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter handle the braces of the "registration" object, so
          // Registration.fromJson sees only that object's fields.
          0 -> _registration = Registration.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteAccountMutation.Data(
        registration = _registration ?: missingField(reader, "registration")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountMutation.Data) {
      writer.name("registration")
      Registration.obj().toJson(writer, customScalarAdapters, value.registration)
    }

    val RESPONSE_NAMES: List<String> = listOf("registration")
  }

  object Registration : Adapter<DeleteAccountMutation.Registration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.Registration {
      var _deleteAccountV2: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Boolean is required. A response that has "registration" but no "deleteAccountV2"
          // still fails at missingField below.
          0 -> _deleteAccountV2 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteAccountMutation.Registration(
        deleteAccountV2 = _deleteAccountV2 ?: missingField(reader, "deleteAccountV2")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountMutation.Registration) {
      writer.name("deleteAccountV2")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteAccountV2)
    }

    /**
     * Index 0 in this list is the value the when branch above tests for.
     */
    val RESPONSE_NAMES: List<String> = listOf("deleteAccountV2")
  }
}
