package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignReceiptQuery

/**
 * Holds one campaign's receipt pool. "receiptPool" is required and is decoded by the ReceiptPool
 * adapter, starting at that key's value.
 */
object `CampaignReceiptQuery_ResponseAdapter$Campaign` : ResponseAdapter<CampaignReceiptQuery.Campaign> {
  val RESPONSE_NAMES = listOf("receiptPool")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignReceiptQuery.Campaign {
    var _receiptPool: CampaignReceiptQuery.ReceiptPool? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The branch depends on list position: a name inserted before "receiptPool" in
        // RESPONSE_NAMES would move it off index 0.
        0 -> _receiptPool =
            Adapters._obj(`CampaignReceiptQuery_ResponseAdapter$ReceiptPool`).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    @Suppress("USELESS_ELVIS")
    return CampaignReceiptQuery.Campaign(_receiptPool ?:
        MissingFieldErrors.missingField(reader, "receiptPool"))
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: CampaignReceiptQuery.Campaign,
  ) {
    // The name is written first, and the nested adapter then emits the value.
    writer.name("receiptPool")
    Adapters._obj(`CampaignReceiptQuery_ResponseAdapter$ReceiptPool`).toJson(writer, customScalarAdapters,
        value.receiptPool)
  }
}
