/*
 * Converts the payment object of the set-default-card mutation response, which holds one required
 * boolean, setDefaultCard, and is reached through the obj() wrapper in the Data adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SetCardAsDefaultMutation

public object `SetCardAsDefaultMutation_ResponseAdapter$Payment` :
    Adapter<SetCardAsDefaultMutation.Payment> {
  public val paymentKeys: List<String> = listOf(
        "setDefaultCard"
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetCardAsDefaultMutation.Payment {
    // The flag stays nullable until the end so that an absent key can be caught, and a false value
    // is still non-null and passes the check.
    var _setDefaultCard: Boolean? = null
    while (true) {
      when (reader.selectName(paymentKeys)) {
        0 -> _setDefaultCard = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SetCardAsDefaultMutation.Payment(
      setDefaultCard = _setDefaultCard ?: missingField(reader, "setDefaultCard")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetCardAsDefaultMutation.Payment
  ) {
    // toJson writes the key and then the flag as a JSON boolean, with no fields after it.
    writer.name("setDefaultCard")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.setDefaultCard)
  }
}
