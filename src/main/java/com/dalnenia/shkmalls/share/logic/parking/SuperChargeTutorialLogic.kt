/*
 * Turns a JSON display model into the current tutorial step and maps the user's confirm action for
 * that step to a navigation or auto-pay action. initData decodes the input and emits it into the
 * injected data store. The pipeline started in init picks a step from each non-null model and
 * writes it to currentTutorialStatus. handlePositiveActionEvent reads that status, so it throws
 * while the status is still null.
 */
package com.dalnenia.shkmalls.share.logic.parking

import app.parking.SuperChargeTutorialDataStore
import app.parking.TutorialStatus
import com.dalnenia.shkmalls.share.data.errors.frontend.ParkingSectionErrorCode
import com.dalnenia.shkmalls.share.data.parking.SuperChargeTutorialDisplayModel
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.logic.parking.baddebt.AutoPayLogic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.decodeFromString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import errors.MissingDataException

class SuperChargeTutorialLogic : KoinComponent{
    val viewModel: SuperChargeTutorialDataStore by inject()
    private val autoPayLogic : AutoPayLogic by inject()

    sealed interface TutorialPositiveActionStatus{
        object NoNeedTutorial: TutorialPositiveActionStatus
        object NavigateToRegisterContactlessParking: TutorialPositiveActionStatus
        object NavigateToAddDefaultCard: TutorialPositiveActionStatus
        object CompleteValidateCarPlate: TutorialPositiveActionStatus
    }

    init {
        // The tutorial step is the first requirement the display model does not yet meet
        viewModel.displayModelState.filterNotNull().mapLatest {
            // Checks run in priority order. For example, a model with a registered car plate but
            // no valid credit card gives AddDefaultCard even if auto pay is also off.
            when {
                !it.hasRegisteredCarPlate -> {
                    TutorialStatus.RegisterContactlessParking
                }
                !it.hasValidCreditCard -> {
                    TutorialStatus.AddDefaultCard
                }
                !it.hasEnableAutoPay -> {
                    TutorialStatus.EnableAutoPay
                }
                !it.hasValidCarPlate -> {
                    TutorialStatus.ValidateCarPlate
                }
                else -> {
                    TutorialStatus.Finish
                }
            }
        }.onEach {
            viewModel.currentTutorialStatus.emit(it)
        }.filter {
            it == TutorialStatus.Finish
        }.onEach {
            viewModel.tutorialPositiveActionStatus.emit(TutorialPositiveActionStatus.NoNeedTutorial)
        }.launchIn(CoroutineScope(Job()))
    }    

    suspend fun handlePositiveActionEvent() {
        // This is the step last set by the init pipeline, so at least one decoded model must have
        // gone through it first.
        val currentTutorialStatus = viewModel.currentTutorialStatus.value
            ?: throw MissingDataException(
                msg = "missing required data currentTutorialStatus",
                errorCode = ParkingSectionErrorCode.TutorialStatusNotFoundErrorCode
            )

        when(currentTutorialStatus){
            TutorialStatus.RegisterContactlessParking -> {
                viewModel.tutorialPositiveActionStatus.emit(TutorialPositiveActionStatus.NavigateToRegisterContactlessParking)
            }
            TutorialStatus.AddDefaultCard -> {
                viewModel.tutorialPositiveActionStatus.emit(TutorialPositiveActionStatus.NavigateToAddDefaultCard)
            }
            TutorialStatus.EnableAutoPay -> {
                // Auto pay is enabled before NoNeedTutorial is emitted. If enableMidaLor throws,
                // no action is emitted.
                autoPayLogic.enableMidaLor()
                viewModel.tutorialPositiveActionStatus.emit(TutorialPositiveActionStatus.NoNeedTutorial)
            }
            TutorialStatus.ValidateCarPlate -> {
                viewModel.tutorialPositiveActionStatus.emit(TutorialPositiveActionStatus.CompleteValidateCarPlate)
            }
            else -> {
                throw MissingDataException(
                    msg = "unavailable action:"+currentTutorialStatus,
                    errorCode = ParkingSectionErrorCode.ActionUnavailableErrorCode
                )
            }
        }
    }

    suspend fun initData(input : String?){
        var result : SuperChargeTutorialDisplayModel? = null
        // A null or blank input skips decoding, so null is emitted.
        if(!input.isNullOrBlank()){
            try {
                result =  JsonFormatHelper.json.decodeFromString<SuperChargeTutorialDisplayModel?>(input)
            }catch (e : Exception){
                // A decode failure is only logged, and result stays null.
                println("[KMM] decode exception: $e")
            }
        }
        // A null here is dropped by filterNotNull in init, so the current step keeps its last
        // value.
        viewModel.displayModelState.emit(result)
    }
}
