/*
 * Decides which onboarding screen comes next and prepares the user session and startup data, all
 * driven by inputs sent through one shared flow. A Fetch input starts two collectors: one restores
 * or resets stored credentials, makes sure a device id exists, then loads the profile or asks for
 * a guest token; the other loads onboarding data. An OnNext input, sent after each debounced
 * non-null app settings value, reads stored preferences to pick the next screen. getState joins
 * that choice with the fetch-started flag. Property initializers and init blocks run in source
 * order, so every collector is in place before the Fetch input is sent.
 */
package app.onboarding4

import app.onboarding.StartupViewModel
import app.onboarding2.OnboardNavigationDataStore
import app.preferences.EncryptedStorage
import app.preferences.PreferenceManager
import app.links.JsonHelper
import app.support.withCallbacks
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import org.koin.core.component.inject
import java.util.UUID

class OnboardingNavigationViewModelImpl : OnboardingNavigationViewModel() {

    /* ---------- dependencies ---------------------------------------------------- */
    private val viewModelLazy: Lazy<StartupViewModel> = inject()

    /* ---------- flows ----------------------------------------------------------- */
    private val _inputFlow = MutableSharedFlow<OnboardingNavigationInput>(
        replay = 2
    )

    /**
     * With no replay, an error event emitted while nothing collects is dropped.
     */
    private val _errorFlow =
        MutableSharedFlow<ApiErrorEvent?>(replay = 0)

    private val _actionFlow =
        MutableSharedFlow<OnboardingNavigationAction>(replay = 1)

    /**
     * Stays null until the onStart callback in fetchUserStatus sets it to true; getState filters
     * out the null, so it emits nothing before that.
     */
    private val _resultOfApiGet = MutableStateFlow<Boolean?>(null)

