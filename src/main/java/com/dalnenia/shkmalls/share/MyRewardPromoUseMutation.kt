/*
 * Builds the request that uses a reward promotion and defines its typed reply. The reply holds a
 * code, a coupon redemption transaction id and a display type. The runtime sends the operation
 * through name(), id() and document(), writes the one input variable in serializeVariables, and
 * parses the reply through adapter() into Data, then MyReward, then PromoUse.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.gql.input.GqlMyRewardPromoUseInput
import app.graphql.adapter.CouponRedemptionInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MyRewardPromoUseMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlMyRewardCodeDisplayType
import java.io.IOException

data class MyRewardPromoUseMutation(
  val input: GqlMyRewardPromoUseInput,
) : Mutation<MyRewardPromoUseMutation.Data> {
    /**
     * Root field is typed with the Mutation object, not Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes the key that matches $input in OPERATION_DOCUMENT; the adapter then writes the
    // promo-use input object as its value.
    writer.name("input")
    CouponRedemptionInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> =
      MyRewardPromoUseMutation_ResponseAdapter.Data.obj()

  data class Data(
    val myReward: MyReward,
  ) : Mutation.Data

  data class MyReward(
    val promoUse: PromoUse,
  )

  /**
   * All three properties are declared non-null; displayType is the enum carried alongside the
   * code.
   */
  data class PromoUse(
    val code: String,
    val couponRedemptionTransactionId: String,
    val displayType: GqlMyRewardCodeDisplayType,
  )

  companion object {
    const val OPERATION_ID: String =
        "88524069e4073eb7a96a91031aacc1b08aa54843f68578ffd68b21f6959d8918"

    /**
     * Same dollar escaping as elsewhere, so the variable reaches the server as $input.
     */
    val OPERATION_DOCUMENT: String =
        "mutation MyRewardPromoUseMutation(${'$'}input: GqlMyRewardPromoUseInput!) { myReward { promoUse(input: ${'$'}input) { code couponRedemptionTransactionId displayType } } }"

    const val OPERATION_NAME: String = "MyRewardPromoUseMutation"
  }
}
