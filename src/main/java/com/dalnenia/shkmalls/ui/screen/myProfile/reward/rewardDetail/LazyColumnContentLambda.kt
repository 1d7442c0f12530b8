/*
 * Builds the rows of the reward-detail list whenever it is invoked on a LazyListScope. The detail
 * state, navigation objects, view models, launcher and state holders are given once at
 * construction. Each one is forwarded to the row composables that use it, and the four rows are
 * always added in the same order. When the detail value is null, no rows are added, so the list
 * stays empty until a detail exists.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModel

/**
 * Because it implements (LazyListScope) -> Unit, an instance can be passed anywhere a LazyColumn
 * content lambda is expected.
 */
class LazyColumnContentLambda(
    private val detailState: State<MyRewardCoupon.MyRewardDetail?>
    , private val navController: NavController
    , private val activity: HomeActivity
    , private val deeplinkViewModel: DeeplinkViewModel
    , private val couponLauncher: ManagedActivityResultLauncher<Any, Any>
    , private val detailViewModel: MyRewardDetailViewModel
    , private val uiState: State<MyRewardDetailViewModel.MyRewardDetailUiState>
    , private val bannerState: State<BannerImage?>
    , private val errorState: State<Boolean>
    , private val selectedState: MutableState<UsedPreferredSubMerchantItem?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // All four rows receive the same non-null detail read here. A null value skips every
            // item instead of showing partial rows.
            detailState.value?.also {
                item { MyRewardDetailItemOne(it) }
                item {
                    MyRewardDetailItemTwo(it, navController, activity, deeplinkViewModel, couponLauncher)
                }
                item {
                    MyRewardDetailItemThree(it, detailViewModel, uiState, bannerState, errorState)
                }
                item {
                    // Of the four rows, this one alone receives the writable selection state, so
                    // it can change the selected sub-merchant.
                    MyRewardDetailItemFour(
                        it,
                        navController,
                        activity,
                        deeplinkViewModel,
                        couponLauncher,
                        detailViewModel,
                        selectedState
                    )
                }
            }
        }
    }
}
