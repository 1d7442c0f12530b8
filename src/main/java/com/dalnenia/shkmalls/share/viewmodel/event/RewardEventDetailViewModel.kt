/*
 * Defines the contract for a reward event detail screen's view model: the state the UI observes,
 * the input events it sends in, the navigation targets and the error types. Implementations expose
 * read-only StateFlows for picking a date, time slot, redemption option and quantity, and they
 * report moves through navigateTo and failures through error. No logic lives here; a subclass of
 * BaseKMMViewModel supplies all behaviour.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import app.reward.event.RewardEventTimeSlotItem
import app.reward.event.RewardEventDetailDisplayModel
import app.reward.model.RedemptionOption
import app.reward.event.RedeemButtonState
import app.reward.event.RewardEventDateItem
import app.reward.model.RewardInQueueEntity
import app.reward.model.RewardRedeemDetailModel
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class RewardEventDetailViewModel : BaseKMMViewModel(){

    /**
     * The element type is nullable, so observers can tell an unset list (null) apart from an empty
     * one.
     */
    abstract val availableDateList: StateFlow<List<RewardEventDateItem>?>
    abstract val availableTimeSlotList: StateFlow<List<RewardEventTimeSlotItem>?>
    abstract val enableTimeSlotSelection:StateFlow<Boolean>
    abstract val selectedDate:StateFlow<RewardEventDateItem?>
    abstract val selectedTimeSlotItem:StateFlow<RewardEventTimeSlotItem?>
    abstract val myPointsBalance:StateFlow<Int?>
    abstract val rewardEventInfo :StateFlow<RewardEventDetailDisplayModel?>
    abstract val isBookMarked:StateFlow<Boolean>

    /**
     * A shared flow rather than a StateFlow, so errors arrive as one-off events with no current
     * value to read back.
     */
    abstract val error:MutableSharedFlow<Output.Error>

    abstract val redemptionOptionList : StateFlow<List<RedemptionOption>?>

    abstract val selectedRedemptionOption:StateFlow<RedemptionOption?>

    abstract val isAddEnable:StateFlow<Boolean>
    abstract val isReduceEnable:StateFlow<Boolean>

    abstract val currentQuantity:StateFlow<Int>
    abstract val redeemButtonState:StateFlow<RedeemButtonState>

    /**
     * A plain Flow of nullable items, so collectors must handle a null emission as well as the
     * targets below.
     */
    abstract val navigateTo: Flow<RewardEventDetailNavigation?>

    /**
     * Extending Input.Navigation lets these targets pass through the base Input contracts.
     */
    interface RewardEventDetailNavigation : Input.Navigation {
        object Back : RewardEventDetailNavigation

        object LoginPage :
            RewardEventDetailNavigation

        data class PribeZa(
            val mallId: Int
        ) : RewardEventDetailNavigation

        data class RewardPayment(
            val redeemSessionData: RewardRedeemDetailModel
        ) :
            RewardEventDetailNavigation

        // Unless a caller passes another status, it defaults to RedemptionEnqueueStatus.JoinedIn.
        data class BeInQueue(
            val rewardInQueueList:List<RewardInQueueEntity>,
            val status: RedemptionEnqueueStatus = RedemptionEnqueueStatus.JoinedIn
        ): RewardEventDetailNavigation
    }

    interface RewardEventDetailInput : Input.Event {

        data class FetchRewardEventInfo(
            val eventId: String
        ) : RewardEventDetailInput

        object ClickSelectRewardEventDateArea : RewardEventDetailInput
        object ClickSelectRewardEventTimeSlotArea : RewardEventDetailInput

        /**
         * Dates are identified by Int, while time slots below use String ids.
         */
        data class SelectRewardEventDate(
            val eventDateId: Int
        ) :
            RewardEventDetailInput

        data class SelectRewardEventTimeSlot(
            val eventTimeSlotId: String
        ) :
            RewardEventDetailInput

        object ClickLogin : RewardEventDetailInput

        object ClickLoginLater : RewardEventDetailInput

        object MallLogoClicked : RewardEventDetailInput

        object ClickEventImage : RewardEventDetailInput

        object ClickBookMark : RewardEventDetailInput

        data class SelectRewardEventRedemptionOption(
            val redemptionOptionId: Int
        ) :
            RewardEventDetailInput

        object ReduceQuantity : RewardEventDetailInput
        object AddQuantity : RewardEventDetailInput
        object OnRedeemClicked : RewardEventDetailInput
    }

    /**
     * Sealed, so a when over these errors is exhaustive with its two subclasses; the base receives
     * message only as a constructor parameter, and each subclass exposes it through its own val.
     */
    sealed class RewardEventDetailError(message: String) : Output.Error {

        data class RewardEventLoginException(val message: String,) :
            RewardEventDetailError(message)

        data class RedeemOutOfStockException(val message: String,) :
            RewardEventDetailError(message)
    }
}
