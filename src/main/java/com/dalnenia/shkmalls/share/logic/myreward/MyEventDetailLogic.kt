package com.dalnenia.shkmalls.share.logic.myreward

import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import org.koin.core.component.inject

class MyEventDetailLogic() : MyRewardScopeComponent() {

    private val couponDetailLogic : MyRewardCouponDetailLogic by inject()

    /**
     * Get my_coupon_detail from remote and store it
     * @return MyEventDetail
     */
    suspend fun fetchEventDetail(event: MyReward.Event): MyRewardCoupon.MyEventDetail {
        return couponDetailLogic.fetchMyEventDetail(event).also {
            // The store is only updated after the fetch returns, so a failed fetch leaves the
            // previous event detail in place.
            store.myEventDetail = it
        }
    }

    /** Subscribe on coupon list code only where ui subscribe */
    val qrCodesFlow = state.currentMyReward.filterIsInstance<MyReward.Event>().mapLatest {
        // A null qrCodeList emits null rather than an empty list, and non-Event rewards are
        // filtered out, so no value is emitted for them.
        it.qrCodeList?.map { note -> note.code }
    }
}
