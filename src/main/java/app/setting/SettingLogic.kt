/*
 * Gathers setting actions over stores and services that Koin injects lazily. It fills the
 * static-content store from a GraphQL query, writes biometric flags into SettingDataStore flows,
 * switches push notifications, logs out and changes language. The getters return the injected
 * stores themselves, so writes made here reach every holder of those stores.
 */
package app.setting

import app.config3.Language
import app.config3.NotificationDataStore
import app.flow2.ResponseUtils
import app.graphql.StaticContentSettingQuery
import app.logic.DeviceTokenLogic
import app.logic.MemberDataLogic
import app.logic.UserLogic
import app.preferences.PreferenceManager
import app.repository.StaticContentRepository
import app.service.AccountService
import app.settings.LanguageDataStore
import app.settings.SettingDataStore
import app.settings.SettingKey
import app.settings.SettingStaticContentDataStore
import app.ui.layout.CompositeLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingLogic : KoinComponent {
    private val networkModule: MemberDataLogic by inject()
    private val settingsRepository: UserLogic by inject()
    private val settingsCache: LanguageDataStore by inject()
    private val appConfig: AccountService by inject()
    private val settingsDataSource: StaticContentRepository by inject()
    private val settingState: SettingStaticContentDataStore by inject()
    private val notificationState: SettingDataStore by inject()
    private val sessionManager: DeviceTokenLogic by inject()
    private val pushSwitch: NotificationDataStore by inject()
    private val analytics: CompositeLogger by inject()
    private val logTag = "SettingLogic"

    /**
     * The when has no else, so it must cover every SettingKey; values are whatever
     * fetchSettingStaticContent last stored.
     */
    fun getSettingValue(key: SettingKey): String? {
        return when (key) {
            SettingKey.PRIVACY_POLICY -> getSettingState().privacyPolicy
            SettingKey.TNC -> getSettingState().tnc
            SettingKey.FAQ -> getSettingState().faq
        }
    }

    fun getNotificationState(): SettingDataStore {
        return notificationState
    }

    fun getSettingState(): SettingStaticContentDataStore {
        return settingState
    }

    /**
     * If push deregistration throws, the user logout is not reached.
     */
    suspend fun logout() {
        sessionManager.deregisterMemberPush()
        settingsRepository.logout()
    }

    suspend fun fetchSettingStaticContent() {
        val queryResponse = appConfig.appEntry.query(StaticContentSettingQuery())
        // If this throws, none of the assignments below run and the store keeps its earlier
        // values.
        val result = ResponseUtils.getDataOrThrow(queryResponse, "fetchSettingStaticContent")

        getSettingState().tnc = result.general.appTnc
        getSettingState().privacyPolicy = result.general.disclaimerTnc
        getSettingState().faq = result.general.faq.content
    }

    suspend fun updateNotificationSettings(isBiometricSupported: Boolean, isBiometricEnabled: Boolean) {
        getNotificationState().isBiometricSupported.emit(isBiometricSupported)
        getNotificationState().isBiometricAuthenticationEnabled.emit(isBiometricEnabled)
    }

    /**
     * True enables biometric and false clears the session; the enabled flow gets isAllowed only if
     * that call returns.
     */
    suspend fun setLocalNotice(isAllowed: Boolean) {
        if (isAllowed) {
            settingsRepository.enableBiometric()
        } else {
            settingsRepository.clearSession()
        }
        getNotificationState().isBiometricAuthenticationEnabled.emit(isAllowed)
    }

    /**
     * Returns its argument unchanged, e.g. false in, false out, after updateNotificationEnabled
     * returns.
     */
    suspend fun setNotificationAllowed(isAllowed: Boolean): Boolean {
        pushSwitch.isEnablePush = isAllowed
        sessionManager.updateNotificationEnabled()
        return isAllowed
    }

    suspend fun setLanguage(language: Language) {
        // Captured before any change so the catch block can restore it.
        val languagePreference = settingsCache.languageFlow.value
        try {
            settingsCache.languageFlow.emit(language)
            // Persisted by enum name, e.g. "TC" for Language.TC.
            PreferenceManager.PreferenceKey.PreferenceKeyHelper.savePreference(
                PreferenceManager.PreferenceKey.LanguageKey,
                language.name
            )
            // Launched without awaiting, so its failures never reach the catch below and do not
            // undo the emitted language.
            GlobalScope.launch { networkModule.updateLanguage(language) }

        } catch (e: Exception) {
            // Restore the previous language if it could not be applied
            settingsCache.languageFlow.emit(languagePreference)
        }
    }

}
