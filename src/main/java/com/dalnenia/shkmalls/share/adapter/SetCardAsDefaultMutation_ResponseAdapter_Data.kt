/*
 * Converts the top level of the set-default-card mutation response, whose only field is payment.
 * Both directions hand payment to the Payment adapter wrapped by obj(), which reads or writes the
 * single setDefaultCard flag.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.SetCardAsDefaultMutation

public object `SetCardAsDefaultMutation_ResponseAdapter$Data` :
    Adapter<SetCardAsDefaultMutation.Data> {
  public val dataKeys: List<String> = listOf(
        "payment"
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetCardAsDefaultMutation.Data {
    var _payment: SetCardAsDefaultMutation.Payment? = null
    while (true) {
      // Branch 0 matches the first entry of dataKeys. A repeated payment key replaces the earlier
      // value, and any other result ends the loop.
      when (reader.selectName(dataKeys)) {
        0 -> _payment =
            `SetCardAsDefaultMutation_ResponseAdapter$Payment`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without payment makes missingField throw.
    return SetCardAsDefaultMutation.Data(
      payment = _payment ?: missingField(reader, "payment")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetCardAsDefaultMutation.Data
  ) {
    writer.name("payment")
    `SetCardAsDefaultMutation_ResponseAdapter$Payment`.obj().toJson(writer, customScalarAdapters, value.payment)
  }
}
