/*
 * Converts the JSON response of the WeChat Pay redemption mutation to and from its Kotlin model.
 * Data wraps KsRewardRedeem, which wraps RedeemRewardByWechatPay. Each nested level goes through
 * obj(), so the inner adapter reads or writes inside its own JSON object. The innermost adapter
 * gathers nine required fields, eight strings and one status code, in any order the JSON presents
 * them. It builds the model only after its read loop ends and throws through missingField for any
 * field that did not appear. Writing emits the same keys in the fixed order of the name list.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.GqlKsStatusResponseCodeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RedeemRewardByWeChatMutation
import com.dalnenia.shkmalls.share.type.GqlKsStatusResponseCode

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "LocalVariableName", "RemoveForLoopIndices",
    "FunctionName")
object RedeemRewardByWeChatMutation_ResponseAdapter {
    object Data: Adapter<RedeemRewardByWeChatMutation.Data> {
        /**
         * Index zero is the only branch the loop below accepts.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
          "ksRewardRedeem"
        )


        /**
         * A repeated ksRewardRedeem key overwrites the earlier value. The loop stops at the first
         * selectName result other than 0.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemRewardByWeChatMutation.Data {
          var _ksRewardRedeem: RedeemRewardByWeChatMutation.KsRewardRedeem? =  null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> _ksRewardRedeem = KsRewardRedeem.obj().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }

          // Absence of the key is treated as a failure: missingField throws rather than returning
          // a partial Data.
          return RedeemRewardByWeChatMutation.Data(ksRewardRedeem = _ksRewardRedeem
              ?: missingField(reader, "ksRewardRedeem"))
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: RedeemRewardByWeChatMutation.Data
        ) {
          writer.name("ksRewardRedeem")
          KsRewardRedeem.obj().toJson(writer, customScalarAdapters, value.ksRewardRedeem)
        }
      }

    /**
     * Middle level. It holds only the redeemRewardByWechatPay object, and that object is required.
     */
    object KsRewardRedeem: Adapter<RedeemRewardByWeChatMutation.KsRewardRedeem> {
        private val RESPONSE_NAMES: List<String> = listOf(
          "redeemRewardByWechatPay"
        )


        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemRewardByWeChatMutation.KsRewardRedeem {
          var _redeemRewardByWechatPay: RedeemRewardByWeChatMutation.RedeemRewardByWechatPay? =
              null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> _redeemRewardByWechatPay = RedeemRewardByWechatPay.obj().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }

          // The nested payment object must have been read, or missingField throws here.
          return RedeemRewardByWeChatMutation.KsRewardRedeem(redeemRewardByWechatPay =
              _redeemRewardByWechatPay ?: missingField(reader, "redeemRewardByWechatPay"))
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: RedeemRewardByWeChatMutation.KsRewardRedeem
        ) {
          writer.name("redeemRewardByWechatPay")
          // obj() makes the writer open and close the child object around the nine payment fields.
          RedeemRewardByWechatPay.obj().toJson(writer, customScalarAdapters,
              value.redeemRewardByWechatPay)
        }
      }

    object RedeemRewardByWechatPay: Adapter<RedeemRewardByWeChatMutation.RedeemRewardByWechatPay> {
        /**
         * Branch indices in fromJson depend on this exact order: noncestr is 0, and timestamp is
         * 8.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
          "noncestr",
          "orderReferenceNo",
          "package",
          "partnerId",
          "prepayId",
          "result",
          "rtnMsg",
          "sign",
          "timestamp"
        )


        /**
         * For {"sign":"x","noncestr":"y"}, selectName returns 7 and then 0. The position in
         * RESPONSE_NAMES, not the JSON order, picks the branch.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemRewardByWeChatMutation.RedeemRewardByWechatPay {
          var _noncestr: String? =  null
          var _orderReferenceNo: String? =  null
          // The local is named _packageName because package is a Kotlin keyword, while the JSON
          // key stays "package".
          var _packageName: String? =  null
          var _partnerId: String? =  null
          var _prepayId: String? =  null
          var _result: GqlKsStatusResponseCode? =  null
          var _rtnMsg: String? =  null
          var _sign: String? =  null
          var _timestamp: String? =  null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> _noncestr = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _orderReferenceNo = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _packageName = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _partnerId = StringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _prepayId = StringAdapter.fromJson(reader, customScalarAdapters)
              // result is the only non-string field here. It is decoded by
              // GqlKsStatusResponseCodeAdapter instead of StringAdapter.
              5 -> _result = GqlKsStatusResponseCodeAdapter.fromJson(reader, customScalarAdapters)
              6 -> _rtnMsg = StringAdapter.fromJson(reader, customScalarAdapters)
              7 -> _sign = StringAdapter.fromJson(reader, customScalarAdapters)
              8 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // All nine fields are required. The first one still null makes missingField throw, so no
          // partially filled payment object is built.
          return RedeemRewardByWeChatMutation.RedeemRewardByWechatPay(
              noncestr = _noncestr ?: missingField(reader, "noncestr"),
              orderReferenceNo = _orderReferenceNo ?: missingField(reader, "orderReferenceNo"),
              `package` = _packageName ?: missingField(reader, "package"),
              partnerId = _partnerId ?: missingField(reader, "partnerId"),
              prepayId = _prepayId ?: missingField(reader, "prepayId"),
              result = _result ?: missingField(reader, "result"),
              rtnMsg = _rtnMsg ?: missingField(reader, "rtnMsg"),
              sign = _sign ?: missingField(reader, "sign"),
              timestamp = _timestamp ?: missingField(reader, "timestamp")
            )
        }

        /**
         * Writes every field unconditionally, since none is nullable in the model. Keys follow the
         * RESPONSE_NAMES order.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: RedeemRewardByWeChatMutation.RedeemRewardByWechatPay
        ) {
          writer.name("noncestr")
              StringAdapter.toJson(writer, customScalarAdapters, value.noncestr)
          writer.name("orderReferenceNo")
              StringAdapter.toJson(writer, customScalarAdapters, value.orderReferenceNo)
          // The JSON key is the plain word package, while the Kotlin property needs backticks to
          // be referenced.
          writer.name("package")
              StringAdapter.toJson(writer, customScalarAdapters, value.`package`)
          writer.name("partnerId")
              StringAdapter.toJson(writer, customScalarAdapters, value.partnerId)
          writer.name("prepayId")
              StringAdapter.toJson(writer, customScalarAdapters, value.prepayId)
          writer.name("result")
              // The status code is written through the same adapter that fromJson uses to read it.
              GqlKsStatusResponseCodeAdapter.toJson(writer, customScalarAdapters, value.result)
          writer.name("rtnMsg")
              StringAdapter.toJson(writer, customScalarAdapters, value.rtnMsg)
          writer.name("sign")
              StringAdapter.toJson(writer, customScalarAdapters, value.sign)
          writer.name("timestamp")
              StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        }
      }
}
