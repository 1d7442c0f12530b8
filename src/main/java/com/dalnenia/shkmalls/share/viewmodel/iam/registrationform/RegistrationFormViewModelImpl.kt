package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.errors.frontend.IAMSectionErrorCode
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.RegistrationEvent
import com.dalnenia.shkmalls.share.logic.RegistrationFormLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import errors.ErrorCodeException
import java.time.Month
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class RegistrationFormViewModelImpl : RegistrationFormViewModel() {

    private val logic = inject<RegistrationFormLogic>()

    /**
     * Keeps the last six form events, so handlers started later still see recent input, and
     * Refresh can feed stored values back through the same path. Anything older than the last six
     * events is not replayed.
     */
    private val inputEvents =
        MutableSharedFlow<RegistrationFormEvent>(replay = 6)

    /**
     * Has no replay, so a Back, Leave or Next tap is never re-delivered to a later collector. An
     * emit with no subscriber is simply dropped.
     */
    private val immediateEvents =
        MutableSharedFlow<RegistrationFormEvent>()

    private val navigationFlow =
        MutableSharedFlow<RegistrationFormNavigation>()

    private val errorFlow =
        MutableSharedFlow<Error>()

    private val deeplinkViewModel: DeeplinkViewModel by inject()

    init {
        // Logs the negation of the register flag as it stands when the screen opens.
        sendEvent(
            RegistrationEvent.RegistrationScreenOpen(
                !logicData.registrationState().register.value
            )
        )
    }

    private val logicData
        get() = logic.value

    private val birthJob =
        inputEvents.filterIsInstance<RegistrationFormEvent.Birth>().onEach { event ->
            logicData.registrationFormInput().birth.emit(
                RegistrationFormSelectedInput.Birth(
                    event.year,
                    event.month
                )
            )
        }.launchIn(viewModelScope.coroutineScope)

    private val titleJob =
        inputEvents.filterIsInstance<RegistrationFormEvent.Title>().onEach {
            logicData.registrationFormInput().title.emit(
                RegistrationFormSelectedInput.Title(it.title)
            )
        }.launchIn(viewModelScope.coroutineScope)

    private val districtDataJob =
        inputEvents.filterIsInstance<RegistrationFormEvent.DistrictSelectorData>().onEach {
            logicData.registrationFormInput().districtSelector.emit(
                RegistrationFormSelectedInput.DistrictSelectorInput(it.data)
            )
        }.launchIn(viewModelScope.coroutineScope)

    private val residentialDataJob =
        inputEvents.filterIsInstance<RegistrationFormEvent.ResidentialData>().onEach {
            // Residential input goes through updateResidentialInput rather than being emitted
            // directly like the other selections.
            logicData.updateResidentialInput(RegistrationFormSelectedInput.ResidentialInput(it.data))
        }.launchIn(viewModelScope.coroutineScope)

    // Repeated taps within one second are ignored
    private val backJob =
        immediateEvents.filterIsInstance<RegistrationFormEvent.Back>().throttleFirst(1000L).onEach {
            navigationFlow.emit(
                RegistrationFormNavigation.Back
            )
        }.launchIn(viewModelScope.coroutineScope)

    private val leaveJob =
        immediateEvents.filterIsInstance<RegistrationFormEvent.Leave>().throttleFirst(1000L).onEach {
            // Every stored selection and the register flag are cleared before Leave is emitted.
            // The next time the form opens, it starts empty.
            logicData.registrationFormInput().let { inputs ->
                inputs.englishName.value = null
                inputs.chineseName.value = null
                inputs.birth.value = null
                inputs.title.value = null
                inputs.emailAddress.value = null
                inputs.residential.value = null
                inputs.districtSelector.value = null
            }
            logicData.registrationState().register.value = false
            navigationFlow.emit(
                RegistrationFormNavigation.Leave
            )
        }.launchIn(viewModelScope.coroutineScope)

    /**
     * This flow is cold, and both updateProfileJob and nextJob collect it. Each collector makes
     * its own subscription and reads the register flag when the tap arrives. True sends the tap to
     * the profile update, false sends it to the validation step.
     */
    private val onClickNextOrSubmitAction =
        immediateEvents.filterIsInstance<RegistrationFormEvent.Next>().mapLatest {
            logicData.registrationState().register.value
        }

    private val updateProfileJob =
        mapLatestCatching(
            onClickNextOrSubmitAction.filterNotNull().filter { it },
            { error ->
                if (error is RegistrationFormLogic.RegFormException.FirstTimeLoginFlowException) {
                    errorFlow.emit(
                        RegistrationFormOutput.RegistrationFormError.FirstTimeLoginFlowError(error.data)
                    )
                } else {
                    errorFlow.emit(toOutputErrorWithMessage("PasswordSetupEvent.Submit failed", error))
                }
            }
        ) {
            // Reads referrerInfo when the update runs, not when the tap was made.
            logicData.updateProfile { _referrerInfo.value }
        }.onEach {
            // Logging happens only after navigation has been emitted.
            navigationFlow.emit(
                RegistrationFormNavigation.Home
            )
            sendEvent(
                RegistrationEvent.RegistrationNextButtonClick(
                    !logicData.registrationState().register.value
                )
            )
        }.launchIn(viewModelScope.coroutineScope)

    private val nextJob: Job =
        mapLatestCatching(
            onClickNextOrSubmitAction.filterNotNull().filterNot { it },
            { error ->
                errorFlow.emit(toOutputErrorWithMessage("validateRegistrationFormData error", error))
            }
        ) {
            logicData.run {
                // The English name is checked before the e-mail. When both are missing, the error
                // reported is the English-name one.
                validator().validateEnglishName(
                    registrationFormInput().englishName.value
                        ?: throw ErrorCodeException(
                            "englishNameFlow has no value",
                            IAMSectionErrorCode.EnglishNameNotFoundErrorCode
                        )
                )
                validator().validateEmailAddress(
                    registrationFormInput().emailAddress.value?.email
                        ?: throw ErrorCodeException(
                            "email flow has no value",
                            IAMSectionErrorCode.EmailNotFoundErrorCode
                        )
                )
            }
        }.onEach {
            navigationFlow.emit(
                RegistrationFormNavigation.Next
            )
            sendEvent(
                RegistrationEvent.RegistrationNextButtonClick(
                    !logicData.registrationState().register.value
                )
            )
        }.launchIn(viewModelScope.coroutineScope)

    // Emits the invalid-characters error of the latest English name, or null
    private val englishNameWarning =
        inputEvents.filterIsInstance<RegistrationFormEvent.EnglishName>().mapLatest { event ->
            runCatching {
                logicData.updateEnglishName(
                    RegistrationFormSelectedInput.EnglishName(event.firstName, event.lastName)
                )
            }.exceptionOrNull() as? RegistrationFormLogic.RegistrationFormException.EnglishNameInvalidCharactersException
        }.shareIn(viewModelScope.coroutineScope, SharingStarted.Lazily)
            .onStart { emit(null) }

    private val chineseNameJob =
        inputEvents.filterIsInstance<RegistrationFormEvent.ChineseName>().onEach {
            logicData.registrationFormInput().chineseName.emit(
                RegistrationFormSelectedInput.ChineseName(
                    it.firstName,
                    it.lastName
                )
            )
        }.launchIn(viewModelScope.coroutineScope)

    // Emits the format error of the latest e-mail address, or null
    private val emailFormatWarning =
        inputEvents.filterIsInstance<RegistrationFormEvent.EmailAddress>().mapLatest { event ->
            runCatching {
                logicData.updateEmailAddress(event.email, event.validate)
            }.exceptionOrNull() as? RegistrationFormLogic.RegistrationFormException.InvalidedEmailAddressFormatException
        }.shareIn(viewModelScope.coroutineScope, SharingStarted.Lazily)
            .onStart { emit(null) }

    override val warnings: SharedFlow<Set<RegistrationFormOutput.RegistrationFormWarning>> =
        combine(englishNameWarning, emailFormatWarning) { englishNameError, emailError ->
            setOfNotNull<RegistrationFormOutput.RegistrationFormWarning>(englishNameError, emailError)
        }.shareIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), 0)

    // Replays the stored selections into the form
    private val refreshJob =
        inputEvents.filterIsInstance<RegistrationFormEvent.Refresh>().flatMapLatest {
            val inputs = logicData.registrationFormInput()
            // Only values that were set are re-emitted. Each one passes through its usual handler
            // again, which stores it again and re-runs its check.
            listOfNotNull(
                inputs.englishName.value,
                inputs.chineseName.value,
                inputs.birth.value,
                inputs.title.value,
                inputs.emailAddress.value
            ).mapNotNull { toEventInput(it) }.asFlow().onEach { event ->
                inputEvents.emit(event)
            }
        }.flowOn(ioDispatcher).launchIn(viewModelScope.coroutineScope)

    override val loadingStatus: StateFlow<Boolean> =
        MutableStateFlow(false).flatMapLatest { loading ->
            flowOf(loading)
        }.flowOn(ioDispatcher).stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    private val _titleList = MutableStateFlow<List<String>?>(null)

    private val _residentialList = MutableStateFlow<List<String>?>(null)

    private val _birthYearList = MutableStateFlow<List<String>>(listOf())

    private val _referrerInfo =
        MutableStateFlow<String?>(null)

    override val mobileDataDisplayable: StateFlow<Pair<CountryCode?, String?>?> =
        combine(
            logicData.mobileNumberInput().countryCode,
            logicData.mobileNumberInput().mobileNumber
        ) { countryCode, mobileNumber ->
            Pair(countryCode, mobileNumber)
        }.stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    private fun toEventInput(input: RegistrationFormSelectedInput): RegistrationFormEvent? =
        when (input) {
            is RegistrationFormSelectedInput.Birth ->
                RegistrationFormEvent.Birth(input.month, input.year)
            is RegistrationFormSelectedInput.ChineseName ->
                RegistrationFormEvent.ChineseName(input.firstName, input.lastName)
            is RegistrationFormSelectedInput.EmailAddress ->
                RegistrationFormEvent.EmailAddress(input.email, false)
            is RegistrationFormSelectedInput.EnglishName ->
                RegistrationFormEvent.EnglishName(input.firstName, input.lastName)
            is RegistrationFormSelectedInput.ResidentialInput ->
                RegistrationFormEvent.ResidentialData(input.data)
            is RegistrationFormSelectedInput.Title ->
                RegistrationFormEvent.Title(input.title)
            else -> null
        }

    // Back, Leave and Next go to a flow without replay; all other events are kept for replay
    override fun createInput(input: Input.Event) {
        input as RegistrationFormEvent
        // These are compared by equality, so only these exact values take the no-replay path.
        if (input == RegistrationFormEvent.Back ||
            input == RegistrationFormEvent.Leave ||
            input == RegistrationFormEvent.Next
        ) {
            viewModelScope.coroutineScope.launch(mainDispatcher) {
                immediateEvents.emit(input)
            }
        } else {
            viewModelScope.coroutineScope.launch(mainDispatcher) {
                inputEvents.emit(input)
            }
        }
    }

    override fun navigate(request: Input.Navigation) {
        request as RegistrationFormNavigation
        viewModelScope.coroutineScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

    override val birthMonthList: List<Int> get() =
        logicData.let {
            // Each month ordinal is shifted by one. For example, JANUARY (ordinal 0) gives 1 and
            // DECEMBER gives 12.
            Month.values().map { month -> month.ordinal + 1 }
        }

    override val birth: StateFlow<RegistrationFormSelectedInput.Birth?> get() =
        logicData.registrationFormInput().birth.filterNotNull().stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    override val birthYearList: StateFlow<List<String>> get()
            = _birthYearList

    override val navigation: Flow<RegistrationFormNavigation>
        get() = navigationFlow

    override val chineseName get() = logicData.registrationFormInput().chineseName

    override val districtSelector get() = logicData.registrationFormInput().districtSelector

    override val emailAddress get() = logicData.registrationFormInput().emailAddress

    override val englishName get() = logicData.registrationFormInput().englishName

    override val error: MutableSharedFlow<Error> get() = errorFlow

    override val referrerInfo: StateFlow<String?> get() = _referrerInfo

    override val residential get() = logicData.registrationFormInput().residential

    override val residentialList: StateFlow<List<String>?> get() = _residentialList

    override val title get() = logicData.registrationFormInput().title

    override val titleList: StateFlow<List<String>?> get() = _titleList

    override val registerState get() = logicData.registrationState().register
}
