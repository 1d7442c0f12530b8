/*
 * Converts the card-deletion mutation response to and from DeleteCardMutation objects, with a
 * Payment object under "payment" whose only field is the Boolean "deletePaymentMean". Reading
 * walks the keys with selectName until it returns an index outside the names list, and keeps the
 * last value seen for a repeated key. It fails through missingField when a required key is absent.
 * Writing emits the same keys in the same nesting.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.DeleteCardMutation

object DeleteCardMutation_ResponseAdapter {
  object Data : Adapter<DeleteCardMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCardMutation.Data {
      var _payment: DeleteCardMutation.Payment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _payment = Payment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "payment" is absent, the parse fails here instead of returning a Data with no payment.
      return DeleteCardMutation.Data(
        payment = _payment ?: missingField(reader, "payment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCardMutation.Data) {
      writer.name("payment")
      Payment.obj().toJson(writer, customScalarAdapters, value.payment)
    }

    val RESPONSE_NAMES: List<String> = listOf("payment")
  }

  object Payment : Adapter<DeleteCardMutation.Payment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCardMutation.Payment {
      var _deletePaymentMean: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the position of "deletePaymentMean" in RESPONSE_NAMES, so only that key is
          // read as a Boolean.
          0 -> _deletePaymentMean = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteCardMutation.Payment(
        deletePaymentMean = _deletePaymentMean ?: missingField(reader, "deletePaymentMean")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCardMutation.Payment) {
      writer.name("deletePaymentMean")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deletePaymentMean)
    }

    val RESPONSE_NAMES: List<String> = listOf("deletePaymentMean")
  }
}
