/*
 * Reads and writes the top-level "data" object of the enroll mutation's response, whose only
 * required field is "campaign". The nested value is handed to the Campaign adapter through obj(),
 * so the chain runs Data, then Campaign, then Enroll, each nested object opened and closed by its
 * wrapper.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignEnrollMutation

object `CampaignEnrollMutation_ResponseAdapter$Data` : Adapter<CampaignEnrollMutation.Data> {
  val RESPONSE_NAMES = listOf("campaign")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignEnrollMutation.Data {
    var _campaign: CampaignEnrollMutation.Campaign? = null
    while (true) {
      // Index 0 matches "campaign"; any other result, including -1 at the end of the object, stops
      // reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _campaign =
            `CampaignEnrollMutation_ResponseAdapter$Campaign`.obj().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // A response object without "campaign" makes missingField throw, so a Data is never built with
    // that field left empty.
    @Suppress("USELESS_ELVIS")
    return CampaignEnrollMutation.Data(_campaign ?: missingField(reader, "campaign"))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CampaignEnrollMutation.Data,
  ) {
    // No enclosing beginObject is written here; whoever wraps this adapter supplies the object
    // boundaries.
    writer.name("campaign")
    `CampaignEnrollMutation_ResponseAdapter$Campaign`.obj().toJson(writer, customScalarAdapters,
        value.campaign)
  }
}
