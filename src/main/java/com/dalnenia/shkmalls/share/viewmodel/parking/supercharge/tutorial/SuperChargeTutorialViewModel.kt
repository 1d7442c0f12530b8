package com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial

import app.parking.TutorialStatus
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Defines the abstract contract for a tutorial screen. Init carries the tutorial as a string, and
 * PositiveAction is the second input event. Implementations expose the current TutorialStatus,
 * loading state, errors, navigation targets and info messages as flows.
 */
abstract class SuperChargeTutorialViewModel : BaseKMMViewModel() {

    /**
     * Nullable, so the status can be empty.
     */
    abstract val currentStatus : StateFlow<TutorialStatus?>

    abstract val loading : StateFlow<SuperChargeTutorialLoading?>

    /**
     * Exposed as mutable, unlike info, so any holder can emit errors into it.
     */
    abstract val error : MutableSharedFlow<Output.Error>

    abstract val navigate : Flow<SuperChargeTutorialNavigation>

    abstract val info : SharedFlow<SuperChargeTutorialInfo>

    sealed interface SuperChargeTutorialInput : Input.Event {
        data class Init(val tutorialGsonStr : String) : SuperChargeTutorialInput

        object PositiveAction : SuperChargeTutorialInput
    }

    /**
     * Destinations the screen can be sent to, one object for each target.
     */
    sealed interface SuperChargeTutorialNavigation : Input.Navigation {

        object Back : SuperChargeTutorialNavigation

        object RegisterContactlessParking : SuperChargeTutorialNavigation

        object AddDefaultCard : SuperChargeTutorialNavigation

        object ScanSuperCharge : SuperChargeTutorialNavigation
    }

    sealed interface SuperChargeTutorialLoading : Output.Loading {
        object LoadingShow : SuperChargeTutorialLoading

        object LoadingDismiss : SuperChargeTutorialLoading
    }

    sealed interface SuperChargeTutorialInfo : Output.Info {

        /**
         * The only info message declared.
         */
        object ValidateCarPlateInfo : SuperChargeTutorialInfo
    }
}
