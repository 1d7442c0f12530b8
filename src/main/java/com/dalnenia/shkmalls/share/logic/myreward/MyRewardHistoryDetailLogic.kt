/*
 * Fetches terms and description for the reward history entry held in the shared scope state. It
 * reads state.myRewardHistory, so that entry must be stored before fetchTncAndDesc is called. It
 * then sends the same detail query used for coupons, keyed by the entry's refId and type text.
 */
package com.dalnenia.shkmalls.share.logic.myreward

import app.gql.input.GqlMyRewardDetailSearchInput
import com.dalnenia.shkmalls.share.MyRewardDetailQuery
import errors.MissingDataException
import com.dalnenia.shkmalls.share.data.errors.frontend.RewardSectionErrorCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.MemberRepository
import org.koin.core.component.inject

class MyRewardHistoryDetailLogic : MyRewardScopeComponent() {

    private val memberRepository : MemberRepository by inject()

    suspend fun fetchTncAndDesc() : Pair<String,String> {
        // A missing entry fails with RewardHistoryDetailNoFoundErrorCode before any request is
        // sent.
        val history = state.myRewardHistory ?:
            throw MissingDataException(
                    msg = "data store scope exception",
                    errorCode = RewardSectionErrorCode.RewardHistoryDetailNoFoundErrorCode)

         return memberRepository.sendQuery(
                 query = MyRewardDetailQuery(
                         input = GqlMyRewardDetailSearchInput(
                                 refId = history.refId,
                                 rewardTypeTxt = history.rewardTypeTxt
                         ))
         ).throwApiResponseException(apiName = "fetchMyRewardCouponDetailFromApi").myReward.detail.let {
             // The pair is ordered tnc first and description second, so callers must destructure
             // it as (tnc, desc).
             it.tnc to it.desc
        }
    }
}
