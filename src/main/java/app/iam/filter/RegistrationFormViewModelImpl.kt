/*
 * Runs a profile registration form: handleInput splits user actions between two shared flows, and
 * collectors started in init either write each value into the session store of the injected
 * ProfileSetupFlow or call its update methods. The same collectors turn update failures into
 * warning sets, load option lists, and handle Back, Leave and Next. On Next, the data source's
 * boolean state picks the path. When it is true the profile is sent; when it is false the English
 * name and email are checked locally. Outcomes leave as navigation events, error events and
 * ScreenConfig updates, while most form fields are the session store's own flows exposed directly.
 */
package app.iam.filter

import app.account.ProfileInput
import app.campaign.state.CampaignState
import app.errors.FrontEndException
import app.errors.IamErrorCode
import app.logic.ProfileSetupFlow
import app.message.ErrorEvent
import app.imaging.Coroutines
import app.scope.extractScope
import app.screen.ScreenConfig
import java.time.Month
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

@OptIn(ExperimentalCoroutinesApi::class)
class RegistrationFormViewModelImpl : RegistrationFormViewModel() {

    private val repository: ProfileSetupFlow by inject()

    /**
     * Replay of 6 lets each collector started in init still receive up to the last six actions
     * emitted before its coroutine subscribed.
     */
    private val inputChannel = MutableSharedFlow<FormAction>(replay = 6)
    /**
     * Has no replay, so a Back, Leave or Next reaches only the collectors subscribed at the moment
     * it is emitted and is never replayed.
     */
    private val backChannel = MutableSharedFlow<FormAction>()

    private val eventChannel = MutableSharedFlow<FormEvent>()
    private val errorChannel = MutableSharedFlow<ErrorEvent>()

    private val campaignState: CampaignState by inject()

    private val warningState: SharedFlow<Set<FormValidationWarning>>
    private val formFilledState: StateFlow<Boolean>

