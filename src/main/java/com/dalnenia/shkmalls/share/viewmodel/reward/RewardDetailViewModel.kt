/*
 * Defines the contract for a reward detail screen's view model: read-only state flows for the
 * redeem state, options, stock, quantity, bookmark and point balance, plus flows of errors and
 * navigation targets. The nested types name the inputs a caller can send, the destinations carried
 * on navigateTo, and error kinds that fit uiError's element type.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.abstract_.Output
import app.reward.model.RewardDetailBaseDisplayModel
import app.reward.model.RedeemState
import app.reward.model.RedeemStock
import app.reward.model.RedemptionOption
import app.reward.model.RewardInQueueEntity
import app.reward.model.RewardRedeemDetailModel
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class RewardDetailViewModel : BaseKMMViewModel() {

    /**
     * Declared as plain Flow rather than StateFlow, so the type offers no current value to read
     * and callers only collect emissions.
     */
    abstract val uiError: Flow<Output.Error>

    abstract val navigateTo: Flow<RewardDetailNavigation>

    abstract val rewardDetailRedeemState: StateFlow<RedeemState>
    /**
     * Nullable, so the UI must handle a state with no display model.
     */
    abstract val rewardDetailBaseDisplayModel: StateFlow<RewardDetailBaseDisplayModel?>

    /**
     * In these nullable list flows, null is a distinct value from an empty list.
     */
    abstract val redemptionOptionList: StateFlow<List<RedemptionOption>?>
    abstract val selectRedemptionOption: StateFlow<RedemptionOption?>
    abstract val selectedRedeemStockOption: StateFlow<RedeemStock?>
    abstract val redeemStockList: StateFlow<List<RedeemStock>?>
    abstract val isAddEnable: StateFlow<Boolean>
    abstract val isReduceEnable: StateFlow<Boolean>
    /**
     * Non-null, so a quantity and its maximum always have a value, unlike the nullable option and
     * stock flows.
     */
    abstract val quantity: StateFlow<Int>
    abstract val maxQuantity: StateFlow<Int>
    /**
     * Three-valued: true, false, or null when no bookmark state is held.
     */
    abstract val isBookmark: StateFlow<Boolean?>

    abstract val pointBalance: StateFlow<Int?>

    interface RewardDetailInput : Event {
        // Reward ids are Strings, while brand ids are Ints.
        data class Fetch(val rewardId: String) : RewardDetailInput
        data class ClickBrandDetail(val brandId: Int) : RewardDetailInput
        object ClickLoginLater : RewardDetailInput
        object ClickLogin : RewardDetailInput
        object ClickRedeem : RewardDetailInput
        object Back : RewardDetailInput
        object ClickBanner : RewardDetailInput
        data class ClickRedeemOption(val redemptionOption: RedemptionOption) : RewardDetailInput
        data class ClickRedeemLocation(val redeemStock: RedeemStock) : RewardDetailInput
        data class ClickBookmarkReward(val isBookmark: Boolean) : RewardDetailInput
        object AddRedeemQty : RewardDetailInput
        object ReduceRedeemQty : RewardDetailInput
        object SelectDefaultRedeemOption : RewardDetailInput
    }

    interface RewardDetailNavigation : Navigation {
        object Back : RewardDetailNavigation
        data class BrandDetail(val brandId: Int) : RewardDetailNavigation
        object Login : RewardDetailNavigation
        /**
         * status defaults to JoinedIn, so passing only the queue list yields a joined-in result.
         */
        data class BeInQueue(val inQueueRewardList : List<RewardInQueueEntity>,
                             val status:RedemptionEnqueueStatus = RedemptionEnqueueStatus.JoinedIn
        ) : RewardDetailNavigation
        data class RewardPayment(val rewardRedeemDetailModel: RewardRedeemDetailModel) : RewardDetailNavigation
    }

    /**
     * Sealed, so a when over RewardDetailError can cover its three subclasses exhaustively; the
     * base takes a nullable message as a plain constructor parameter, while each subclass exposes
     * its own non-null message property.
     */
    sealed class RewardDetailError(
        message: String?) : Error {
        data class RedeemOutOfStockError(
            val message: String
        ) : RewardDetailError(
            message
        )

        data class RedeemUpToLimitError(
            val message: String
        ) : RewardDetailError(
            message
        )

        data class BookmarkLogoutError(
            val message: String
        ) : RewardDetailError(
            message
        )
    }

}
