/*
 * Describes a GraphQL query with no variables that fetches the rewards waiting in the redemption
 * queue, each with its id, name, image URL, start time, optional end time and usage type. The
 * query text and identifier are fixed in the companion object, and adapter() parses the response
 * into nested Data, RewardRedemption, InQueue and Reward objects.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RewardInQueueListQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType

class RewardInQueueListQuery : Query<RewardInQueueListQuery.Data> {
  override fun document(): String = DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = RewardInQueueListQuery_ResponseAdapter.Data.obj()

  /**
   * Writes nothing, because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Any two instances are equal because the class holds no state, so only the runtime class is
   * compared.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) {
      return false
    }
    return other::class == this::class
  }

  /**
   * Hashes on the class alone, which keeps it consistent with equals.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun name(): String = "RewardInQueueList"

  data class InQueue(
    val rewards: List<Reward>
  )

  data class RewardRedemption(
    val inQueue: InQueue
  )

  data class Data(
    val rewardRedemption: RewardRedemption
  ) : Query.Data

  data class Reward(
    val rewardId: String,
    val rewardName: String,
    val rewardImgUrl: String,
    val startDate: Long,
    val endDate: Long?,
    val rewardType: GqlRewardUsageType
  )

  companion object {
    /**
     * Returns the same query text on every access, and document() hands it on.
     */
    val DOCUMENT: String
      get() = "query RewardInQueueList { rewardRedemption { inQueue { rewards { rewardId rewardName rewardImgUrl startDate endDate rewardType } } } }"

    const val OPERATION_ID: String = "3722db09e95f12cbb499fd1294da239c0634c5652258af59673abeab10951afc"
  }
}