    /* ---------- init ------------------------------------------------------------ */
    init {
        // Latest app settings
        val appSettingsFlow = getViewModel().appSettingsRepository.appSettings

        // Passes a settings value on only after 1000 ms with no newer one; for example, three
        // updates within half a second produce one OnNext, for the last value.
        val debouncedNext = appSettingsFlow.debounce(1000)

        debouncedNext
            .filterNotNull()
            .onEach {
                println("OnboardingNavigation: onNext call from $it")
                createInput(OnboardingNavigationInput.OnNext)
            }
            .launchIn(scopeHolder.scope)

        // Each of these five chains only logs the isCompleted flag and errors of one
        // StartupViewModel flow; the shared flow starts when launchIn subscribes and replays
        // nothing.
        getViewModel().countryCodeFlow
            .map { it.isCompleted to it.errors }
            .shareIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), 0)
            .onEach { (isCompleted, errors) ->
                logger.i(tag, "fetchCountryCodeListState,  isCompleted: $isCompleted, errors: $errors")
            }
            .launchIn(scopeHolder.scope)
        getViewModel().residentialFlow
            .map { it.isCompleted to it.errors }
            .shareIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), 0)
            .onEach { (isCompleted, errors) ->
                logger.i(tag, "fetchResidentialListAndTitleListState,  isCompleted: $isCompleted, errors: $errors")
            }
            .launchIn(scopeHolder.scope)
        getViewModel().popupAdvertiseFlow
            .map { it.isCompleted to it.errors }
            .shareIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), 0)
            .onEach { (isCompleted, errors) ->
                logger.i(tag, "fetchPopupAdvertiseState,  isCompleted: $isCompleted, errors: $errors")
            }
            .launchIn(scopeHolder.scope)
        getViewModel().mainFlow
            .map { it.isCompleted to it.errors }
            .shareIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), 0)
            .onEach { (isCompleted, errors) ->
                logger.i(tag, "fetchMyProfileState,  isCompleted: $isCompleted, errors: $errors")
            }
            .launchIn(scopeHolder.scope)
        getViewModel().pointFlow
            .map { it.isCompleted to it.errors }
            .shareIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), 0)
            .onEach { (isCompleted, errors) ->
                logger.i(tag, "fetchWelmeVoAndExpireHistoryState,  isCompleted: $isCompleted, errors: $errors")
            }
            .launchIn(scopeHolder.scope)
    }

    // Next screen, recomputed on every (debounced) OnNext input
    private val navigationState: StateFlow<OnboardingNavigationAction?> = _inputFlow
        .filterIsInstance<OnboardingNavigationInput.OnNext>()
        .debounce(1000)
        .mapLatest { onNext() }
        .stateIn(scopeHolder.scope, SharingStarted.Eagerly, null)

    /**
     * Comes after navigationState is initialized, so the OnNext collector exists before any input
     * is sent; fetchUserStatus and startFetchJob subscribe before the Fetch input is created.
     */
    init {
        fetchUserStatus()

        startFetchJob()

        createInput(OnboardingNavigationInput.Fetch)
    }

    /**
     * Each call builds a new combined flow. It starts at null and emits only once _resultOfApiGet
     * is non-null; because navigationState starts at null, the first value can hold a null
     * navigation.
     */
    override fun getState(): StateFlow<OnboardNavigationDataStore?> {
        return combine(navigationState, _resultOfApiGet.filterNotNull()) { navigation, isCompleted ->
            OnboardNavigationDataStore(isCompleted, navigation)
        }.stateIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), null)
    }

    fun createInput(
        input: OnboardingNavigationInput,
    ) {
        // Emits from a coroutine so the caller never suspends; a failure goes to exceptionHandler.
        scopeHolder.scope.launch(exceptionHandler) {
            _inputFlow.emit(input)
        }
    }

    fun getViewModel(): StartupViewModel {
        return viewModelLazy.value
    }

    /* ---------- private helpers ------------------------------------------------- */

    private fun onNext(): OnboardingNavigationAction {
        // Holds the stored TutorialShown flag; a missing value or a read failure counts as false,
        // which sends the user to Tutorial.
        val tutorialKey = PreferenceManager.Key.TutorialShown.key
        val firstLaunch = try {
            PreferenceManager.settings.getBooleanOrNull(tutorialKey)
        } catch (e: Exception) {
            println("Error get value<$tutorialKey>:  $e")
            null
        } ?: false

        val favouriteMallsKey = PreferenceManager.Key.FavouriteMalls.key
        val savedLocationRaw = try {
            PreferenceManager.settings.getStringOrNull(favouriteMallsKey)
        } catch (e: Exception) {
            println("Error get value<$favouriteMallsKey>:  $e")
            null
        }
        // A missing, blank or undecodable value, or an empty list like "[]", all make
        // isMissingLocation true; "[3,7]" decodes to [3, 7] and does not.
        val savedLocationIds: List<Int>? = savedLocationRaw?.let { raw ->
            if (!raw.isBlank()) {
                try {
                    JsonHelper.json.decodeFromString<List<Int>?>(raw)
                } catch (e: Exception) {
                    println("[KMM] decode exception: $e")
                    null
                }
            } else {
                null
            }
        }
        val isMissingLocation = savedLocationIds.isNullOrEmpty()

        val tncKey = PreferenceManager.Key.TncAgreed.key
        // A missing TncAgreed value or a read failure counts as false, which leads to Tnc.
        val isTncNotShowing = try {
            PreferenceManager.settings.getBooleanOrNull(tncKey)
        } catch (e: Exception) {
            println("Error get value<$tncKey>:  $e")
            null
        } ?: false

        // The checks run in order, so the first unmet step wins. Example: tutorial shown, malls
        // "[3]" and TncAgreed unset gives Tnc; only when all three are satisfied is the result
        // HomePage.
        return when {
            !firstLaunch -> OnboardingNavigationAction.Tutorial
            isMissingLocation -> OnboardingNavigationAction.EditFavouriteMall
            !isTncNotShowing -> OnboardingNavigationAction.Tnc
            else -> OnboardingNavigationAction.HomePage
        }
    }

    private fun fetchUserStatus() {

        val userStatusFlow = _inputFlow
            .filterIsInstance<OnboardingNavigationInput.Fetch>()
        userStatusFlow
            .withCallbacks(
                onStart = { _resultOfApiGet.emit(true) },
                onError = { e -> handleException("OnboardingNavigationInput fetchUserStatusJob exception", e) },
            ) {
                val viewModel = getViewModel()
                val userLogic = viewModel.userLogic

                val launchedKey = PreferenceManager.Key.HasLaunched.key
                val hasLaunched = try {
                    PreferenceManager.settings.getBooleanOrNull(launchedKey)
                } catch (e: Exception) {
                    println("Error get value<$launchedKey>:  $e")
                    null
                }

                // Both null, from an unset key or a failed read, and false take the reset path.
                if (hasLaunched != true) {
                    // First launch: reset stored user data and mark as launched
                    userLogic.credentialStore.clear()
                    userLogic.resetUser()
                    // Removing the device id here means the check below always stores a new random
                    // UUID on this path.
                    EncryptedStorage.remove(EncryptedStorage.Key.DeviceId)
                    PreferenceManager.Key.HasLaunched.set(true)
                } else {
                    // Fields with no stored value keep whatever userInfo already held.
                    EncryptedStorage.getString(EncryptedStorage.Key.UserId)?.let {
                        userLogic.userInfo.userId = it
                    }
                    EncryptedStorage.getString(EncryptedStorage.Key.AccessToken)?.let {
                        userLogic.userInfo.accessToken = it
                    }
                    EncryptedStorage.getString(EncryptedStorage.Key.RefreshToken)?.let {
                        userLogic.userInfo.refreshToken = it
                    }
                }

                // A missing or empty device id is replaced with a random UUID, so one exists
                // before any profile or guest token request.
                val deviceId = EncryptedStorage.getString(EncryptedStorage.Key.DeviceId)
                if (deviceId.isNullOrEmpty()) {
                    EncryptedStorage.putString(EncryptedStorage.Key.DeviceId, UUID.randomUUID().toString())
                }

                // A session counts as present only when user id, access token and refresh token
                // are all non-empty; if any one is missing, a guest token is requested instead.
                val hasUser = !userLogic.userInfo.userId.isNullOrEmpty() &&
                    !userLogic.userInfo.accessToken.isNullOrEmpty() &&
                    !userLogic.userInfo.refreshToken.isNullOrEmpty()
                if (hasUser) {
                    viewModel.retry(2, 200L) { viewModel.fetchMyProfile() }
                } else {
                    viewModel.authLogic.requestGuestToken()
                }
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder.scope)
    }

    /**
     * Only Fetch inputs with 1000 ms of quiet trigger a load. flatMapLatest cancels a load still
     * running when a newer Fetch arrives. Errors are caught inside each load and sent to
     * _errorFlow as the handled event, so the outer collection keeps running for later inputs.
     */
    private fun startFetchJob() {
        _inputFlow
            .filterIsInstance<OnboardingNavigationInput.Fetch>()
            .debounce(1000)
            .flatMapLatest {
                getViewModel().fetchOnboardingData()
                    .catch { e ->
                        _errorFlow.emit(handleException("OnboardingNavigationInput.Fetch", e))
                    }
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder.scope)
    }

}
