/*
 * Converts the JSON response of the OTP-resend mutation to and from `ResendOTPMutation` models
 * along the path `otp` → `resentOtp` → `remainingValidSeconds`. Each adapter handles one object
 * level and reaches the next through `obj()`, which opens and closes the nested JSON object. All
 * three fields are required, so any missing level throws.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ResendOTPMutation

object ResendOTPMutation_ResponseAdapter {

  object Data: Adapter<ResendOTPMutation.Data> {
    val responseKeys = listOf(
      "otp"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResendOTPMutation.Data {
      var otp: ResendOTPMutation.Otp? = null

      // The loop reads keys until `selectName` returns something other than 0, which is the index
      // of `otp` in `responseKeys`. A repeated `otp` key overwrites the earlier value.
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> otp = Otp.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if no `otp` key was seen, even when the object had other content.
      if (otp == null) {
            throw missingField(reader, "otp")
          }

      return ResendOTPMutation.Data( 
        otp = otp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResendOTPMutation.Data) {
      writer.name("otp")
      Otp.obj().toJson(writer, customScalarAdapters, value.otp)
    }
  }

  /**
   * Middle level. Its single field, `resentOtp`, is read and written through `obj()`.
   */
  object Otp: Adapter<ResendOTPMutation.Otp> {
    val responseKeys = listOf(
      "resentOtp"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResendOTPMutation.Otp {
      var resentOtp: ResendOTPMutation.ResentOtp? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> resentOtp = ResentOtp.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (resentOtp == null) {
            throw missingField(reader, "resentOtp")
          }

      return ResendOTPMutation.Otp( 
        resentOtp = resentOtp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResendOTPMutation.Otp) {
      writer.name("resentOtp")
      ResentOtp.obj().toJson(writer, customScalarAdapters, value.resentOtp)
    }
  }

  /**
   * Innermost level, holding one integer. For example, `{"remainingValidSeconds":60}` yields
   * `ResentOtp(remainingValidSeconds = 60)`.
   */
  object ResentOtp: Adapter<ResendOTPMutation.ResentOtp> {
    val responseKeys = listOf(
      "remainingValidSeconds"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResendOTPMutation.ResentOtp {
      var remainingValidSeconds: Int? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> remainingValidSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (remainingValidSeconds == null) {
            throw missingField(reader, "remainingValidSeconds")
          }

      return ResendOTPMutation.ResentOtp( 
        remainingValidSeconds = remainingValidSeconds
      )
    }

    /**
     * Writes the single key and its integer. The enclosing braces come from the `obj()` wrapper in
     * `Otp.toJson`.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResendOTPMutation.ResentOtp) {
      writer.name("remainingValidSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingValidSeconds)
    }
  }
}
