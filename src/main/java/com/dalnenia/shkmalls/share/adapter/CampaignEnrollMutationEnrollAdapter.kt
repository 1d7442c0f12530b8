/*
 * Reads and writes the innermost object of the enroll mutation's response, which carries one
 * required boolean, "success". It is reached through the Campaign adapter's obj() wrapper, and its
 * value goes through BooleanAdapter in both directions.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignEnrollMutation

object `CampaignEnrollMutation_ResponseAdapter$Enroll` : Adapter<CampaignEnrollMutation.Enroll> {
  val RESPONSE_NAMES = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignEnrollMutation.Enroll {
    var _success: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated "success" key keeps the last value read.
        0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only an absent "success" triggers missingField; a false value is kept as false, because the
    // elvis check tests for null and not for truth.
    @Suppress("USELESS_ELVIS")
    return CampaignEnrollMutation.Enroll(_success ?: missingField(reader, "success"))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CampaignEnrollMutation.Enroll,
  ) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.success)
  }
}
