/*
 * Redeems a promo through the reward repository and hands back the resulting code, while
 * connectivity and category lookup are left to subclasses.
 */
package myreward

import app.gql.input.MyRewardPromoUseInput
import app.graphql.MyRewardPromoUseMutation
import app.repository.RewardRepository
import app.rewards.RewardCategory

abstract class EventDetailLogic : MyEventDetailLogic() {
    val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a().c(null, null, RewardRepository::class)
    }

    /**
     * Returns null when the response or any nested field on the path is null.
     */
    suspend fun resolveCouponCode(s: String): String? {
        val service = serviceLazy.value as RewardRepository
        return service
                .mutate(MyRewardPromoUseMutation(MyRewardPromoUseInput(s)))
                .b
                ?.myReward?.a?.a
    }

    abstract fun isOnline(): Boolean

    abstract fun getRepository(): RewardCategory

    val pageSize: Int = 100

}