    init {
        // The config gets the negation of the data source state, so a state of false yields
        // Initial(true).
        updateConfig(ScreenConfig.Initial(!repository.getDataSource().state.value))

        inputChannel.filterIsInstance<FormAction.BirthChange>()
            .onEach { input ->
                repository.getSessionStore().birth.emit(ProfileInput.BirthInput(input.year, input.month))
            }
            .launchIn(extractScope(scopeHolder))

        inputChannel.filterIsInstance<FormAction.TitleChange>()
            .onEach { input ->
                repository.getSessionStore().title.emit(ProfileInput.TitleInput(input.title))
            }
            .launchIn(extractScope(scopeHolder))

        inputChannel.filterIsInstance<FormAction.DistrictChange>()
            .onEach { input ->
                repository.getSessionStore().district.emit(ProfileInput.DistrictInput(input.district))
            }
            .launchIn(extractScope(scopeHolder))

        inputChannel.filterIsInstance<FormAction.ResidentialChange>()
            .onEach { input ->
                repository.updateResidential(ProfileInput.ResidentialInput(input.residential))
            }
            .launchIn(extractScope(scopeHolder))

        // The 1000L argument is handed to Coroutines.debounce, and only what that helper passes on
        // triggers a Back event.
        Coroutines.debounce(backChannel.filterIsInstance<FormAction.Back>(), 1000L)
            .onEach { eventChannel.emit(FormEvent.Back) }
            .launchIn(extractScope(scopeHolder))

        // Leaving the form clears every entered value before navigating away
        Coroutines.debounce(backChannel.filterIsInstance<FormAction.Leave>(), 1000L)
            .onEach {
                val store = repository.getSessionStore()
                store.englishName.value = null
                store.chineseName.value = null
                store.birth.value = null
                store.title.value = null
                store.email.value = null
                store.residential.value = null
                store.district.value = null
                // The state is reset only after every field is cleared, and FormEvent.Leave is
                // emitted last, so whatever handles Leave sees an emptied store.
                repository.getDataSource().state.value = false
                eventChannel.emit(FormEvent.Leave)
            }
            .launchIn(extractScope(scopeHolder))

        // Each Next is mapped to the data source state at that moment. The two pipelines below
        // each subscribe separately and split on the value, so exactly one branch acts: true sends
        // the profile, false validates locally.
        val submitRequests = backChannel.filterIsInstance<FormAction.Next>()
            .mapLatest { repository.getDataSource().state.value }

        collectCatching(
            submitRequests.filterNotNull().filter { it },
            { error ->
                if (error is ProfileSetupFlow.UpdateError.ServerMessage) {
                    // A server message is passed through unchanged, while any other failure is
                    // wrapped by buildError with a fixed label.
                    errorChannel.emit(ErrorEvent(message = error.message))
                } else {
                    errorChannel.emit(buildError("PasswordSetupEvent.Submit failed", error))
                }
            },
            { _ ->
                repository.updateProfile { names -> invalidNamesState.value = names }
            },
        )
            .onEach {
                // The ProfileUpdated event is emitted before the config refresh, and the config
                // again receives the negated state.
                eventChannel.emit(FormEvent.ProfileUpdated)
                updateConfig(ScreenConfig.Updated(!repository.getDataSource().state.value))
            }
            .launchIn(extractScope(scopeHolder))

        // This branch runs when the state is false, meaning the entries are only checked and
        // nothing is sent.
        collectCatching(
            submitRequests.filterNotNull().filter { !it },
            { error ->
                errorChannel.emit(buildError("validateRegistrationFormData error", error))
            },
            { _ ->
                repository.getValidator().validateEnglishName(
                    repository.getSessionStore().englishName.value
                        ?: throw FrontEndException("englishNameFlow has no value", IamErrorCode.EnglishNameMissing)
                )
                // The English name is read and validated first, so a missing name throws before
                // the email is looked at. Either missing value surfaces as a FrontEndException
                // carrying its IamErrorCode.
                repository.getValidator().validateEmail(
                    repository.getSessionStore().email.value?.address
                        ?: throw FrontEndException("email flow has no value", IamErrorCode.EmailMissing)
                )
            },
        )
            .onEach {
                eventChannel.emit(FormEvent.NextStep)
                updateConfig(ScreenConfig.Updated(!repository.getDataSource().state.value))
            }
            .launchIn(extractScope(scopeHolder))

        // A failed update yields a warning only when the exception is
        // ProfileSetupFlow.Warning.EnglishName. Success or any other exception yields null,
        // meaning no warning. mapLatest cancels an update still running when newer input arrives.
        val englishNameWarnings = inputChannel.filterIsInstance<FormAction.EnglishNameChange>()
            .mapLatest { input ->
                runCatching {
                    repository.updateEnglishName(ProfileInput.EnglishNameInput(input.firstName, input.lastName))
                }.exceptionOrNull() as? ProfileSetupFlow.Warning.EnglishName
            }
            .shareIn(extractScope(scopeHolder), SharingStarted.Eagerly, 0)
            .onStart { emit(null) }

        inputChannel.filterIsInstance<FormAction.ChineseNameChange>()
            .onEach { input ->
                repository.getSessionStore().chineseName.emit(
                    ProfileInput.ChineseNameInput(input.firstName, input.lastName)
                )
            }
            .launchIn(extractScope(scopeHolder))

        val emailWarnings = inputChannel.filterIsInstance<FormAction.EmailChange>()
            .mapLatest { input ->
                runCatching {
                    // checkFormat is passed through unchanged, and only a Warning.EmailFormat
                    // failure becomes a warning.
                    repository.updateEmail(input.email, input.checkFormat)
                }.exceptionOrNull() as? ProfileSetupFlow.Warning.EmailFormat
            }
            .shareIn(extractScope(scopeHolder), SharingStarted.Eagerly, 0)
            .onStart { emit(null) }

        // Each warning that is present adds one entry. For example, a name warning with a null
        // email warning gives {EnglishName}, and two nulls give an empty set. WhileSubscribed with
        // replay 0 means a late subscriber waits for the next change.
        warningState = combine(englishNameWarnings, emailWarnings) { nameWarning, emailWarning ->
            setOfNotNull(
                nameWarning?.let { FormValidationWarning.EnglishName },
                emailWarning?.let { FormValidationWarning.EmailFormat },
            )
        }.shareIn(extractScope(scopeHolder), SharingStarted.WhileSubscribed(), 0)

        // Each option list is loaded again whenever the form asks for its options
        inputChannel.filterIsInstance<FormAction.LoadOptions>()
            .flatMapLatest {
                // Each list catches its own failure and emits null, so one failing load leaves
                // only that option list null instead of stopping the other two. The outer catch
                // drops anything else.
                combine(
                    withErrorLog(flow { emit(repository.getTitleList()) }, "getRegistrationFormTitleList")
                        .catch { emit(null) },
                    withErrorLog(flow { emit(repository.getResidentialList()) }, "getResidentialList")
                        .catch { emit(null) },
                    withErrorLog(flow { emit(repository.getBirthYearList()) }, "getBirthYearList")
                        .catch { emit(null) },
                ) { titles, residentials, birthYears ->
                    titleOptions.value = titles
                    residentialOptions.value = residentials
                    birthYearOptions.value = birthYears
                }.catch { }
            }
            .flowOn(flowContext())
            .launchIn(extractScope(scopeHolder))

        // The source emits only once, so flatMapLatest subscribes to the combine a single time.
        // The form counts as filled only when all seven session fields are non-null, and until a
        // subscriber arrives the value stays false.
        formFilledState = MutableStateFlow(false)
            .flatMapLatest {
                combine(
                    repository.getSessionStore().residential,
                    repository.getSessionStore().district,
                    repository.getSessionStore().birth,
                    repository.getSessionStore().title,
                    repository.getSessionStore().englishName,
                    repository.getSessionStore().chineseName,
                    repository.getSessionStore().email,
                ) { values -> values.all { it != null } }
            }
            .flowOn(flowContext())
            .stateIn(extractScope(scopeHolder), SharingStarted.WhileSubscribed(), false)
    }

