package com.dalnenia.shkmalls.share.logic.myreward

import app.gql.input.GqlMyRewardPromoUseInput
import com.dalnenia.shkmalls.share.MyRewardPromoUseMutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryImpl
import org.koin.core.component.inject

/**
 * Base logic of the my-reward list tabs
 */
abstract class MyRewardBaseLogic : MyRewardScopeComponent() {

    /**
     * Resolved through Koin lazily, so the repository lookup happens on first use, not at
     * construction.
     */
    protected val repository = inject<MemberRequestRepositoryImpl>()
    /** Page size */
    val pageSize: Int = Constant.Paging.Size.listPageSize

    /**
     * Tab of this logic
     */
    abstract val tab: MyRewardListTab?

    /**
     * Is launch enable permission of current tab
     */
    abstract val isEnabled: Boolean

    /**
     * Fetch promo-code by a promo use mutation
     * @param couponRedemptionTransactionId id sent with the mutation
     * @return promo-code
     */
    suspend fun fetchPromoCode(couponRedemptionTransactionId : String) : String? {
        // Mutation
        val response = repository.value.sendMutation(
            MyRewardPromoUseMutation(GqlMyRewardPromoUseInput(couponRedemptionTransactionId))
        )
        // Returns null whenever data or any nested field is missing, so a failed mutation and an
        // absent code look the same to callers.
        return response.data?.myReward?.promoUse?.code
    }
}
