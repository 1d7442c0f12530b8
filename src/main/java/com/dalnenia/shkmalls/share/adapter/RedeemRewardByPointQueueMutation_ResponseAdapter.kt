/*
 * Converts the JSON response of the point-queue redemption mutation to and from its nested Kotlin
 * model. Reading goes Data, then KsRewardRedeem, then EnqueueByBonusPoint, then a list of
 * QueuingList entries, with obj() at each nested level and list() for the array. Writing walks the
 * same chain in the same order. Each level keeps fields in local nullable variables and accepts
 * them in whatever order the JSON gives. It builds the model only after its loop ends, and
 * missingField fails on any required field that never arrived.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.RedemptionEnqueueResultAdapter
import app.graphql.adapter.RewardUsageTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RedeemRewardByPointQueueMutation
import com.dalnenia.shkmalls.share.type.GqlRewardRedemptionEnqueueResult
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "LocalVariableName", "RemoveForLoopIndices",
    "FunctionName")
object RedeemRewardByPointQueueMutation_ResponseAdapter {
    object Data: Adapter<RedeemRewardByPointQueueMutation.Data> {
        /**
         * A name's position in this list is the index selectName returns, so each when branch
         * below must keep the same position as its name here.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
          "ksRewardRedeem"
        )


        /**
         * Reads one key at a time, and a repeated key overwrites the earlier value. The loop ends
         * at the first selectName result that is not one of the listed indices.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemRewardByPointQueueMutation.Data {
          var _ksRewardRedeem: RedeemRewardByPointQueueMutation.KsRewardRedeem? =  null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              // obj() lets the nested adapter work inside the child JSON object, entering and
              // leaving it around the inner fields.
              0 -> _ksRewardRedeem = KsRewardRedeem.obj().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }

          // A null here means the key never appeared, so missingField throws instead of a Data
          // being built with no payload.
          return RedeemRewardByPointQueueMutation.Data(ksRewardRedeem = _ksRewardRedeem
              ?: missingField(reader, "ksRewardRedeem"))
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: RedeemRewardByPointQueueMutation.Data
        ) {
          writer.name("ksRewardRedeem")
          KsRewardRedeem.obj().toJson(writer, customScalarAdapters, value.ksRewardRedeem)
        }
      }

    /**
     * Same single-field pattern one level down. Its only field is enqueueByBonusPoint, which is
     * required.
     */
    object KsRewardRedeem: Adapter<RedeemRewardByPointQueueMutation.KsRewardRedeem> {
        private val RESPONSE_NAMES: List<String> = listOf(
          "enqueueByBonusPoint"
        )


        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemRewardByPointQueueMutation.KsRewardRedeem {
          var _enqueueByBonusPoint: RedeemRewardByPointQueueMutation.EnqueueByBonusPoint? =  null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> _enqueueByBonusPoint = EnqueueByBonusPoint.obj().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }

          return RedeemRewardByPointQueueMutation.KsRewardRedeem(enqueueByBonusPoint =
              _enqueueByBonusPoint ?: missingField(reader, "enqueueByBonusPoint"))
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: RedeemRewardByPointQueueMutation.KsRewardRedeem
        ) {
          writer.name("enqueueByBonusPoint")
          EnqueueByBonusPoint.obj().toJson(writer, customScalarAdapters, value.enqueueByBonusPoint)
        }
      }

    object EnqueueByBonusPoint: Adapter<RedeemRewardByPointQueueMutation.EnqueueByBonusPoint> {
        private val RESPONSE_NAMES: List<String> = listOf(
          "result",
          "queuingList"
        )


        /**
         * Keys are matched in any order. For {"queuingList":[...],"result":...}, selectName yields
         * 1 and then 0, which fills both locals before the break.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemRewardByPointQueueMutation.EnqueueByBonusPoint {
          var _result: GqlRewardRedemptionEnqueueResult? =  null
          var _queuingList: List<RedeemRewardByPointQueueMutation.QueuingList>? =  null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              // The result enum is read through RedemptionEnqueueResultAdapter.parse rather than
              // an Adapter object.
              0 -> _result = RedemptionEnqueueResultAdapter.parse(reader, customScalarAdapters)
              // list() turns the per-entry adapter into one that walks the JSON array. An empty
              // array gives an empty list, which passes the missingField check below.
              1 -> _queuingList =
                  QueuingList.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Both fields are required. If either key is absent, missingField throws before anything
          // is constructed.
          return RedeemRewardByPointQueueMutation.EnqueueByBonusPoint(
              result = _result ?: missingField(reader, "result"),
              queuingList = _queuingList ?: missingField(reader, "queuingList")
            )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: RedeemRewardByPointQueueMutation.EnqueueByBonusPoint
        ) {
          writer.name("result")
              // The enum goes out as its rawValue string, with no adapter involved.
              writer.value(value.result.rawValue)
          writer.name("queuingList")
              // Each entry is written as its own object inside the array, in list order.
              QueuingList.obj().list().toJson(writer, customScalarAdapters, value.queuingList)
        }
      }

    object QueuingList: Adapter<RedeemRewardByPointQueueMutation.QueuingList> {
        private val RESPONSE_NAMES: List<String> = listOf(
          "rewardId",
          "rewardName",
          "rewardType"
        )


        /**
         * Collects the three reward fields, each required, in whatever order they arrive.
         * rewardType is read through RewardUsageTypeAdapter rather than as a plain string.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemRewardByPointQueueMutation.QueuingList {
          var _rewardId: String? =  null
          var _rewardName: String? =  null
          var _rewardType: GqlRewardUsageType? =  null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> _rewardId = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _rewardName = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _rewardType = RewardUsageTypeAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing rewardId, rewardName or rewardType aborts the whole response read, not just
          // this entry.
          return RedeemRewardByPointQueueMutation.QueuingList(
              rewardId = _rewardId ?: missingField(reader, "rewardId"),
              rewardName = _rewardName ?: missingField(reader, "rewardName"),
              rewardType = _rewardType ?: missingField(reader, "rewardType")
            )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: RedeemRewardByPointQueueMutation.QueuingList
        ) {
          // Output keys follow the order of RESPONSE_NAMES, whatever order the input JSON used.
          writer.name("rewardId")
              StringAdapter.toJson(writer, customScalarAdapters, value.rewardId)
          writer.name("rewardName")
              StringAdapter.toJson(writer, customScalarAdapters, value.rewardName)
          writer.name("rewardType")
              RewardUsageTypeAdapter.toJson(writer, customScalarAdapters, value.rewardType)
        }
      }
}
