/*
 * Turns an offer into a detail object by querying the reward repository with the offer's id and
 * reward type text. The result merges the response's description and terms with fields already on
 * the offer. Event offers become event details and reward offers become reward details, while any
 * other offer type throws code 1003. The two typed wrappers call the general converter and throw
 * their own code when the result has the wrong type.
 */
package myreward

import app.errors.FrontEndException
import app.errors.RwdPaymentStatus
import app.flow2.ResponseUtils
import app.gql.input.MyRewardDetailSearchInput
import app.graphql.MyRewardDetailQuery
import app.repository.RewardRepository
import app.rewards.Offer
import app.rewards.RewardDetail
import app.rewards.RewardType

class RewardRemoteSource : Fg.a_2 {
    val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // A scoped component resolves from its own scope, otherwise from the root scope
        (if ((this as Any) is Fg.b_2) (this as Fg.b_2).a() else h().c.d)
                .c(null, null, RewardRepository::class)
    }

    /**
     * Each call sends one query. The response passes through ResponseUtils.d with a tag and is
     * then cast to MyRewardDetailData, so a response of another shape fails the cast.
     */
    @Throws(FrontEndException::class)
    suspend fun convertReward(offer: Offer): RewardDetail {
        val service = serviceLazy.value as RewardRepository
        val f9Data = service.query(MyRewardDetailQuery(MyRewardDetailSearchInput(offer.id, offer.rewardTypeTxt)))
        val data = ResponseUtils.d(
                f9Data,
                "fetchMyRewardCouponDetailFromApi"
        ) as MyRewardDetailQuery.MyRewardDetailData
        val itemBody = data.myReward.a
        val isEventOffer = offer is Offer.EventOffer
        val tncList = itemBody.tnc
        val desc = itemBody.desc

        // Only desc and tnc come from the response; ids, images, titles, dates and location are
        // copied from the offer.
        val myRewardDetailVo = if (isEventOffer) {
            (offer as Offer.EventOffer).run {
                RewardDetail.MyEventDetail(
                        id = this.id2,
                        imageUrl = this.imageUrl2,
                        title = this.title2,
                        expireDate = this.expireDate2,
                        location = this.location,
                        instructions = desc,
                        tnc = tncList,
                        eventStartTime = this.eventStartTime,
                        eventEndTime = this.eventEndTime
                )
            }
        } else {
            if (offer !is Offer.RewardOffer) {
                throw FrontEndException("unknown MyRewardType", RwdPaymentStatus.RwdPaymentCode1003)
            }

            (offer).run {
                RewardDetail.MyRewardDetail(
                        id = this.id4,
                        imageUrl = this.imageUrl4,
                        title = this.title4,
                        expireDate = this.expireDate4,
                        location = this.location,
                        instructions = desc,
                        tnc = tncList,
                        redemptionTransactionId = this.redemptionTransactionId4,
                        rewardType = RewardType.fromValue(this.rewardTypeTxt)
                )
            }
        }

        return myRewardDetailVo
    }

    suspend fun convertClaimable(offer: Offer.EventOffer): RewardDetail.MyEventDetail {
        // A failed cast here throws code 1002, separate from the 1001 of the reward path.
        return convertReward(offer) as? RewardDetail.MyEventDetail
                ?: throw FrontEndException("unknown convert exception", RwdPaymentStatus.RwdPaymentCode1002)
    }

    suspend fun convertRedeemable(offer: Offer.RewardOffer): RewardDetail.MyRewardDetail {
        return convertReward(offer) as? RewardDetail.MyRewardDetail
                ?: throw FrontEndException("unknown convert exception", RwdPaymentStatus.RwdPaymentCode1001)
    }

}
