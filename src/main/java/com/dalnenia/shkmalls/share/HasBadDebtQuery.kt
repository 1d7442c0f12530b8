/*
 * Defines a GraphQL query with no variables that reads the car-park auto-pay status under
 * myProfile. That status holds an outstanding amount, payment and freeze statuses typed as
 * generated enums, and a list of outstanding parking records. The Apollo client sends the
 * companion object's document, id and name. HasBadDebtQuery_ResponseAdapter, returned by
 * adapter(), parses the reply into Data, nesting it as Data, then MyProfile, then
 * CarParkAutoPayStatus, then OutstandingRecord.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.HasBadDebtQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlAutoPayPaymentStatus
import com.dalnenia.shkmalls.share.type.GqlFreezeStatus

class HasBadDebtQuery : Query<HasBadDebtQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is serialized, because the operation takes no arguments.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Matches any object whose runtime class is exactly this one, so all instances are equal, in
   * line with hashCode hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == HasBadDebtQuery::class

  override fun hashCode(): Int = HasBadDebtQuery::class.hashCode()

  override fun adapter(): Adapter<Data> = HasBadDebtQuery_ResponseAdapter.Data.obj()

  data class Data(
    val myProfile: MyProfile
  ) : Query.Data

  data class MyProfile(
    val carParkAutoPayStatus: CarParkAutoPayStatus
  )

  /**
   * Every property is non-nullable, so Data can only be built when each field arrives with a
   * value.
   */
  data class CarParkAutoPayStatus(
    val outstandingAmt: Double,
    val paymentStatus: GqlAutoPayPaymentStatus,
    val freezeMember: GqlFreezeStatus,
    val outstandingRecords: List<OutstandingRecord>
  )

  data class OutstandingRecord(
    val carParkId: Int,
    val carPlate: String,
    val driveOutTime: Long,
    val mallId: Int,
    val mallName: String,
    val receiptNo: String
  )

  companion object {
    const val OPERATION_ID: String =
        "63044c4ca4930104ca7116e8389f7d00d2b5b58b7e64f7a401980ba17a296ac0"

    /**
     * The requested fields match, one for one, the properties of MyProfile, CarParkAutoPayStatus
     * and OutstandingRecord, so a field added here also needs a property there.
     */
    val OPERATION_DOCUMENT: String =
        "query HasBadDebtQuery { myProfile { carParkAutoPayStatus { outstandingAmt paymentStatus freezeMember outstandingRecords { carParkId carPlate driveOutTime mallId mallName receiptNo } } } }"

    val OPERATION_NAME: String = "HasBadDebtQuery"
  }
}
