/*
 * Converts the JSON response of the tokenization-session mutation to and from nested
 * CreateTokenizationSessionMutation objects. Data reads "payment" through Payment, which reads
 * "createTokenizationSessionV2" through CreateTokenizationSessionV2, which reads four scalar
 * fields with the built-in Int, Boolean and String adapters. Each fromJson gathers values into
 * nullable locals while selectName matches a listed key, then builds the result and calls
 * missingField for any key never seen. Each toJson writes the same keys in a fixed order, whatever
 * order they arrived in.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.CreateTokenizationSessionMutation

object CreateTokenizationSessionMutation_ResponseAdapter {
  object Data : Adapter<CreateTokenizationSessionMutation.Data> {
    /**
     * Keys may arrive in any order, and a repeated "payment" key overwrites the earlier value. The
     * loop stops once selectName returns an index outside RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTokenizationSessionMutation.Data {
      var _payment: CreateTokenizationSessionMutation.Payment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the braces of the "payment" object are handled
          // around Payment.fromJson.
          0 -> _payment = Payment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "payment" never appeared, _payment is still null here, so missingField fails the whole
      // parse instead of returning a partial Data.
      return CreateTokenizationSessionMutation.Data(
        payment = _payment ?: missingField(reader, "payment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTokenizationSessionMutation.Data) {
      writer.name("payment")
      Payment.obj().toJson(writer, customScalarAdapters, value.payment)
    }

    /**
     * Each entry's position is the index selectName returns, so this list must stay in step with
     * the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("payment")
  }

  object Payment : Adapter<CreateTokenizationSessionMutation.Payment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTokenizationSessionMutation.Payment {
      var _createTokenizationSessionV2: CreateTokenizationSessionMutation.CreateTokenizationSessionV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createTokenizationSessionV2 = CreateTokenizationSessionV2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateTokenizationSessionMutation.Payment(
        createTokenizationSessionV2 = _createTokenizationSessionV2 ?: missingField(reader, "createTokenizationSessionV2")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTokenizationSessionMutation.Payment) {
      writer.name("createTokenizationSessionV2")
      CreateTokenizationSessionV2.obj().toJson(writer, customScalarAdapters, value.createTokenizationSessionV2)
    }

    val RESPONSE_NAMES: List<String> = listOf("createTokenizationSessionV2")
  }

  object CreateTokenizationSessionV2 : Adapter<CreateTokenizationSessionMutation.CreateTokenizationSessionV2> {
    /**
     * All four fields are required. A response that lacks any one of them fails below, even if the
     * other three were parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTokenizationSessionMutation.CreateTokenizationSessionV2 {
      var _cardType: Int? = null
      var _result: Boolean? = null
      var _sessionId: String? = null
      var _successIndicator: String? = null
      while (true) {
        // Each branch number is the field's position in RESPONSE_NAMES. For example, a "sessionId"
        // key matches position 2, so its value is read as a String into _sessionId. Reordering the
        // list without renumbering the branches would store values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cardType = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _result = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sessionId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _successIndicator = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are checked in this order, so when several fields are missing, the error
      // names cardType first.
      return CreateTokenizationSessionMutation.CreateTokenizationSessionV2(
        cardType = _cardType ?: missingField(reader, "cardType"),
        result = _result ?: missingField(reader, "result"),
        sessionId = _sessionId ?: missingField(reader, "sessionId"),
        successIndicator = _successIndicator ?: missingField(reader, "successIndicator")
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, mirroring the keys that fromJson
     * expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTokenizationSessionMutation.CreateTokenizationSessionV2) {
      writer.name("cardType")
      IntAdapter.toJson(writer, customScalarAdapters, value.cardType)

      writer.name("result")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.result)

      writer.name("sessionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)

      writer.name("successIndicator")
      StringAdapter.toJson(writer, customScalarAdapters, value.successIndicator)
    }

    val RESPONSE_NAMES: List<String> = listOf("cardType", "result", "sessionId", "successIndicator")
  }
}
