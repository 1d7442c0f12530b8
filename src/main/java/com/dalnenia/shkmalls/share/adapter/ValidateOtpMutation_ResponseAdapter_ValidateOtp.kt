/*
 * Maps the innermost validateOtp result, a request id string and a boolean status, between JSON
 * and ValidateOtpMutation.ValidateOtp using the library's String and Boolean scalar adapters. Keys
 * may arrive in any order, because each one is matched by its index in FIELD_NAMES.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ValidateOtpMutation

/**
 * ```
 * class ValidateOtp(
 *   val requestId: String,
 *   val status: Boolean
 * )
 * ```
 */
public object ValidateOtpMutation_ResponseAdapter_ValidateOtp : Adapter<ValidateOtpMutation.ValidateOtp> {
  /**
   * ```
   * class ValidateOtp(
   *   val requestId: String,
   *   val status: Boolean
   * )
   * ```
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateOtpMutation.ValidateOtp {
    var requestId: String? = null
    var status: Boolean? = null
    while (true) {
      // For {"requestId":"r1","status":true} this yields 0 and then 1, and the next non-matching
      // result ends the loop with both values set.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> requestId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: leaving out either key keeps it null and makes missingField throw.
    return ValidateOtpMutation.ValidateOtp(
      requestId = requestId ?: missingField(reader, "requestId"),
      status = status ?: missingField(reader, "status")
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ValidateOtpMutation.ValidateOtp) {
    writer.name("requestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)

    writer.name("status")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
  }

  public val FIELD_NAMES: List<String> = listOf("requestId", "status")
}
