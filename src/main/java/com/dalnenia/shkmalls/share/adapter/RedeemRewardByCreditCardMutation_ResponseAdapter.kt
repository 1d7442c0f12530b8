/*
 * Converts the JSON response of the credit-card reward redemption mutation to and from its Kotlin
 * model, with one adapter object per nesting level. Data reads the top-level ksRewardRedeem object
 * through KsRewardRedeem, and KsRewardRedeem reads redeemRewardByCreditCard through
 * RedeemRewardByCreditCard. Each nested adapter is wrapped with obj(), so the wrapper opens and
 * closes the JSON object and the inner adapter only handles field names. Reading accepts the keys
 * in any order, while writing emits them in the fixed order of the toJson bodies.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import app.graphql.adapter.GqlKsStatusResponseCodeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.RedeemRewardByCreditCardMutation
import com.dalnenia.shkmalls.share.type.GqlKsStatusResponseCode

object RedeemRewardByCreditCardMutation_ResponseAdapter {
  object Data : Adapter<RedeemRewardByCreditCardMutation.Data> {
    /**
     * The position of each name in this list is the value selectName returns and the when branch
     * matches, so reordering entries means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "ksRewardRedeem"
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemRewardByCreditCardMutation.Data {
      // This stays nullable until the loop ends so that a missing key can be detected; if the key
      // appears twice, the later value overwrites the earlier one.
      var _ksRewardRedeem: RedeemRewardByCreditCardMutation.KsRewardRedeem? = null
      while (true) {
        // selectName yields 0 for ksRewardRedeem, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ksRewardRedeem = KsRewardRedeem.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without ksRewardRedeem fails here instead of producing
      // a Data with a null child.
      val ksRewardRedeem = _ksRewardRedeem ?: missingField(reader, "ksRewardRedeem")
      return RedeemRewardByCreditCardMutation.Data(ksRewardRedeem)
    }

    @Suppress("NAME_SHADOWING")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RedeemRewardByCreditCardMutation.Data
    ) {
      // Only the name is written here, with no enclosing braces, while obj() opens and closes the
      // nested object's braces around its fields.
      writer.name("ksRewardRedeem")
      KsRewardRedeem.obj().toJson(writer, customScalarAdapters,
          value.ksRewardRedeem)
    }
  }

  object KsRewardRedeem : Adapter<RedeemRewardByCreditCardMutation.KsRewardRedeem> {
    val RESPONSE_NAMES: List<String> = listOf(
          "redeemRewardByCreditCard"
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemRewardByCreditCardMutation.KsRewardRedeem {
      var _redeemRewardByCreditCard: RedeemRewardByCreditCardMutation.RedeemRewardByCreditCard? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _redeemRewardByCreditCard =
              RedeemRewardByCreditCard.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val redeemRewardByCreditCard = _redeemRewardByCreditCard ?:
          missingField(reader, "redeemRewardByCreditCard")
      return RedeemRewardByCreditCardMutation.KsRewardRedeem(redeemRewardByCreditCard)
    }

    @Suppress("NAME_SHADOWING")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RedeemRewardByCreditCardMutation.KsRewardRedeem
    ) {
      writer.name("redeemRewardByCreditCard")
      RedeemRewardByCreditCard.obj().toJson(writer, customScalarAdapters,
          value.redeemRewardByCreditCard)
    }
  }

  object RedeemRewardByCreditCard : Adapter<RedeemRewardByCreditCardMutation.RedeemRewardByCreditCard> {
    val RESPONSE_NAMES: List<String> = listOf(
          "redirectHtmlContent",
          "result",
          "rtnMsg"
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemRewardByCreditCardMutation.RedeemRewardByCreditCard {
      var _redirectHtmlContent: String? = null
      // result is read by GqlKsStatusResponseCodeAdapter, which maps the JSON value onto the
      // GqlKsStatusResponseCode type.
      var _result: GqlKsStatusResponseCode? = null
      var _rtnMsg: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _redirectHtmlContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _result = GqlKsStatusResponseCodeAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rtnMsg = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only result and rtnMsg are required. For example, {"result": …, "rtnMsg": "ok"} with no
      // redirectHtmlContent builds an object whose redirectHtmlContent is null, but dropping
      // rtnMsg makes missingField throw.
      val result = _result ?: missingField(reader, "result")
      val rtnMsg = _rtnMsg ?: missingField(reader, "rtnMsg")
      return RedeemRewardByCreditCardMutation.RedeemRewardByCreditCard(
        redirectHtmlContent = _redirectHtmlContent,
        result = result,
        rtnMsg = rtnMsg
      )
    }

    @Suppress("NAME_SHADOWING")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RedeemRewardByCreditCardMutation.RedeemRewardByCreditCard
    ) {
      // A null redirectHtmlContent is still written, as an explicit JSON null, because
      // NullableStringAdapter handles the null value.
      writer.name("redirectHtmlContent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectHtmlContent)
      writer.name("result")
      GqlKsStatusResponseCodeAdapter.toJson(writer, customScalarAdapters, value.result)
      writer.name("rtnMsg")
      StringAdapter.toJson(writer, customScalarAdapters, value.rtnMsg)
    }
  }
}
