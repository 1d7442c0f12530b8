/*
 * Turns the events of a contactless parking registration form into state, warnings, loading
 * indicators and navigation events. Calls to createInput go into one shared input stream, and
 * collectors started in init each take one event type: they either write text into the logic's
 * form state or run wallet card and register requests on the IO dispatcher. The stored plate is
 * checked again on every change, which drives the warning state, while octopusWarning joins the
 * logic's Octopus format check with the field focus flag. Register results and failures become
 * navigation events or warnings, and show and dismiss loading states bracket each request.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.parking.ContactlessParkingRegisterFormLogic
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.Confirm
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.Fetch
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.GetDefaultCard
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.UpdateInputOctopusBlanketNumber
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.UpdateInputOctopusNumber
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.UpdateInputPlate
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.UpdateOctopusInputFieldFocus
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormLoading
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormError
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning.InvalidCarPlate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.util.Locale

class ContactlessParkingRegisterFormViewModelImpl : ContactlessParkingRegisterFormViewModel() {
    /**
     * Koin resolves this on first access, which happens inside init, so the definition must be
     * registered before this view model is built.
     */
    val logic by inject<ContactlessParkingRegisterFormLogic>()

    /**
     * A replay of one keeps the latest event for any collector that subscribes after it was sent.
     * Each collector in init filters this single stream by type.
     */
    private val inputs = MutableSharedFlow<ContactlessParkingRegisterFormInput>(replay = 1)
    /**
     * With no replay, a navigation emitted while nothing collects navigate is dropped, not queued.
     */
    private val navigations = MutableSharedFlow<ContactlessParkingRegisterFormNavigation>()

    /**
     * Each read wraps navigations in a new throttleFirst(1000) flow, so separate reads do not
     * share one wrapper.
     */
    override val navigate get() = navigations.throttleFirst(1000)
    override val error = MutableSharedFlow<ContactlessParkingRegisterFormError>()
    /**
     * The plate check and the register failure handler both write here. Because it is a state
     * flow, only the latest warning is kept.
     */
    private val warningState = MutableStateFlow<ContactlessParkingRegisterFormWarning?>(null)
    override val warning get() = warningState
    override val picUrl: StateFlow<String>

    /**
     * Stays null until the first wallet card fetch or register request starts.
     */
    private val loadingState = MutableStateFlow<ContactlessParkingRegisterFormLoading?>(null)
    override val loading get() = loadingState
    /**
     * Mirrors logic.isReadyToSubmit, and a register attempt that ends in a plate warning also sets
     * it to false.
     */
    private val readyToSubmitState = MutableStateFlow(false)
    /**
     * The property is lazy because isOctopusCardFocus is declared further down and would still be
     * unset if this were built during property initialization.
     */
    override val octopusWarning: StateFlow<ContactlessParkingRegisterFormWarning?> by lazy {
        // With WhileSubscribed, the combine and the logic's format check run only while
        // octopusWarning is collected, and the value is null before the first result.
        combine(
            logic.isValidOctopusFormat().map { valid ->
                if (valid) null else ContactlessParkingRegisterFormWarning.InvalidOctopusFormat("Invalid Octopus card number")
            }, isOctopusCardFocus
        ) { warning, isFocus ->
            // The octopus format warning is hidden while the field is focused
            if (isFocus) null else warning
        }.stateIn(
            scopeHolder.coroutineScope,
            SharingStarted.WhileSubscribed(),
            null
        )
    }

    override val isReadyToSubmit get() = readyToSubmitState

    /**
     * Each job is a collection launched in init on scopeHolder's scope, and it runs until that
     * scope is cancelled.
     */
    private val fetchIsReadyToSubmitJob: Job
    private val updatedInputtedCarPlateJob: Job
    private val checkCarPlateJob: Job
    private val getDefaultCardJob: Job
    private val confirmRegisterJob: Job
    private val updatedInputOctopusNumberJob: Job
    private val updatedInputOctopusBlanketNumberJob: Job
    private val updatedOctopusFieldFocusJob: Job
    /**
     * This is read from the form state on every access, so it reflects whatever card the logic
     * holds at that moment.
     */
    override val selectedCard get() = logic.getFormState().defaultWalletCard

    /**
     * Starts false, so the format warning can show before any focus event arrives.
     */
    private val isOctopusCardFocus = MutableStateFlow(false)

    init {
        fetchIsReadyToSubmitJob =
            flowOf(Fetch).flatMapConcat {
                // If isReadyToSubmit throws, false is emitted and this collection ends, so the
                // state keeps its last value from then on.
                logic.isReadyToSubmit.catch { emit(false) }
            }.onEach { readyToSubmitState.emit(it) }
                .launchIn(scopeHolder.coroutineScope)

        picUrl = flowOf(Fetch).flatMapConcat {
            // The URL is fetched once per activation of the upstream. A failure yields "", which
            // is the same as the initial value.
            flow { emit(logic.parkingRepository.fetchContactlessParkingRegisterPicsUrl()) }
                .catch { emit("") }
        }.flowOn(ioDispatcher)
            .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), "")


        updatedInputtedCarPlateJob =
            inputs.filterIsInstance<UpdateInputPlate>().onEach {
                logic.getFormState().inputCarPlate.emit(it.input.uppercase(Locale.ROOT))
            }.launchIn(scopeHolder.coroutineScope)

        // A plate is 1 to 8 letters or digits, without I, O or Q
        checkCarPlateJob = logic.getFormState().inputCarPlate.onEach {
            // For example, "AB1234" passes and clears the warning, "AB0O12" fails because of the
            // O, and a nine-character plate fails on length.
            if (it.isNullOrEmpty() || it.matches(Regex("^[a-zA-Z\\d&&[^QIOqio]]{1,8}$"))) {
                warningState.emit(null)
            } else {
                warningState.emit(
                    InvalidCarPlate(message = "InvalidCarPlate")
                )
            }
        }.launchIn(scopeHolder.coroutineScope)

        // Every GetDefaultCard event shows the blocking loader first. flatMapConcat then runs the
        // fetches one after another.
        getDefaultCardJob = inputs.filterIsInstance<GetDefaultCard>()
            .onEach { loadingState.emit(ContactlessParkingRegisterFormLoading.BlockLoadingShow) }
            .flatMapConcat {
                // The catch sits on the inner flow, so a failed fetch ends only that request and
                // later GetDefaultCard events are still handled.
                flow { emit(logic.fetchWalletCardList()) }
                    .catch { getDefaultCardError(it) }
                    .onCompletion { getDefaultCardDone() }
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder.coroutineScope)


        // throttleFirst(1000) filters repeated Confirm events before the button loader shows.
        confirmRegisterJob = inputs.filterIsInstance<Confirm>()
            .throttleFirst(1000)
            .onEach { loadingState.emit(ContactlessParkingRegisterFormLoading.ButtonLoadingShow) }
            .flatMapConcat {
                flow { emit(logic.confirmRegister()) }
                    .onEach { onNavigateAfterRegistered(it) }
                    .catch { confirmRegisterError(it) }
                    .onCompletion { confirmRegisterDone() }
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder.coroutineScope)

        updatedInputOctopusNumberJob =
            inputs.filterIsInstance<UpdateInputOctopusNumber>().onEach {
                logic.getFormState().inputOctopusNumber.emit(it.input)
            }.launchIn(scopeHolder.coroutineScope)


        updatedInputOctopusBlanketNumberJob =
            inputs.filterIsInstance<UpdateInputOctopusBlanketNumber>().onEach {
                logic.getFormState().inputOctopusBlanketNumber.emit(it.input)
            }.launchIn(scopeHolder.coroutineScope)

        updatedOctopusFieldFocusJob =
            inputs.filterIsInstance<UpdateOctopusInputFieldFocus>().onEach {
                isOctopusCardFocus.emit(it.isFocus)
            }.launchIn(scopeHolder.coroutineScope)

    }

    /**
     * These expose the same flows the input collectors write to, so the UI sees the uppercased
     * plate.
     */
    override val inputPlateNumber get() = logic.getFormState().inputCarPlate

    override val inputOctopusNumber get() = logic.getFormState().inputOctopusNumber

    override val inputOctopusBlanketNumber get() = logic.getFormState().inputOctopusBlanketNumber

    // A failed wallet card lookup is mapped for this screen's log only.
    private fun getDefaultCardError(exception: Throwable) {
        exception.toOutputErrorWithMessage("unknown exception when fetch default card")
    }

    private suspend fun getDefaultCardDone() {
        loadingState.emit(ContactlessParkingRegisterFormLoading.BlockLoadingDismiss)
    }

    // The registered flag is passed on as the navigation's payload.
    private suspend fun onNavigateAfterRegistered(registered: Any) {
        // Only a Boolean true counts. False, or any non-Boolean result, gives
        // CompleteAddCarPlate(false).
        navigations.emit(ContactlessParkingRegisterFormNavigation.CompleteAddCarPlate(registered == true))
    }

    // Only the two car plate exceptions become warnings and reset the submit state; anything else
    // is logged and navigates to the failure page.
    private suspend fun confirmRegisterError(exception: Throwable) {
        when (exception) {
            is ContactlessParkingRegisterFormLogic.InvalidCarPlateException ->
                warningState.emit(InvalidCarPlate(exception.message))
            is ContactlessParkingRegisterFormLogic.CarPlateHasBeenRegisterException ->
                warningState.emit(ContactlessParkingRegisterFormWarning.CarPlateHasBeenRegister(exception.message))
            else -> {
                errorMapper.e("confirmRegister", exception.message.toString())
                navigations.emit(ContactlessParkingRegisterFormNavigation.CarPlateRegisterFail)
                return
            }
        }
        // This false can be replaced when logic.isReadyToSubmit emits again, as long as that
        // collection is still active.
        readyToSubmitState.emit(false)
    }

    private suspend fun confirmRegisterDone() {
        loadingState.emit(ContactlessParkingRegisterFormLoading.ButtonLoadingDismiss)
    }

    override fun createInput(input: Input.Event) {
        // Any Input.Event that is not a ContactlessParkingRegisterFormInput fails here with a
        // ClassCastException.
        input as ContactlessParkingRegisterFormInput
        when (input) {
            // Text and focus updates are emitted right away, without launching
            is UpdateInputOctopusBlanketNumber, is UpdateInputOctopusNumber, is UpdateOctopusInputFieldFocus -> inputs.tryEmit(
                input
            )
            else -> scopeHolder.coroutineScope.launch(mainDispatcher) { inputs.emit(input) }
        }
    }

    override fun navigate(request: Input.Navigation) {
        request as ContactlessParkingRegisterFormNavigation
        // Navigation requests go into the same navigations stream that register results use, and
        // they reach observers through navigate.
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            navigations.emit(request)
        }
    }

}
