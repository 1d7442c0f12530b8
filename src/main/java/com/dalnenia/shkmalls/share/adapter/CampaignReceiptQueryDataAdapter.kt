/*
 * Reads and writes the top-level "data" object of the receipt query's response, with one required
 * field, "campaign". The field's object is passed to the Campaign adapter wrapped by obj(), which
 * begins and ends that nested JSON object on both the reading and the writing path.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignReceiptQuery

object `CampaignReceiptQuery_ResponseAdapter$Data` : Adapter<CampaignReceiptQuery.Data> {
  val RESPONSE_NAMES = listOf("campaign")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignReceiptQuery.Data {
    var _campaign: CampaignReceiptQuery.Campaign? = null
    while (true) {
      // The loop ends when selectName returns anything other than 0, which includes -1 at the end
      // of the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _campaign =
            `CampaignReceiptQuery_ResponseAdapter$Campaign`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing "campaign" makes missingField throw instead of yielding a partial Data.
    @Suppress("USELESS_ELVIS")
    return CampaignReceiptQuery.Data(_campaign ?: missingField(reader, "campaign"))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CampaignReceiptQuery.Data,
  ) {
    writer.name("campaign")
    `CampaignReceiptQuery_ResponseAdapter$Campaign`.obj().toJson(writer, customScalarAdapters,
        value.campaign)
  }
}
