package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignEnrollMutation

/**
 * "success" is a required Boolean. An explicit false is kept, and only an absent key reaches
 * missingField.
 */
object `CampaignEnrollMutation_ResponseAdapter$Enroll` : ResponseAdapter<CampaignEnrollMutation.Enroll> {
  val RESPONSE_NAMES = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignEnrollMutation.Enroll {
    var _success: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each match reassigns the value, so the last "success" key in the object wins.
        0 -> _success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    @Suppress("USELESS_ELVIS")
    return CampaignEnrollMutation.Enroll(_success ?: MissingFieldErrors.missingField(reader, "success"))
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: CampaignEnrollMutation.Enroll,
  ) {
    writer.name("success")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters,
        value.success)
  }
}
