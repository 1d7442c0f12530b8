/*
 * Reads and writes the JSON object under "campaign" in the enroll mutation's response, with a
 * single required field, "enroll". The nested object is handled by the Enroll adapter wrapped in
 * obj(), which opens and closes that inner object. The Data adapter calls this adapter in the same
 * wrapped way.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignEnrollMutation

object `CampaignEnrollMutation_ResponseAdapter$Campaign` : Adapter<CampaignEnrollMutation.Campaign> {
  val RESPONSE_NAMES = listOf("enroll")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignEnrollMutation.Campaign {
    var _enroll: CampaignEnrollMutation.Enroll? = null
    while (true) {
      // selectName gives 0 for "enroll" and -1 once the current object has no more fields, which
      // ends the loop; a repeated "enroll" key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _enroll =
            `CampaignEnrollMutation_ResponseAdapter$Enroll`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the object ended without "enroll", missingField throws instead of building a Campaign.
    @Suppress("USELESS_ELVIS")
    return CampaignEnrollMutation.Campaign(_enroll ?: missingField(reader, "enroll"))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CampaignEnrollMutation.Campaign,
  ) {
    // toJson writes only the field name and value, because the obj() wrapper used by callers opens
    // and closes the surrounding object.
    writer.name("enroll")
    `CampaignEnrollMutation_ResponseAdapter$Enroll`.obj().toJson(writer, customScalarAdapters,
        value.enroll)
  }
}