    private val titleOptions = MutableStateFlow<List<String>?>(null)
    private val residentialOptions = MutableStateFlow<List<String>?>(null)
    /**
     * This is filled by the callback passed to updateProfile on a successful submit path.
     */
    private val invalidNamesState = MutableStateFlow<List<String>>(emptyList())
    private val birthYearOptions = MutableStateFlow<List<String>?>(null)

    /**
     * The pair is emitted only after both selection flows have produced a value, and it stays null
     * until then.
     */
    private val selectedStatusState = combine(
        repository.getSelectionStore().primary,
        repository.getSelectionStore().secondary,
    ) { primary, secondary -> primary to secondary }
        .stateIn(extractScope(scopeHolder), SharingStarted.WhileSubscribed(), null)

    /**
     * filterNotNull drops cleared values, so after Leave this keeps showing the last birth entered
     * rather than null.
     */
    override val birthday: StateFlow<ProfileInput.BirthInput?>
        get() = repository.getSessionStore().birth.filterNotNull()
            .stateIn(extractScope(scopeHolder), SharingStarted.WhileSubscribed(), null)

    /**
     * Month ordinals start at 0, so JANUARY maps to 1 and DECEMBER to 12.
     */
    override fun getBirthdayMonths(): List<Int> = Month.values().map { it.ordinal + 1 }

    /**
     * This is exposed as mutable, so the view can also overwrite the list set by updateProfile.
     */
    override val invalidNames: MutableStateFlow<List<String>>
        get() = invalidNamesState

    /**
     * This and the other session-store fields below are the store's own flows, so a write from the
     * view changes the same value that submit and formFilled read.
     */
    override val chineseName: MutableStateFlow<ProfileInput.ChineseNameInput?>
        get() = repository.getSessionStore().chineseName

    override val districtSelector: MutableStateFlow<ProfileInput.DistrictInput?>
        get() = repository.getSessionStore().district

    override val emailAddress: MutableStateFlow<ProfileInput.EmailInput?>
        get() = repository.getSessionStore().email

    override val englishName: MutableStateFlow<ProfileInput.EnglishNameInput?>
        get() = repository.getSessionStore().englishName

    /**
     * Errors go out through a shared flow with no replay, so an error emitted while nothing is
     * collecting is lost.
     */
    override val errorEvents: MutableSharedFlow<ErrorEvent>
        get() = errorChannel

    override val navigationEvents: Flow<FormEvent>
        get() = eventChannel

    override val birthYears: MutableStateFlow<List<String>?>
        get() = birthYearOptions

    override val residential: MutableStateFlow<ProfileInput.ResidentialInput?>
        get() = repository.getSessionStore().residential

    override val residentials: MutableStateFlow<List<String>?>
        get() = residentialOptions

    override val title: StateFlow<ProfileInput.TitleInput?>
        get() = repository.getSessionStore().title

    override val titles: MutableStateFlow<List<String>?>
        get() = titleOptions

    override val selectedStatus
        get() = selectedStatusState

    override val warningEvents: SharedFlow<Set<FormValidationWarning>>
        get() = warningState

    /**
     * This is the same flow that decides the Next branch, so setting it changes whether Next sends
     * the profile or only validates.
     */
    override val submitEnabled: MutableStateFlow<Boolean>
        get() = repository.getDataSource().state

    override val formFilled: StateFlow<Boolean>
        get() = formFilledState

    // Navigation actions go to backChannel, every other input to inputChannel
    fun handleInput(input: FormAction) {
        // Each action is emitted from its own coroutine launched in launchContext, so handleInput
        // returns without waiting for collectors.
        when (input) {
            FormAction.Back,
            FormAction.Leave,
            FormAction.Next,
            -> extractScope(scopeHolder).launch(launchContext()) { backChannel.emit(input) }

            else -> extractScope(scopeHolder).launch(launchContext()) { inputChannel.emit(input) }
        }
    }
}
