/*
 * Turns the JSON response of the reward promo-use mutation into nested Kotlin objects and back,
 * with one adapter for each level. Data reads "myReward" through MyReward, which reads "promoUse"
 * through PromoUse, which reads three scalar fields. Each fromJson gathers matched fields into
 * nullable locals, then builds the object, calling missingField for any required field that never
 * appeared. Each toJson writes the same names, in list order, through the same adapters.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.CodeDisplayTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyRewardPromoUseMutation
import com.dalnenia.shkmalls.share.type.GqlMyRewardCodeDisplayType

object MyRewardPromoUseMutation_ResponseAdapter {
  object Data : Adapter<MyRewardPromoUseMutation.Data> {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering this
     * list without renumbering the branches would send values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "myReward"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRewardPromoUseMutation.Data {
      var _myReward: MyRewardPromoUseMutation.MyReward? = null

      // The loop runs until selectName returns a value that is not an index into RESPONSE_NAMES.
      // If a name repeats, the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the MyReward adapter so that it steps into the nested JSON object and back
          // out again.
          0 -> _myReward = MyReward.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If "myReward" was never read, _myReward is still null and missingField raises an error
      // instead of building Data.
      return MyRewardPromoUseMutation.Data(
        myReward = _myReward ?: missingField(reader, "myReward")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyRewardPromoUseMutation.Data,
    ) {
      // Only the name and value go out here. The enclosing braces come from the caller, just as
      // obj() supplies them for nested levels.
      writer.name("myReward")
      MyReward.obj().toJson(writer, customScalarAdapters, value.myReward)
    }
  }

  object MyReward : Adapter<MyRewardPromoUseMutation.MyReward> {
    val RESPONSE_NAMES: List<String> = listOf(
      "promoUse"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRewardPromoUseMutation.MyReward {
      var _promoUse: MyRewardPromoUseMutation.PromoUse? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _promoUse = PromoUse.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MyRewardPromoUseMutation.MyReward(
        promoUse = _promoUse ?: missingField(reader, "promoUse")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyRewardPromoUseMutation.MyReward,
    ) {
      writer.name("promoUse")
      PromoUse.obj().toJson(writer, customScalarAdapters, value.promoUse)
    }
  }

  object PromoUse : Adapter<MyRewardPromoUseMutation.PromoUse> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "couponRedemptionTransactionId",
      "displayType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRewardPromoUseMutation.PromoUse {
      var _code: String? = null
      var _couponRedemptionTransactionId: String? = null
      var _displayType: GqlMyRewardCodeDisplayType? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The indices 0, 1 and 2 follow the RESPONSE_NAMES order. For example, "displayType"
          // yields 2 and is read through CodeDisplayTypeAdapter.
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _couponRedemptionTransactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayType = CodeDisplayTypeAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required, so an object that lacks any one of them fails even when the
      // other two are present.
      return MyRewardPromoUseMutation.PromoUse(
        code = _code ?: missingField(reader, "code"),
        couponRedemptionTransactionId = _couponRedemptionTransactionId ?:
            missingField(reader, "couponRedemptionTransactionId"),
        displayType = _displayType ?: missingField(reader, "displayType")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyRewardPromoUseMutation.PromoUse,
    ) {
      // Fields are written in RESPONSE_NAMES order, although reading accepts any order because
      // selectName matches by name.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("couponRedemptionTransactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.couponRedemptionTransactionId)

      writer.name("displayType")
      CodeDisplayTypeAdapter.toJson(writer, customScalarAdapters, value.displayType)
    }
  }
}
