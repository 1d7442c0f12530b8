/*
 * Reads and writes the "campaign" object of the receipt query's response, which holds one required
 * field, "receiptPool". The pool object is delegated to the ReceiptPool adapter through obj(), so
 * the chain runs Data, then Campaign, then ReceiptPool, and finally the Item list and PageInfo.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignReceiptQuery

object `CampaignReceiptQuery_ResponseAdapter$Campaign` : Adapter<CampaignReceiptQuery.Campaign> {
  val RESPONSE_NAMES = listOf("receiptPool")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignReceiptQuery.Campaign {
    var _receiptPool: CampaignReceiptQuery.ReceiptPool? = null
    while (true) {
      // selectName returns 0 for "receiptPool" and -1 when the current object has no more fields,
      // which leaves the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _receiptPool =
            `CampaignReceiptQuery_ResponseAdapter$ReceiptPool`.obj().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // Throws through missingField if "receiptPool" never appeared, rather than returning a
    // Campaign with no pool.
    @Suppress("USELESS_ELVIS")
    return CampaignReceiptQuery.Campaign(_receiptPool ?:
        missingField(reader, "receiptPool"))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CampaignReceiptQuery.Campaign,
  ) {
    // The surrounding braces are written by the caller's obj() wrapper, not here.
    writer.name("receiptPool")
    `CampaignReceiptQuery_ResponseAdapter$ReceiptPool`.obj().toJson(writer, customScalarAdapters,
        value.receiptPool)
  }
}
