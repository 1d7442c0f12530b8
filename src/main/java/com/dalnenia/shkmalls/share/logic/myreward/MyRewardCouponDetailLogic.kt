/*
 * Loads a reward's detail and merges it with what the list item already holds. All three fetch
 * methods go through fetchEventDetail, which sends one MyRewardDetailQuery keyed by the item's id
 * and type text. It takes only desc and tnc from the response and copies the other fields from the
 * given MyReward. The two typed methods narrow the result to the subtype the caller expects.
 */
package com.dalnenia.shkmalls.share.logic.myreward

import app.gql.input.GqlMyRewardDetailSearchInput
import com.dalnenia.shkmalls.share.MyRewardDetailQuery
import errors.MissingDataException
import com.dalnenia.shkmalls.share.data.errors.frontend.RewardSectionErrorCode
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.share.data.myreward.RewardType
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.MemberRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyRewardCouponDetailLogic : KoinComponent {

    /**
     * Koin's inject resolves lazily on first use, so the module that supplies MemberRepository
     * must be loaded before any fetch runs.
     */
    private val memberRepository : MemberRepository by inject()

    /**
     * The request is sent before the subtype is checked, so an unrecognised MyReward still costs
     * one call before failing with UnknownMyRewardTypeErrorCode; an API error from
     * throwApiResponseException propagates before any mapping.
     */
    suspend fun fetchEventDetail(myReward : MyReward) : MyRewardCoupon {
        return memberRepository.sendQuery(query = MyRewardDetailQuery(GqlMyRewardDetailSearchInput(myReward.id,myReward.rewardTypeTxt)))
                .throwApiResponseException(apiName = "fetchMyRewardCouponDetailFromApi").myReward.let {
                    // The branch is picked by the argument's subtype, not by the response: an
                    // Event yields a MyEventDetail whose start and end times come from the list
                    // item.
                    when(myReward) {
                        is MyReward.Event -> {
                             MyRewardCoupon.MyEventDetail(
                                    id = myReward.id,
                                    imageURL = myReward.imageURL,
                                    title = myReward.title,
                                    expireDate = myReward.expireDate,
                                    location = myReward.location,
                                    description = it.detail.desc,
                                    tnc = it.detail.tnc,
                                    eventStartTime = myReward.eventStartTime,
                                    eventEndTime = myReward.eventEndTime
                            )
                        }
                        is MyReward.Reward -> {
                            // The type's text (Coupon, Gift) as the list gives it.
                            val rewardType = RewardType.fromTxt(myReward.rewardTypeTxt)

                            // Only desc and tnc come from the response; the redemption transaction
                            // id and the parsed rewardType come from the list item.
                            MyRewardCoupon.MyRewardDetail(
                                    id = myReward.id ,
                                    imageURL = myReward.imageURL,
                                    title = myReward.title,
                                    expireDate = myReward.expireDate,
                                    location = myReward.location,
                                    description = it.detail.desc,
                                    tnc = it.detail.tnc,
                                    rewardRedemptionTransactionId = myReward.rewardRedemptionTransactionId,
                                    rewardType = rewardType
                            )
                        }
                        else ->  throw MissingDataException(
                                msg = "unknown MyRewardType", errorCode = RewardSectionErrorCode.UnknownMyRewardTypeErrorCode)
                    }
                }
    }

    /**
     * The checked cast with as? turns a result that is not a MyEventDetail into a
     * MissingDataException with IsNotMyEventDetailErrorCode instead of a ClassCastException.
     */
    suspend fun fetchMyEventDetail(event  : MyReward.Event) : MyRewardCoupon.MyEventDetail {
        return fetchEventDetail(event) as? MyRewardCoupon.MyEventDetail
            ?: throw MissingDataException(msg = "unknown convert exception", errorCode = RewardSectionErrorCode.IsNotMyEventDetailErrorCode)
    }

    /**
     * Same narrowing for a Reward, failing with IsNotMyRewardDetailErrorCode when the result is
     * not a MyRewardDetail.
     */
    suspend fun fetchMyRewardDetail(reward : MyReward.Reward) : MyRewardCoupon.MyRewardDetail {
        return fetchEventDetail(reward) as? MyRewardCoupon.MyRewardDetail
            ?: throw MissingDataException(msg = "unknown convert exception", errorCode = RewardSectionErrorCode.IsNotMyRewardDetailErrorCode)
    }
}
