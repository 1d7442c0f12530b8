/*
 * Builds the redeem reward LazyColumn content as a LazyListScope extension lambda that adds
 * exactly one item.
 */
package com.dalnenia.shkmalls.ui.screen.reward.redeem

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.reward.model.RewardRedeemDetailModel
import com.dalnenia.shkmalls.share.viewmodel.payment.RewardPaymentViewModel
import kotlinx.datetime.LocalDate

// Content of the redeem reward LazyColumn: a single item holding the redeem details.
internal fun redeemRewardListContent(
    detail: RewardRedeemDetailModel,
    date: LocalDate,
    viewModel: RewardPaymentViewModel,
    firstState: State<*>,
    secondState: State<*>,
    thirdState: State<*>,
): LazyListScope.() -> Unit = {
    item {
        // The three states pass through untyped, and only RedeemRewardDetail reads them, so their
        // order must match its parameters.
        RedeemRewardDetail(detail, date, viewModel, firstState, secondState, thirdState)
    }
}
