/*
 * Declares the contract for a view model that handles reward redemption queuing: it takes polling
 * events carrying reward ids and an enqueue status, exposes navigation results through navigate,
 * and reports errors through a shared error flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.data.reward.RedemptionResultStatus
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class RewardQueuingViewModel : BaseKMMViewModel() {

    sealed class RewardQueuingInput: Input.Event {
        data class Polling(
            val rewardIdList: List<String>,
            val status: RedemptionEnqueueStatus
        ) : RewardQueuingInput()

    }

    sealed interface RewardQueuingNavigation: Input.Navigation {
        sealed class Result : RewardQueuingNavigation {
            data class Failure(val status: RedemptionResultStatus.Failure) : Result()
            data object Success : Result()
            data object QueuingFull : Result()
            data object NotFound : Result()
        }
    }

    abstract val navigate: Flow<RewardQueuingNavigation>

    /**
     * Exposed as mutable, so both subclasses and outside code can emit errors into it.
     */
    abstract val error: MutableSharedFlow<Output.Error>
}
