/*
 * Describes a GraphQL query that fetches one mall's car-park spending receipts, split into
 * approved, pending and redeemed lists, along with a gift id, transaction ids and redeem hours.
 * The Apollo client writes the request variables with serializeVariables, sends the text from
 * document(), and decodes the reply through adapter() into Data, then CarPark, then
 * CarParkSpendingReceiptList and its per-status item classes. Those classes mirror the selection
 * set field for field, so any edit to document() needs matching edits here and in the response
 * adapter.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.SpendingReceiptListQuery_ResponseAdapter_Data
import com.dalnenia.shkmalls.share.type.GqlParkingReceiptStatus

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
data class SpendingReceiptListQuery(
  val mallId: Int
) : Query<SpendingReceiptListQuery.Data> {
  companion object {}

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "114cdf47bef48074c955e484c4b1c5b5f9511ff2b23f363816a32315860ef536"

  override fun name(): String = "SpendingReceiptListQuery"

  /**
   * Writes the only variable under the name "mallId", which must match $mallId in document(). The
   * withDefaultValues flag is never read, because that variable has no default.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("mallId")
    IntAdapter.toJson(writer, customScalarAdapters, mallId)
  }

  override fun adapter(): Adapter<Data> = SpendingReceiptListQuery_ResponseAdapter_Data.obj()

  /**
   * The approved, pending and redeemed lists each select the same nine fields. That is why
   * Approved, Pending and Redeemed have identical shapes yet stay separate types.
   */
  override fun document(): String = "query SpendingReceiptListQuery(\$mallId: Int!) { carPark { carParkSpendingReceiptList(mallId: \$mallId) { giftId spendingTransactionIdList redeemHours approved { amount mallId mallLogoImgUrl pointEarned receiptUploadDateTime shopId shopName status approvalDateTime } pending { amount mallId mallLogoImgUrl pointEarned receiptUploadDateTime shopId shopName status approvalDateTime } redeemed { amount mallId mallLogoImgUrl pointEarned receiptUploadDateTime shopId shopName status approvalDateTime } } } }"

  data class Data(
    val carPark: CarPark
  ) : Query.Data

  data class CarPark(
    val carParkSpendingReceiptList: CarParkSpendingReceiptList
  )

  /**
   * Each list is non-null, but its elements may be null, so callers must skip or handle null
   * entries. giftId may also be absent.
   */
  data class CarParkSpendingReceiptList(
    val giftId: String?,
    val spendingTransactionIdList: List<String>,
    val redeemHours: Int,
    val approved: List<Approved?>,
    val pending: List<Pending?>,
    val redeemed: List<Redeemed?>
  )

  /**
   * amount, mallId, pointEarned, receiptUploadDateTime and status are always present. shopId,
   * shopName, mallLogoImgUrl and approvalDateTime may be null.
   */
  data class Approved(
    val amount: Double,
    val mallId: Int,
    val mallLogoImgUrl: String?,
    val pointEarned: Int,
    val receiptUploadDateTime: Long,
    val shopId: Int?,
    val shopName: String?,
    val status: GqlParkingReceiptStatus,
    val approvalDateTime: Long?
  )

  data class Pending(
    val amount: Double,
    val mallId: Int,
    val mallLogoImgUrl: String?,
    val pointEarned: Int,
    val receiptUploadDateTime: Long,
    val shopId: Int?,
    val shopName: String?,
    val status: GqlParkingReceiptStatus,
    val approvalDateTime: Long?
  )

  data class Redeemed(
    val amount: Double,
    val mallId: Int,
    val mallLogoImgUrl: String?,
    val pointEarned: Int,
    val receiptUploadDateTime: Long,
    val shopId: Int?,
    val shopName: String?,
    val status: GqlParkingReceiptStatus,
    val approvalDateTime: Long?
  )
}
