package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RewardRedemptionStatusQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlRewardRedemptionQueueStatus
import java.io.IOException

data class RewardRedemptionStatusQuery(val rewardId: String) : Query<RewardRedemptionStatusQuery.Data> {
  companion object {
    const val OPERATION_ID: String = "0d0b632437f4dcf0b2dd9082cc863189bebf31a982fb2d5d966463df7752c26e"

    /**
     * ${'$'} yields a literal dollar sign in the query text instead of starting a template.
     */
    val OPERATION_DOCUMENT: String =
      "query RewardRedemptionStatus(${'$'}rewardId: String!) { rewardRedemption { queueStatus(rewardId: ${'$'}rewardId) { status errorCode } } }"

    /**
     * This must match the operation name inside the document, which differs from the Kotlin class
     * name.
     */
    const val OPERATION_NAME: String = "RewardRedemptionStatus"
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key must equal the $rewardId variable in the document, and it is written before its
    // value.
    writer.name("rewardId")
    StringAdapter.toJson(writer, customScalarAdapters, rewardId)
  }

  override fun adapter(): Adapter<Data> = RewardRedemptionStatusQuery_ResponseAdapter.Data.obj()

  /**
   * errorCode is nullable, so callers must handle it being absent whatever the status.
   */
  data class QueueStatus(
    val status: GqlRewardRedemptionQueueStatus,
    val errorCode: String?,
  )

  data class RewardRedemption(
    val queueStatus: QueueStatus,
  )

  data class Data(
    val rewardRedemption: RewardRedemption,
  ) : Query.Data
}
