/*
 * Reads and writes ValidateOtpMutation.Otp, a wrapper whose only member, "validateOtp", is handled
 * by the ValidateOtp adapter. As in the other response adapters, the order of FIELD_NAMES ties
 * each JSON name to a branch index in fromJson.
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
 * class Otp(
 *   val validateOtp: ValidateOtp
 * )
 * ```
 */
public object ValidateOtpMutation_ResponseAdapter_Otp : Adapter<ValidateOtpMutation.Otp> {
  /**
   * ```
   * class Otp(
   *   val validateOtp: ValidateOtp
   * )
   * ```
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateOtpMutation.Otp {
    var validateOtp: ValidateOtpMutation.ValidateOtp? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() wraps the nested adapter so that the inner object's own braces are consumed around
        // its fields.
        0 -> validateOtp = ValidateOtpMutation_ResponseAdapter_ValidateOtp.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the loop ended without ever seeing index 0, validateOtp is still null and missingField
    // throws.
    return ValidateOtpMutation.Otp(
      validateOtp = validateOtp ?: missingField(reader, "validateOtp")
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ValidateOtpMutation.Otp) {
    writer.name("validateOtp")
    ValidateOtpMutation_ResponseAdapter_ValidateOtp.obj().toJson(writer, customScalarAdapters, value.validateOtp)
  }

  public val FIELD_NAMES: List<String> = listOf("validateOtp")
}
