/*
 * Drives the settings screen. Inputs from the screen arrive through createInput and are sorted
 * into two shared flows. Collectors started in init turn them into calls on SettingLogic or into
 * requests on navigateTo. Taps that only navigate, plus logout, go to clickEvents. Toggles,
 * language, fetch and biometric updates go to events and call the logic, several of them under a
 * loading-scope helper that also receives an error builder. The rows shown come from combining the
 * user with three logic flows, so the list rebuilds whenever any of those four sources changes.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.rickclephas.kmp.nativecoroutines.NativeCoroutinesState
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingLogic
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel.SettingEvent
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel.SettingNavigation
import app.datastore2.ContentType
import app.config.FeedbackType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SettingViewModelImpl : SettingViewModel() {
    /**
     * Both logic objects are resolved lazily by Koin, but the settingDisplayModel initializer
     * below reads them during construction. They must therefore be declared above it, and Koin
     * must already be able to provide them.
     */
    private val logic: SettingLogic by inject()

    private val userLogic: UserLogic by inject()

    // Replays the last event so a Fetch sent before collection still runs
    private val events = MutableSharedFlow<SettingEvent>(replay = 1)
    /**
     * Carries navigation taps and logout. It has no replay, so a tap reaches only collectors that
     * are already running, which the init block starts at construction.
     */
    private val clickEvents = MutableSharedFlow<SettingEvent>()
    private val _navigateTo = MutableSharedFlow<SettingNavigation>()
    /**
     * Only the logout handler emits into this flow. The other handlers hand their Error back to
     * the loading-scope helper instead.
     */
    override val uiError: MutableSharedFlow<Error> = MutableSharedFlow()

    /**
     * Exposes the private navigation flow as a read-only Flow, so only this class emits
     * navigation.
     */
    override val navigateTo: Flow<SettingNavigation>
        get() = _navigateTo

    // Logged-out users only get the public entries
    @NativeCoroutinesState
    override val settingDisplayModel: StateFlow<List<SettingDisplayModel>> = combine(
        userLogic.userDataStore.user,
        logic.getSettingBiometricModel(),
        logic.getSettingLanguageModelList(),
        logic.getSettingAllowNotificationModel()
    ) { user, biometric, languageList, allowNotification ->
        if (user != null) {
            // Rows for a signed-in user, in display order. With the biometric-and-payment-PIN flag
            // on, that single row comes before notifications and the separate biometric toggle is
            // left out. Otherwise notifications come first, and the biometric toggle appears only
            // if the logic supplied a non-null model. For example, flag off with biometric null
            // gives 12 rows, and flag on gives 13. Combine emits nothing until all four sources
            // have emitted once, so the StateFlow holds the empty list until then.
            val list = ArrayList<SettingDisplayModel>()
            list.add(SettingDisplayModel.Version)
            list.add(SettingDisplayModel.EditFavouriteMall)
            list.add(SettingDisplayModel.EditProfile)
            list.add(SettingDisplayModel.ChangePassword)
            if (AppConfigHelper.isBiometricAndPaymentPinEnabled()) {
                list.add(SettingDisplayModel.BiometricAndPaymentPin)
                list.add(SettingDisplayModel.AllowNotification(allowNotification.isAllow))
            } else {
                list.add(SettingDisplayModel.AllowNotification(allowNotification.isAllow))
                if (biometric != null) {
                    list.add(SettingDisplayModel.BiometricAuthentication(biometric.isEnabled))
                }
            }
            list.add(SettingDisplayModel.Languages(languageList))
            list.add(SettingDisplayModel.PrivacyPolicy)
            list.add(SettingDisplayModel.Tnc)
            list.add(SettingDisplayModel.Faq)
            list.add(SettingDisplayModel.FeedbackAndComplaints)
            list.add(SettingDisplayModel.Logout)
            list.add(SettingDisplayModel.DeleteAccount)
            list
        } else {
            // Six rows for a signed-out user. The notification, biometric, profile, password,
            // feedback, logout and delete rows are left out.
            listOf(
                SettingDisplayModel.Version,
                SettingDisplayModel.EditFavouriteMall,
                SettingDisplayModel.Languages(languageList),
                SettingDisplayModel.PrivacyPolicy,
                SettingDisplayModel.Tnc,
                SettingDisplayModel.Faq
            )
        }
    }.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, emptyList())

    init {
        // Biometric capability updates go straight to the logic, with no throttle, loading scope
        // or dispatcher switch. Every UpdateBiometric is therefore applied on the scope's own
        // dispatcher.
        events
            .filterIsInstance<SettingEvent.UpdateBiometric>()
            .onEach {
                logic.updateBiometricStatus(it.isBiometricSupported, it.isBiometricAuthenticated)
            }
            .launchIn(viewModelScope.coroutineScope)

        // Fetch first loads static content. Then, when the biometric-and-payment-PIN flag is on,
        // it forces the stored biometric-authentication flag to false, matching the list above,
        // where the separate toggle is hidden in that mode.
        events
            .filterIsInstance<SettingEvent.Fetch>()
            .loadingPageScope("fetchSettingStaticContent", {
                // This error lambda returns the built Error to the scope helper rather than
                // emitting it to uiError.
                errorFor("fetchSettingStaticContent fail", it)
            }) {
                logic.fetchSettingStaticContent()
                if (AppConfigHelper.isBiometricAndPaymentPinEnabled()) {
                    logic.settingState.isBiometricAuthenticationEnabled.emit(false)
                }
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        // Taps that only navigate share one shape: filter by type, throttleFirst(200L), then emit
        // a fixed destination. They call no logic and need no dispatcher switch.
        clickEvents
            .filterIsInstance<SettingEvent.ClickEditProfile>()
            .throttleFirst(200L)
            .onEach {
                _navigateTo.emit(SettingNavigation.EditProfile)
            }
            .launchIn(viewModelScope.coroutineScope)

        clickEvents
            .filterIsInstance<SettingEvent.ClickEditFavouriteMall>()
            .throttleFirst(200L)
            .onEach {
                _navigateTo.emit(SettingNavigation.MyFavouriteMall)
            }
            .launchIn(viewModelScope.coroutineScope)

        clickEvents
            .filterIsInstance<SettingEvent.ClickDeleteAccount>()
            .throttleFirst(200L)
            .onEach {
                _navigateTo.emit(SettingNavigation.DeleteAccount)
            }
            .launchIn(viewModelScope.coroutineScope)

        clickEvents
            .filterIsInstance<SettingEvent.ClickChangePassword>()
            .throttleFirst(200L)
            .onEach {
                _navigateTo.emit(SettingNavigation.ChangePassword)
            }
            .launchIn(viewModelScope.coroutineScope)

        clickEvents
            .filterIsInstance<SettingEvent.ClickFeedbackAndComplaints>()
            .throttleFirst(200L)
            .onEach {
                // Feedback always opens with the same two feedback types, in this order.
                _navigateTo.emit(
                    SettingNavigation.FeedbackAndComplaints(listOf(FeedbackType.ThePoint, FeedbackType.Mall))
                )
            }
            .launchIn(viewModelScope.coroutineScope)

        // The value returned by processPushNotificationToken, not the requested toggle value, is
        // what gets stored in settingState.isAllowNotification. Because flowOn sits at the end,
        // both the logic call and that emit run on ioDispatcher.
        events
            .filterIsInstance<SettingEvent.ToggleAllowNotification>()
            .throttleFirst(200L)
            .loadingPrimaryButtonScope({
                errorFor("processPushNotificationToken fail", it)
            }) {
                logic.processPushNotificationToken(it.isAllowNotification)
            }
            .onEach {
                logic.settingState.isAllowNotification.emit(it)
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        // The biometric toggle and the language change follow the notification toggle's shape, but
        // nothing is done with their results.
        events
            .filterIsInstance<SettingEvent.ToggleBiometricAuth>()
            .throttleFirst(200L)
            .loadingPrimaryButtonScope({
                errorFor("unexpected Enable / Disable Biometric Error", it)
            }) {
                logic.updateEnableBiometricAuthentication(it.isBiometricAuthenticationEnabled)
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        clickEvents
            .filterIsInstance<SettingEvent.ClickBiometricAndPaymentPin>()
            .throttleFirst(200L)
            .onEach {
                _navigateTo.emit(SettingNavigation.BiometricAndPaymentPin)
            }
            .launchIn(viewModelScope.coroutineScope)

        events
            .filterIsInstance<SettingEvent.ClickSettingLanguage>()
            .throttleFirst(200L)
            .loadingPrimaryButtonScope({
                errorFor("unexpected updateLanguage fail", it)
            }) {
                logic.updateLanguage(it.settingLanguageModel.language)
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        // Logout runs on ioDispatcher because flowOn sits before onEach, while the Home navigation
        // emit runs in the collector's context. Its error lambda both emits to uiError and returns
        // the Error.
        clickEvents.filterIsInstance<SettingEvent.ConfirmLogout>().throttleFirst(200L).loadingPageScope("ConfirmLogout", {
            uiError.emit(errorFor("Logout error", it))
        }) {
            logic.logout()
        }.flowOn(ioDispatcher).onEach {
            _navigateTo.emit(SettingNavigation.Home)
        }.launchIn(viewModelScope.coroutineScope)

        // Content pages use the longer throttleFirst(1000L). If another tap gets through while
        // getContentText is still running, mapLatest cancels the earlier call, so only the newest
        // text is navigated to. These three chains have no flowOn, so the lookup runs on the
        // scope's dispatcher.
        clickEvents.filterIsInstance<SettingEvent.ClickPrivacyPolicy>().throttleFirst(1000L).mapLatest {
            logic.getContentText(ContentType.Privacy_Policy)
        }.onEach {
            _navigateTo.emit(SettingNavigation.InAppBrowser(it))
        }.launchIn(viewModelScope.coroutineScope)

        clickEvents.filterIsInstance<SettingEvent.ClickFaq>().throttleFirst(1000L).mapLatest {
            logic.getContentText(ContentType.FAQ)
        }.onEach {
            _navigateTo.emit(SettingNavigation.InAppBrowser(it))
        }.launchIn(viewModelScope.coroutineScope)

        clickEvents.filterIsInstance<SettingEvent.ClickTnc>().throttleFirst(1000L).mapLatest {
            logic.getContentText(ContentType.TNC)
        }.onEach {
            _navigateTo.emit(SettingNavigation.InAppBrowser(it))
        }.launchIn(viewModelScope.coroutineScope)
    }

    // Logs the failure and gives the error that the screen can show.
    private fun errorFor(message: String, throwable: Throwable): Error {
        // The logging call runs first and its result is discarded. The returned Error is built
        // separately from the same message and throwable.
        errorMapper.errorWithThrowable(screenName, message, throwable)
        return toOutputErrorWithMessage(message, throwable)
    }

    override fun createInput(input: Input.Event) {
        // The input must be a SettingEvent; any other Input.Event makes this cast throw
        // ClassCastException.
        input as SettingEvent
        when (input) {
            // Object events are matched by equality and go to clickEvents. Events that carry data
            // are matched with is and go to events, which replays the latest one.
            SettingEvent.ClickChangePassword,
            SettingEvent.ClickDeleteAccount,
            SettingEvent.ClickEditFavouriteMall,
            SettingEvent.ClickFaq,
            SettingEvent.ClickFeedbackAndComplaints,
            SettingEvent.ClickPrivacyPolicy,
            SettingEvent.ClickTnc,
            SettingEvent.ConfirmLogout,
            SettingEvent.ClickBiometricAndPaymentPin,
            SettingEvent.ClickEditProfile -> {
                // Emitting inside a launched coroutine keeps createInput non-suspending. Because
                // clickEvents has no buffer, emit suspends until every collector has taken the
                // tap.
                viewModelScope.coroutineScope.launch(mainDispatcher) {
                    clickEvents.emit(input)
                }
            }
            is SettingEvent.ToggleBiometricAuth,
            is SettingEvent.UpdateBiometric,
            is SettingEvent.ClickSettingLanguage,
            is SettingEvent.Fetch,
            is SettingEvent.ToggleAllowNotification,
            is SettingEvent.TogglePromotionReceived -> {
                viewModelScope.coroutineScope.launch(mainDispatcher) {
                    events.emit(input)
                }
            }
        }
    }

    override fun navigate(request: Input.Navigation) {
        request as SettingNavigation
        // Screen-requested navigation goes into the same flow as internal navigation. It is
        // launched on the scope's default dispatcher rather than on mainDispatcher.
        viewModelScope.coroutineScope.launch {
            _navigateTo.emit(request)
        }
    }
}
