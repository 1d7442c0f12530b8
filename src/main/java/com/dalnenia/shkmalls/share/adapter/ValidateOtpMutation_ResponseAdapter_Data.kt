/*
 * Converts the JSON object holding ValidateOtpMutation response data into ValidateOtpMutation.Data
 * and back, passing the nested "otp" object to the Otp adapter in both directions. fromJson
 * matches each name against FIELD_NAMES, so a name's position in that list decides its branch.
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
 * class Data(
 *   val otp: Otp
 * )
 * ```
 */
public object ValidateOtpMutation_ResponseAdapter_Data : Adapter<ValidateOtpMutation.Data> {
  /**
   * ```
   * class Data(
   *   val otp: Otp
   * )
   * ```
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateOtpMutation.Data {
    var otp: ValidateOtpMutation.Otp? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // If "otp" appears twice, the later value overwrites the earlier one, so the last one
        // wins.
        0 -> otp = ValidateOtpMutation_ResponseAdapter_Otp.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Null here means no "otp" key was seen, and missingField then throws instead of building
    // Data.
    return ValidateOtpMutation.Data(
      otp = otp ?: missingField(reader, "otp")
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ValidateOtpMutation.Data) {
    writer.name("otp")
    ValidateOtpMutation_ResponseAdapter_Otp.obj().toJson(writer, customScalarAdapters, value.otp)
  }

  public val FIELD_NAMES: List<String> = listOf("otp")
}
