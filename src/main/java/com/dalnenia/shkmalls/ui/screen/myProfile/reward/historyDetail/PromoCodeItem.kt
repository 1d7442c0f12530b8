/*
 * Shows a divider and the promo code of a promo reward, with a copy action that puts the code on
 * the clipboard and then sets the shared expanded flag to true.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.dalnenia.shkmalls.share.data.myreward.RewardHistoryDisplayType
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyRewardHistoryDetailPromoCodeView

@Composable
internal fun PromoCodeItem(
    rewardType: RewardHistoryDisplayType,
    clipboardManager: ClipboardManager,
    expandedState: MutableState<Boolean>
) {
    GenericDivider()
    // rewardType must be the Promo variant, because any other subtype makes this cast throw.
    MyRewardHistoryDetailPromoCodeView(
        promoCode = (rewardType as RewardHistoryDisplayType.Promo).promoCode,
        copyClick = remember(clipboardManager, rewardType) {
            {
                // rewardType.promoCode compiles here because the cast above smart-casts rewardType
                // to Promo for the rest of this scope.
                clipboardManager.setText(AnnotatedString(rewardType.promoCode))
                // This only sets the flag to true, so another piece of code, such as
                // resetExpandedAfterDelay, has to clear it.
                expandedState.value = true
            }
        }
    )
}
