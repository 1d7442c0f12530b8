/*
 * Fetches an event offer's detail through RewardRemoteSource and stores it in eventRepository.b
 * before returning. A failed fetch throws and leaves the stored value untouched.
 */
package myreward

import app.rewards.Offer
import app.rewards.RewardDetail

class MyRewardDetailLogic : MyEventDetailLogic() {
    val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a().c(null, null, RewardRemoteSource::class)
    }

    suspend fun loadMyRewardDetail(offer: Offer.EventOffer): RewardDetail.MyEventDetail {
        val service = serviceLazy.value as RewardRemoteSource
        val feed = service.convertClaimable(offer)
        eventRepository.b = feed
        return feed
    }
}
