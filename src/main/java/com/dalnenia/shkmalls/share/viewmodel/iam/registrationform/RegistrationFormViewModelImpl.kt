/*
 * Runs the registration form screen: UI events enter through createInput and are split into two
 * shared flows, one replaying the last six field events and one with no replay for Back, Leave and
 * Next. Field events are copied into the registration data store reached through
 * RegistrationFormLogic, and English name and e-mail events are also checked to build the warning
 * set. A Fetch event loads the birth-year, title and residential lists, then feeds the stored
 * selections back through the same field pipeline. Next takes one of two paths by the
 * first-time-login flag: profile update then Home, or name and e-mail validation then Next, with
 * failures sent to errorFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.errors.frontend.IAMSectionErrorCode
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.RegistrationEvent
import com.dalnenia.shkmalls.share.logic.RegistrationFormLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import errors.MissingDataException as ErrorCodeException
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import kotlinx.coroutines.flow.map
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

    /**
     * Koin lazy injection; logicData reads it on every use, so the logic instance is resolved on
     * first access, which the init block already causes.
     */
    private val logic = inject<RegistrationFormLogic>()

    /**
     * Field and Fetch events. A replay of six lets a late collector, such as the lazily started
     * warning flows, still see recent input: if seven other events follow an English name before
     * the first warning collector arrives, that name is no longer replayed.
     */
    private val inputEvents =
        MutableSharedFlow<RegistrationFormEvent>(replay = 6)

    /**
     * Back, Leave and Next only. With no replay, emit waits for current collectors and is dropped
     * when there are none, so a tap is never replayed into a second navigation.
     */
    private val immediateEvents =
        MutableSharedFlow<RegistrationFormEvent>()

    /**
     * No replay, so a navigation emitted while the screen is not collecting is lost.
     */
    private val navigationFlow =
        MutableSharedFlow<RegistrationFormNavigation>()

    private val errorFlow =
        MutableSharedFlow<Error>()

    /**
     * Resolved lazily; it is used only inside the profile-update block.
     */
    private val deeplinkViewModel: DeeplinkViewModel by inject()

    init {
        // The flag is inverted, so the open event carries true once isFirstTimeLogin is false.
        sendEvent(
            RegistrationEvent.RegistrationScreenOpen(
                !logicData.firstTimeLoginDataStore.isFirstTimeLogin.value
            )
        )
    }

    private val logicData
        get() = logic.value

    /**
     * Copies each Birth event into the store's birthFlow, which also drives the birth and
     * birthMonth states below.
     */
    private val birthJob =
        inputEvents.filterIsInstance<RegistrationFormEvent.Birth>().onEach { event ->
            logicData.registrationFormDataStore.birthFlow.emit(
                RegistrationFormSelectedInput.Birth(
                    event.birthMonth,
                    event.birthYear
                )
            )
        }.launchIn(viewModelScope.coroutineScope)

    private val titleJob =
        inputEvents.filterIsInstance<RegistrationFormEvent.Title>().onEach {
            logicData.registrationFormDataStore.titleFlow.emit(
                RegistrationFormSelectedInput.Title(it.title)
            )
        }.launchIn(viewModelScope.coroutineScope)

    private val districtDataJob =
        inputEvents.filterIsInstance<RegistrationFormEvent.DistrictSelectorData>().onEach {
            logicData.registrationFormDataStore.districtSelectorFlow.emit(
                RegistrationFormSelectedInput.DistrictSelectorInput(it.districtSelector)
            )
        }.launchIn(viewModelScope.coroutineScope)

    /**
     * Unlike the other field jobs, residential goes through a logic method instead of emitting on
     * the store flow directly.
     */
    private val residentialDataJob =
        inputEvents.filterIsInstance<RegistrationFormEvent.ResidentialData>().onEach {
            logicData.updateSelectedInputDataStoreResidential(RegistrationFormSelectedInput.ResidentialInput(it.residential))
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
            // All seven stored selections are cleared and the first-time flag set to false before
            // Leave is emitted, so a form opened afterwards on the same store starts empty and its
            // open event carries true.
            logicData.registrationFormDataStore.let { inputs ->
                inputs.englishNameFlow.value = null
                inputs.chineseNameFlow.value = null
                inputs.birthFlow.value = null
                inputs.titleFlow.value = null
                inputs.emailAddressFlow.value = null
                inputs.residentialFlow.value = null
                inputs.districtSelectorFlow.value = null
            }
            logicData.firstTimeLoginDataStore.isFirstTimeLogin.value = false
            navigationFlow.emit(
                RegistrationFormNavigation.Leave
            )
        }.launchIn(viewModelScope.coroutineScope)

    /**
     * Turns each Next tap into the current first-time flag, and a null flag drops the tap. This is
     * a cold flow, so each of the two jobs below subscribes to immediateEvents on its own, sees
     * every Next and keeps only its branch.
     */
    private val onClickNextOrSubmitAction =
        immediateEvents.filterIsInstance<RegistrationFormEvent.Next>().mapLatest {
            logicData.firstTimeLoginDataStore.isFirstTimeLogin.value
        }

    private val updateProfileJob =
        onClickNextOrSubmitAction.filterNotNull().filter { it }.loadingPrimaryButtonScope(
            { error ->
                if (error is RegistrationFormLogic.RegFormException.FirstTimeLoginFlowException) {
                    errorFlow.emit(
                        RegistrationFormOutput.RegistrationFormError.FirstTimeLoginFlowError(error.message)
                    )
                } else {
                    errorFlow.emit(toOutputErrorWithMessage("PasswordSetupEvent.Submit failed", error))
                }
            }
        ) {
            // A redirect url set before the login is opened once the profile is stored.
            logicData.updateMemberProfile { deeplinkViewModel.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(it)) }
        }.onEach {
            navigationFlow.emit(
                RegistrationFormNavigation.Home
            )
            sendEvent(
                RegistrationEvent.RegistrationNextButtonClick(
                    !logicData.firstTimeLoginDataStore.isFirstTimeLogin.value
                )
            )
        }.launchIn(viewModelScope.coroutineScope)

    private val nextJob: Job =
        onClickNextOrSubmitAction.filterNotNull().filterNot { it }.loadingPrimaryButtonScope(
            { error ->
                errorFlow.emit(toOutputErrorWithMessage("validateRegistrationFormData error", error))
            }
        ) {
            logicData.run {
                updateSelectedInputDataStoreEnglishName(
                    registrationFormDataStore.englishNameFlow.value
                        ?: throw ErrorCodeException(
                            "englishNameFlow has no value",
                            IAMSectionErrorCode.EnglishNameNotFoundErrorCode
                        )
                )
                validateEmailAddress(
                    registrationFormDataStore.emailAddressFlow.value?.address
                        ?: throw ErrorCodeException(
                            "email flow has no value",
                            IAMSectionErrorCode.EmailNotFoundErrorCode
                        ), false
                )
            }
        }.onEach {
            navigationFlow.emit(
                RegistrationFormNavigation.Next
            )
            sendEvent(
                RegistrationEvent.RegistrationNextButtonClick(
                    !logicData.firstTimeLoginDataStore.isFirstTimeLogin.value
                )
            )
        }.launchIn(viewModelScope.coroutineScope)

    // Emits the invalid-characters error of the latest English name, or null
    private val englishNameWarning =
        inputEvents.filterIsInstance<RegistrationFormEvent.EnglishName>().mapLatest { event ->
            runCatching {
                // Storing and checking the name is one call. mapLatest cancels a check still
                // running when a newer name arrives. Only EnglishNameInvalidCharactersException
                // becomes a warning; success or any other failure yields null.
                logicData.updateSelectedInputDataStoreEnglishName(
                    RegistrationFormSelectedInput.EnglishName(event.lastName, event.firstName)
                )
            }.exceptionOrNull().let { it as? RegistrationFormLogic.RegistrationFormException.EnglishNameInvalidCharactersException }
                ?.let { RegistrationFormOutput.RegistrationFormWarning.EnglishNameInvalidCharactersWarning(it.message, it.isNameInvalid) }
        }.shareIn(viewModelScope.coroutineScope, SharingStarted.Lazily)
            .onStart { emit(null) }

    /**
     * The Chinese name is stored as typed, with no check or warning.
     */
    private val chineseNameJob =
        inputEvents.filterIsInstance<RegistrationFormEvent.ChineseName>().onEach {
            logicData.registrationFormDataStore.chineseNameFlow.emit(
                RegistrationFormSelectedInput.ChineseName(
                    it.lastName,
                    it.firstName
                )
            )
        }.launchIn(viewModelScope.coroutineScope)

    // Emits the format error of the latest e-mail address, or null
    private val emailFormatWarning =
        inputEvents.filterIsInstance<RegistrationFormEvent.EmailAddress>().mapLatest { event ->
            runCatching {
                // The second argument is true when the field is empty. Only
                // InvalidedEmailAddressFormatException becomes a warning; anything else yields
                // null.
                logicData.validateEmailAddress(event.addressInput, event.addressInput.isEmpty())
            }.exceptionOrNull().let { it as? RegistrationFormLogic.RegistrationFormException.InvalidedEmailAddressFormatException }
                ?.let { RegistrationFormOutput.RegistrationFormWarning.InvalidedEmailFormatWarning(it.message) }
        }.shareIn(viewModelScope.coroutineScope, SharingStarted.Lazily)
            .onStart { emit(null) }

    /**
     * combine emits only after both sources have emitted, so the onStart null on each lets a set
     * appear before any input. Example: an invalid name with a valid e-mail gives a one-element
     * set, and both valid give an empty set; null appears only before the first combine.
     */
    override val warning: StateFlow<MutableSet<RegistrationFormOutput.RegistrationFormWarning?>?> =
        combine(englishNameWarning, emailFormatWarning) { englishNameError, emailError ->
            setOfNotNull<RegistrationFormOutput.RegistrationFormWarning>(englishNameError, emailError).toMutableSet<RegistrationFormOutput.RegistrationFormWarning?>()
        }.stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    // Replays the stored selections into the form
    private val refreshJob =
        inputEvents.filterIsInstance<RegistrationFormEvent.Fetch>().flatMapLatest {
            // flatMapLatest cancels the replay of an earlier Fetch when a new one arrives. A
            // failed birth-year load posts an error and leaves an empty list; each year becomes a
            // string, so 1990 is shown as "1990".
            _birthYearList.value = runCatching { logicData.getBirthYearList() }
                .onFailure { errorFlow.emit(toOutputErrorWithMessage("getBirthYearList fail", it)) }
                .getOrDefault(emptyList()).map { it.targetYear.toString() }
            // The title and residential pick lists; a failed load leaves its list unset
            _titleList.value = runCatching { logicData.staticContentRepository.getRegistrationFormTitleList(null) }.getOrNull()
            _residentialList.value = runCatching { logicData.staticContentRepository.getResidentialList(null) }.getOrNull()
            // Null when no referrer info is stored.
            _referrerInfo.value = logicData.referrerDataStore.referrerInfo?.referrer
            // Only those of the five selections that hold a value are replayed, together with any
            // referrer events from the logic; residential and district are not among them. Each
            // replayed event goes back through inputEvents, so the field jobs store it again and
            // the name and e-mail warnings are recomputed.
            val inputs = logicData.registrationFormDataStore
            (listOfNotNull(
                inputs.englishNameFlow.value,
                inputs.chineseNameFlow.value,
                inputs.birthFlow.value,
                inputs.titleFlow.value,
                inputs.emailAddressFlow.value
            ) + logicData.getReferrerInputEvent().orEmpty()).mapNotNull { toEventInput(it) }.asFlow().onEach { event ->
                inputEvents.emit(event)
            }
        }.flowOn(ioDispatcher).launchIn(viewModelScope.coroutineScope)

    val loadingStatus: StateFlow<Boolean> =
        MutableStateFlow(false).flatMapLatest { loading ->
            flowOf(loading)
        }.flowOn(ioDispatcher).stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    private val _titleList = MutableStateFlow<List<RegistrationFormTitle>?>(null)

    private val _residentialList = MutableStateFlow<List<Residential>?>(null)

    private val _birthYearList = MutableStateFlow<List<String>>(listOf())

    private val _referrerInfo =
        MutableStateFlow<String?>(null)

    /**
     * Mirrors the logic's user display flow while collected; null until its first value.
     */
    override val userMobileDataDisplayable: StateFlow<UserMobileDataDisplayable?> =
        logicData.userMobileDataDisplay.stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    /**
     * Reverses the field jobs, turning a stored selection back into its event for the Fetch
     * replay. Every branch builds an event, so a null result does not come from this when. A
     * stored e-mail is replayed with false as its second argument.
     */
    private fun toEventInput(input: RegistrationFormSelectedInput): RegistrationFormEvent? =
        when (input) {
            is RegistrationFormSelectedInput.Birth ->
                RegistrationFormEvent.Birth(input.birthYear, input.birthMonth)
            is RegistrationFormSelectedInput.ChineseName ->
                RegistrationFormEvent.ChineseName(input.lastName, input.firstName)
            is RegistrationFormSelectedInput.EmailAddress ->
                RegistrationFormEvent.EmailAddress(input.address, false)
            is RegistrationFormSelectedInput.EnglishName ->
                RegistrationFormEvent.EnglishName(input.lastName, input.firstName)
            is RegistrationFormSelectedInput.ResidentialInput ->
                RegistrationFormEvent.ResidentialData(input.residential)
            is RegistrationFormSelectedInput.Title ->
                RegistrationFormEvent.Title(input.name)
            is RegistrationFormSelectedInput.DistrictSelectorInput ->
                RegistrationFormEvent.DistrictSelectorData(input.districtSelector)
        }

    // Back, Leave and Next go to a flow without replay; all other events are kept for replay
    override fun createInput(input: Input.Event) {
        // Any other Input.Event type fails this cast with ClassCastException.
        input as RegistrationFormEvent
        if (input == RegistrationFormEvent.Back ||
            input == RegistrationFormEvent.Leave ||
            input == RegistrationFormEvent.Next
        ) {
            // Each emit runs in a new coroutine on mainDispatcher, so createInput returns at once
            // and never suspends its caller.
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
        // Lets outside code push a navigation onto the same flow the jobs use; other request types
        // fail the cast.
        request as RegistrationFormNavigation
        viewModelScope.coroutineScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

    /**
     * The numbers 1 to 12, taken from Month ordinals 0 to 11.
     */
    val birthMonthList: List<Int> get() =
        logicData.let {
            Month.values().map { month -> month.ordinal + 1 }
        }

    /**
     * filterNotNull keeps clears from reaching this state, so after Leave it still holds the last
     * birth chosen; null only before the first one.
     */
    override val birth: StateFlow<RegistrationFormSelectedInput.Birth?> =
        logicData.registrationFormDataStore.birthFlow.filterNotNull().stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    override val birthYearList: StateFlow<List<String>> get()
            = _birthYearList

    override val navigate: Flow<RegistrationFormNavigation>
        get() = navigationFlow

    /**
     * These getters hand out the store's own flows, so the screen sees exactly what the store
     * holds, including the nulls set on Leave.
     */
    override val chineseName get() = logicData.registrationFormDataStore.chineseNameFlow

    /**
     * Mapped to the inner selector; null when nothing is stored.
     */
    override val districtSelector = logicData.registrationFormDataStore.districtSelectorFlow.map { it?.districtSelector }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    override val emailAddress get() = logicData.registrationFormDataStore.emailAddressFlow

    override val englishName get() = logicData.registrationFormDataStore.englishNameFlow

    /**
     * The mutable flow itself is exposed; with no replay, errors emitted while nobody collects are
     * dropped.
     */
    override val error: MutableSharedFlow<Error> get() = errorFlow

    override val referrerInfo: StateFlow<String?> get() = _referrerInfo

    override val residential = logicData.registrationFormDataStore.residentialFlow.map { it?.residential }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    override val residentialList: StateFlow<List<Residential>?> get() = _residentialList

    /**
     * Replays the latest non-null title to new collectors but has no initial value.
     */
    override val title = logicData.registrationFormDataStore.titleFlow.filterNotNull()
        .shareIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), 1)

    override val titleList: StateFlow<List<RegistrationFormTitle>?> get() = _titleList

    override val isFirstTimeLogin: StateFlow<Boolean?> get() = logicData.firstTimeLoginDataStore.isFirstTimeLogin

    /**
     * Declared before formValidateJob because properties initialize in declaration order and that
     * job writes this flow.
     */
    override val isFormValidate: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // The Next/Submit button follows the logic's check of every stored selection
    private val formValidateJob = logicData.isFormValidated.onEach { isFormValidate.value = it }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Unlike birth, nulls pass through here, so the month reads null after Leave.
     */
    override val birthMonth: StateFlow<Int?> = logicData.registrationFormDataStore.birthFlow.map { it?.birthMonth }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)
}
