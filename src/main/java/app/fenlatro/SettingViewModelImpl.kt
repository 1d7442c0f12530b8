/*
 * Builds the settings screen's option list and turns user intents into repository calls and
 * one-off screen events. The list in notificationFlow is combined from the user state, biometric
 * state, language list and notification permission, and it is rebuilt whenever any of them
 * changes. handleInput sorts each intent onto one of two shared flows: clickFlow for navigation
 * and logout, or requestFlow for data changes, which also replays its latest value. Collectors
 * started in init filter these flows by intent type, run repository work, and report back through
 * eventFlow, errorEvents or the settings cache.
 */
package app.fenlatro

import app.advertise.User
import app.config3.Language
import app.coroutines.handleResult
import app.coroutines.scope
import app.coroutines.throttleFirst
import app.fenlatro.NotificationSettingsViewModel.Event2
import app.fenlatro.NotificationSettingsViewModel.Intent2
import app.links.FeatureFlags
import app.logic.UserLogic
import app.setting.BiometricAuthenticationModelFunction
import app.setting.SettingAllowNotificationMapper
import app.setting.SettingLanguageListFlow
import app.setting.SettingLogic
import app.settings.MallType
import app.viewmodel.BridgeInput
import app.viewmodel.UiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class SettingViewModelImpl : NotificationSettingsViewModel() {

    /**
     * Resolved lazily through Koin on first access, which happens inside init when the settings
     * list is built.
     */
    val repository: SettingLogic by inject()

    // Data intents; the latest one is replayed to new collectors
    private val requestFlow = MutableSharedFlow<Intent2>(replay = 1)
    /**
     * There is no replay, so a click reaches only the collectors active when it is emitted; all of
     * them are started in init.
     */
    private val clickFlow = MutableSharedFlow<Intent2>()
    /**
     * With no replay or buffer, an event emitted while nothing collects notificationEvents is
     * dropped rather than queued.
     */
    private val eventFlow = MutableSharedFlow<Event2>()
    /**
     * Only a failed logout is emitted here, as the UiError returned by logError; the other chains
     * just log their failures.
     */
    override val errorEvents = MutableSharedFlow<UiError>()

    /**
     * Assigned once in init from the combined settings data, and it starts as an empty list.
     */
    override val notificationFlow: StateFlow<List<SettingsOption>>

    override val notificationEvents: Flow<Event2>
        get() = eventFlow

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the shared flows
     * above already exist when these collectors attach to them.
     */
    init {
        val cachedValue: UserLogic by inject()

        // combine waits until each of the four sources has emitted once, so the list stays empty
        // until then; after that, any source change rebuilds the whole list.
        val data: Flow<List<SettingsOption>> =
            combine(
                cachedValue.getUserState().userFlow,
                combine(
                    repository.settingsCache().biometricEnabled,
                    repository.settingsCache().biometricAvailable,
                    BiometricAuthenticationModelFunction(repository)
                ),
                SettingLanguageListFlow(repository.languageConfig.currentLanguage, repository),
                SettingAllowNotificationMapper(repository.settingsCache().allowNotification)
            ) { user: User?,
                biometric: SettingBiometricAuthenticationModel?,
                languages: List<SettingLanguageItem>,
                allowNotification: SettingAllowNotificationModel ->
                // Logged-in users get the full list, guests only the general items
                if (user != null) {
                    val list = ArrayList<SettingsOption>()
                    list.add(SettingsOption.AccountHeader)
                    list.add(SettingsOption.ContactUs)
                    list.add(SettingsOption.MyProfile)
                    list.add(SettingsOption.ChangePassword)
                    // The flag is read again on every rebuild. For a logged-in user, the list has
                    // 13 items when the flag is on (hint plus toggle, no biometric row); when it
                    // is off, it has 13 items if biometric is non-null, else 12. Guests get 6
                    // items.
                    if (FeatureFlags.isBiometricDisabled()) {
                        list.add(SettingsOption.NotificationHint)
                        list.add(SettingsOption.AllowNotification(allowNotification.isAllowed))
                    } else {
                        list.add(SettingsOption.AllowNotification(allowNotification.isAllowed))
                        if (biometric != null) {
                            // The biometric row appears only for a non-null model, and its enabled
                            // state is copied from that model.
                            val item = SettingsOption.BiometricAuthentication()
                            item.isEnabled = biometric.isEnabled
                            list.add(item)
                        }
                    }
                    list.add(SettingsOption.LanguageList(languages))
                    list.add(SettingsOption.Faq)
                    list.add(SettingsOption.PrivacyPolicy)
                    list.add(SettingsOption.TermsAndConditions)
                    list.add(SettingsOption.DeleteAccount)
                    list.add(SettingsOption.Logout)
                    list.add(SettingsOption.AppVersion)
                    list
                } else {
                    listOf(
                        SettingsOption.AccountHeader,
                        SettingsOption.ContactUs,
                        SettingsOption.LanguageList(languages),
                        SettingsOption.Faq,
                        SettingsOption.PrivacyPolicy,
                        SettingsOption.TermsAndConditions
                    )
                }
            }

        // Eagerly starts collecting at once in the scope, so the list stays current even with no
        // observers.
        notificationFlow = data.stateIn(scopeHolder.scope, SharingStarted.Eagerly, emptyList())

        // This chain has no throttle, so every UpdateBiometric reaches the repository, and it runs
        // in the scope's own context because there is no flowOn.
        requestFlow.filterIsInstance<Intent2.UpdateBiometric>()
            .onEach { repository.updateBiometric(it.enabled, it.data) }
            .launchIn(scopeHolder.scope)

        // A ClickSettingLanguage request triggers a static content fetch; a failure is only
        // logged, not shown to the user.
        executeWithErrorHandling(
            requestFlow.filterIsInstance<Intent2.ClickSettingLanguage>(),
            "fetchSettingStaticContent",
            { logError("fetchSettingStaticContent fail", it) },
            {
                repository.fetchStaticContent()
                // After each fetch with the flag set, biometric is forced off, and that value
                // flows back through combine into the list.
                if (FeatureFlags.isBiometricDisabled()) {
                    repository.settingsCache().biometricEnabled.emit(false)
                }
            }
        ).flowOn(ioDispatcher()).launchIn(scopeHolder.scope)

        // Navigation events
        clickFlow.filterIsInstance<Intent2.ClickBiometric>().throttleFirst(200L)
            .onEach { eventFlow.emit(Event2.OpenBiometric) }
            .launchIn(scopeHolder.scope)
        clickFlow.filterIsInstance<Intent2.ClickPromotion>().throttleFirst(200L)
            .onEach { eventFlow.emit(Event2.OpenPromotion) }
            .launchIn(scopeHolder.scope)
        clickFlow.filterIsInstance<Intent2.ClickNotification>().throttleFirst(200L)
            .onEach { eventFlow.emit(Event2.OpenNotification) }
            .launchIn(scopeHolder.scope)
        clickFlow.filterIsInstance<Intent2.ClickBack>().throttleFirst(200L)
            .onEach { eventFlow.emit(Event2.Back) }
            .launchIn(scopeHolder.scope)
        clickFlow.filterIsInstance<Intent2.ClickHelp>().throttleFirst(200L)
            .onEach { eventFlow.emit(Event2.OpenHelp(listOf(MallType.ThePoint, MallType.Mall))) }
            .launchIn(scopeHolder.scope)

        // The value returned by processPushNotificationToken is written into the allowNotification
        // cache, which feeds the AllowNotification row. Because onEach sits before flowOn, this
        // write also runs on ioDispatcher().
        mapWithErrorHandling(
            requestFlow.filterIsInstance<Intent2.ClickLogout>().throttleFirst(200L),
            { logError("processPushNotificationToken fail", it) },
            { repository.processPushNotificationToken(it.enabled) }
        ).onEach { repository.settingsCache().allowNotification.emit(it) }
            .flowOn(ioDispatcher())
            .launchIn(scopeHolder.scope)

        // The enabled flag from ToggleAllowNotification is passed to setBiometricEnabled; the
        // result is discarded and errors are only logged.
        mapWithErrorHandling(
            requestFlow.filterIsInstance<Intent2.ToggleAllowNotification>().throttleFirst(200L),
            { logError("unexpected Enable / Disable Biometric Error", it) },
            { repository.setBiometricEnabled(it.enabled) }
        ).flowOn(ioDispatcher()).launchIn(scopeHolder.scope)

        clickFlow.filterIsInstance<Intent2.ClickLanguage>().throttleFirst(200L)
            .onEach { eventFlow.emit(Event2.OpenLanguage) }
            .launchIn(scopeHolder.scope)

        // ToggleBiometricAuth hands the language of its item to updateLanguage.
        mapWithErrorHandling(
            requestFlow.filterIsInstance<Intent2.ToggleBiometricAuth>().throttleFirst(200L),
            { logError("unexpected updateLanguage fail", it) },
            { repository.updateLanguage(it.item.language) }
        ).flowOn(ioDispatcher()).launchIn(scopeHolder.scope)

        // A Fetch click runs logout on ioDispatcher(). handleResult sits after flowOn, so
        // LogoutSuccess is emitted in the scope's context, while failures reach the UI through
        // errorEvents.
        executeWithErrorHandling(
            clickFlow.filterIsInstance<Intent2.Fetch>().throttleFirst(200L),
            "ConfirmLogout",
            { errorEvents.emit(logError("Logout error", it)) },
            { repository.logout() }
        ).flowOn(ioDispatcher())
            .handleResult(onSuccess = { eventFlow.emit(Event2.LogoutSuccess) })
            .launchIn(scopeHolder.scope)

        // Web pages
        clickFlow.filterIsInstance<Intent2.ClickAbout>().throttleFirst(1000L)
            .mapLatest { repository.getSettingValue(Language.Privacy_Policy) }
            .onEach { eventFlow.emit(Event2.OpenWebPage(it)) }
            .launchIn(scopeHolder.scope)
        // This has the same shape as the ClickAbout chain: a 1000 ms throttle, then mapLatest,
        // which cancels a still-running lookup if another click gets through. The looked-up FAQ
        // value is opened as a web page.
        clickFlow.filterIsInstance<Intent2.ClickFeedback>().throttleFirst(1000L)
            .mapLatest { repository.getSettingValue(Language.FAQ) }
            .onEach { eventFlow.emit(Event2.OpenWebPage(it)) }
            .launchIn(scopeHolder.scope)
        // A ClickTerms click opens the TNC setting value the same way.
        clickFlow.filterIsInstance<Intent2.ClickTerms>().throttleFirst(1000L)
            .mapLatest { repository.getSettingValue(Language.TNC) }
            .onEach { eventFlow.emit(Event2.OpenWebPage(it)) }
            .launchIn(scopeHolder.scope)
    }

    /**
     * An input that is not an Intent2 makes the cast throw a ClassCastException. Each emit runs in
     * its own coroutine on defaultDispatcher, so the caller never suspends, but the order of two
     * quick inputs is not guaranteed.
     */
    fun handleInput(action: BridgeInput) {
        val intent = action as Intent2

        when (intent) {
            // These navigation and logout clicks go to clickFlow, which has no replay; the
            // data-carrying intents below go to requestFlow.
            Intent2.ClickBack,
            Intent2.ClickNotification,
            Intent2.ClickPromotion,
            Intent2.ClickFeedback,
            Intent2.ClickHelp,
            Intent2.ClickAbout,
            Intent2.ClickTerms,
            Intent2.Fetch,
            Intent2.ClickLanguage,
            Intent2.ClickBiometric -> scopeHolder.scope.launch(defaultDispatcher()) { clickFlow.emit(intent) }

            is Intent2.ToggleAllowNotification,
            is Intent2.UpdateBiometric,
            is Intent2.ToggleBiometricAuth,
            is Intent2.ClickSettingLanguage,
            is Intent2.ClickLogout,
            is Intent2.TogglePromotionReceived -> scopeHolder.scope.launch(defaultDispatcher()) { requestFlow.emit(intent) }
        }
    }
}
