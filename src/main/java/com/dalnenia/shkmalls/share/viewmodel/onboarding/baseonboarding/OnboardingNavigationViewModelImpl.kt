/*
 * Decides which onboarding page comes next and publishes it as a navigation request once the user
 * status fetch has completed. Inputs enter through createInput into a replaying shared flow.
 * OnNext inputs become a page by reading stored settings, while a Fetch input refreshes login
 * status and launches the data requests, then sets a completion flag. onNext joins the page with
 * that flag, and navigationJob forwards each non-null page to navigationFlow. Property and init
 * order matters, since later initialisers read flows declared earlier.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.onboarding.OnboardingDestination as OnboardingPage
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.onboarding.OnboardingNavigationLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import org.koin.core.component.inject

class OnboardingNavigationViewModelImpl:  OnboardingNavigationViewModel() {
    private val logic: OnboardingNavigationLogic by inject()

    /**
     * Keeps the two most recent inputs, so the _onNext and Fetch collectors, which subscribe after
     * the first init block starts emitting, still receive inputs sent before they existed.
     */
    private val inputFlow: MutableSharedFlow<OnboardingNavigationInput> = MutableSharedFlow(
        replay = 2
    )
    private val errorFlow: MutableSharedFlow<Error?> = MutableSharedFlow()
    /**
     * Replays the latest request, so a screen that starts collecting after a page was decided
     * still receives it.
     */
    override val navigationFlow: MutableSharedFlow<Input.Navigation> = MutableSharedFlow(replay = 1)
    /**
     * Stays null until the fetch pipeline's onCompleted sets it to true, and nothing here sets it
     * back, so once true the gate in onNext stays open.
     */
    private val _isFetchUserCompleted: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    init {
        // Turns each non-null signal from the data store into an OnNext input, throttled over 1000
        // ms by throttleFirst, so it passes through the same settings decision as a direct call.
        logic.onboardingNavigationDataStore.onNextNavigation
            .filterNotNull()
            .throttleFirst(1000).onEach {
                println("OnboardingNavigation: onNext call from $it")
                createInput(OnboardingNavigationInput.OnNext)
            }.launchIn(viewModelScope.coroutineScope)

        // Reduces each result to a pair of whether data is present and its errors, and only logs
        // it. The same pattern follows for the pick list, popup ads, profile and point balance
        // flows, and none of them feed the navigation decision.
        logic.countryCodeFlow.map {
            (it.data != null) to it.errors
        }.shareIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0
        ).onEach {
            errorMapper.i(defaultTag, "fetchCountryCodeListState, " +
                    " isCompleted: ${it.first},"  +
                    " errors: ${it.second}")
        }.launchIn(viewModelScope.coroutineScope)

        logic.pickListFlow.map {
            (it.data != null) to it.errors
        }.shareIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0
        ).onEach {
            errorMapper.i(defaultTag, "fetchResidentialListAndTitleListState, " +
                    " isCompleted: ${it.first}," +
                    " errors: ${it.second}")
        }.launchIn(viewModelScope.coroutineScope)

        logic.popupAdsFlow.map {
            (it.data != null) to it.errors
        }.shareIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0
        ).onEach {
            errorMapper.i(defaultTag, "fetchPopupAdvertiseState, " +
                    " isCompleted: ${it.first}," +
                    " errors: ${it.second}")
        }.launchIn(viewModelScope.coroutineScope)

        logic.profileFlow.map {
            (it.data != null) to it.errors
        }.shareIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0
        ). onEach {
            errorMapper.i(defaultTag, "fetchMyProfileState, " +
                    " isCompleted: ${it.first}," +
                    " errors: ${it.second}")
        }.launchIn(viewModelScope.coroutineScope)

        logic.pointBalanceFlow.map {
            (it.data != null) to it.errors
        }.shareIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0
        ).onEach {
            errorMapper.i(defaultTag, "fetchWelmeVoAndExpireHistoryState, " +
                    " isCompleted: ${it.first}," +
                    " errors: ${it.second}")
        }.launchIn(viewModelScope.coroutineScope)
    }

    // Decides the next onboarding page from the locally stored settings
    private val _onNext: StateFlow<OnboardingPage?> = inputFlow.filterIsInstance<OnboardingNavigationInput.OnNext>()
        .throttleFirst(1000)
        .mapLatest {
            // A missing key or a failed read counts as false, which sends the user to the
            // tutorial.
            val notShowTutorialKey = NormalSettingHelper.Key.OnboardingNotShowTutorial.key
            val notShowTutorial = try {
                NormalSettingHelper.settings.getBooleanOrNull(notShowTutorialKey)
            } catch (e: Exception) {
                println("Error get value<$notShowTutorialKey>:  $e")
                null
            } ?: false

            val favouriteMallKey = NormalSettingHelper.Key.FavouriteMall.key
            val favouriteMallJson = try {
                NormalSettingHelper.settings.getStringOrNull(favouriteMallKey)
            } catch (e: Exception) {
                println("Error get value<$favouriteMallKey>:  $e")
                null
            }
            // A missing or blank value, undecodable JSON, a JSON null and an empty list all leave
            // hasNoFavouriteMall true. For example, "[3]" gives a list of one mall and false.
            val favouriteMalls: List<Int>? = if (favouriteMallJson != null && favouriteMallJson.isNotBlank()) {
                try {
                    JsonFormatHelper.json.decodeFromString(ListSerializer(Int.serializer()).nullable, favouriteMallJson)
                } catch (e: Exception) {
                    println("[KMM] decode exception: $e")
                    null
                }
            } else {
                null
            }
            val hasNoFavouriteMall = favouriteMalls.isNullOrEmpty()

            val notShowTncKey = NormalSettingHelper.Key.OnboardingNotShowTNC.key
            val notShowTnc = try {
                NormalSettingHelper.settings.getBooleanOrNull(notShowTncKey)
            } catch (e: Exception) {
                println("Error get value<$notShowTncKey>:  $e")
                null
            } ?: false

            // Checks run in this order, so the earliest unmet step wins: with the tutorial hidden,
            // favourites "[3]" and the terms flag unset, the result is Tnc. Because this is held
            // in a StateFlow, a result equal to the current value does not emit again.
            when {
                !notShowTutorial -> OnboardingPage.Tutorial
                hasNoFavouriteMall -> OnboardingPage.EditFavouriteMall
                !notShowTnc -> OnboardingPage.Tnc
                else -> OnboardingPage.HomePage
            }
        }.stateIn(scope = viewModelScope.coroutineScope, SharingStarted.Eagerly, initialValue = null)

    /**
     * onCompleted is the only place that opens the gate read by onNext, and the onError handler
     * here does not set the flag itself.
     */
    val fetchUserStatusJob: Job = inputFlow.filterIsInstance<OnboardingNavigationInput.Fetch>().flatMapLatestScope(
        onCompleted = {
            _isFetchUserCompleted.emit(true)
        },
        onError = {
            toOutputErrorWithMessage("OnboardingNavigationInput fetchUserStatusJob exception", it)
        }
    ) {
        // Login status is refreshed before the data requests are launched, and their results are
        // passed downstream. flowOn runs this upstream on ioDispatcher.
        flow { logic.refreshLoginStatus(); emitAll(logic.launchNecessaryDataRequest()) }
    }.flowOn(ioDispatcher).launchIn(viewModelScope.coroutineScope)

    /**
     * Calls onNext during construction, so this must stay below _onNext and _isFetchUserCompleted.
     * If it were moved above them, those properties would still be uninitialised when read.
     */
    val navigationJob: Job = onNext().filterNotNull()
        .onEach {
            navigationFlow.emit(it)
        }.flowOn(ioDispatcher).launchIn(viewModelScope.coroutineScope)

    /**
     * Init blocks and property initialisers run in text order, so this runs after the Fetch and
     * navigation collectors are launched.
     */
    init {
        createInput(OnboardingNavigationInput.Fetch)
    }

    override fun createInput(input: Input.Event) {
        // Any other Input.Event type throws ClassCastException here, before anything is launched.
        input as OnboardingNavigationInput
        // Emits from a new coroutine on mainDispatcher, so the call returns without waiting for
        // collectors.
        viewModelScope.coroutineScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    /**
     * This emits straight to navigationFlow.
     */
    override fun navigate(request: Input.Navigation) {
        // Skips the settings decision and the fetch gate entirely, and the request is replayed to
        // a late collector like any decided page.
        viewModelScope.coroutineScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

    /**
     * Each call builds a new StateFlow starting at null, so callers other than navigationJob get
     * their own pipeline.
     */
    fun onNext(): StateFlow<OnboardingPage?> {
       val screenFlow =  _isFetchUserCompleted.filterNotNull()
        // combine emits only after both inputs have a value. If OnNext decided Tutorial before the
        // fetch finished, nothing goes out until the flag becomes true, and then Tutorial is
        // emitted. The flag's value itself is ignored.
        return combine(_onNext, screenFlow) { page, _ ->
            page
        }.stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)
    }
}
