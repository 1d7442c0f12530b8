/*
 * Gathers the settings screen's actions and state. It fetches static texts into a content store,
 * exposes biometric, notification and language state as flows of view models, and changes those
 * settings. The biometric state lives in two flows on one data store: updateBiometricStatus and
 * updateEnableBiometricAuthentication emit into them, and getSettingBiometricAuthenticationModel
 * combines them. A language change first updates the language flow, then persists the choice, then
 * refreshes language-dependent content in the background. getContentText only returns fetched text
 * after fetchSettingStaticContent has run.
 */
package com.dalnenia.shkmalls.share.logic.setting

import analytics.CompositeLogger
import app.datastore2.ContentType
import app.datastore2.LanguageDataStore
import app.datastore2.SettingDataStore
import app.datastore2.SettingStaticContentDataStore
import app.gql.input.GqlUpdateMissionInput
import com.dalnenia.shkmalls.share.StaticContentSettingQuery
import com.dalnenia.shkmalls.share.UpdateMissionMutation
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.DeviceTokenLogic
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.NotificationLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.StaticContentRepository
import com.dalnenia.shkmalls.share.repository.setting.SettingRepository
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingAllowNotificationModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingBiometricAuthenticationModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingLanguageModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingPromotionReceivedModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingLogic : KoinComponent {

    private val userLogic: UserLogic by inject()

    private val memberDataLogic: MemberDataLogic by inject()

    private val languageStore: LanguageDataStore by inject()

    private val settingRepository: SettingRepository by inject()

    private val staticContentRepository: StaticContentRepository by inject()

    private val settingStore: SettingStaticContentDataStore by inject()

    private val biometricStore: SettingDataStore by inject()

    private val deviceTokenLogic: DeviceTokenLogic by inject()

    private val notificationLogic: NotificationLogic by inject()

    private val logger: CompositeLogger by inject()

    private val tag = "SettingLogic"

    /**
     * If throwApiResponseException throws, the store is never touched and keeps its previous
     * texts. On success all three texts are overwritten, and the privacy policy comes from the
     * disclaimerTnc field.
     */
    suspend fun fetchSettingStaticContent() {
        // setting
        val staticContentSettingResponse = settingRepository.sendQuery(
            StaticContentSettingQuery()
        ).throwApiResponseException("fetchSettingStaticContent")
        staticContentSettingResponse.general.run {
            settingStore.tnc = appTnc
            settingStore.privacyPolicy = disclaimerTnc
            settingStore.faq = faq.content
        }

    }

    /**
     * Reads only the cached store, so it returns whatever fetchSettingStaticContent last saved.
     */
    fun getContentText(content: ContentType): String {
        return when (content) {
            ContentType.FAQ -> settingStore.faq
            ContentType.TNC -> settingStore.tnc
            ContentType.Privacy_Policy -> settingStore.privacyPolicy
        }
    }

    /**
     * Recomputed on each emission of either flow. It emits null when biometrics are unsupported.
     * Otherwise the option shows as on only if the stored flag is true and a biometric token
     * exists for the current full phone number. For example, flag true with no token gives
     * isEnabled false.
     */
    fun getSettingBiometricAuthenticationModel(): Flow<SettingBiometricAuthenticationModel?> = combine(
        biometricStore.isBiometricAuthenticationEnabled,
        biometricStore.isBiometricSupported,
    ) { isEnabled, isSupported ->
        if (isSupported) {
            SettingBiometricAuthenticationModel(
                isEnabled = isEnabled && memberDataLogic.hasBiometricToken(userLogic.getFullPhoneNumber())
            )
        } else {
            null
        }
    }

    /**
     * The calls run in order, so if deregistration throws, memberDataLogic.logout is not reached.
     */
    suspend fun logout() {
        deviceTokenLogic.deregisterPushToken()
        memberDataLogic.logout()
    }

    private suspend fun fetchRegisterPushNotification(value: Boolean) {
        notificationLogic.state.value = value
    }

    /**
     * Writes the state, then echoes the same value back to the caller.
     */
    suspend fun processPushNotificationToken(value: Boolean): Boolean {
        fetchRegisterPushNotification(value)
        return value
    }

    suspend fun updateBiometricStatus(isSupported: Boolean, isEnabled: Boolean) {
        biometricStore.isBiometricSupported.emit(isSupported)
        biometricStore.isBiometricAuthenticationEnabled.emit(isEnabled)
    }

    /**
     * Enabling calls enableBiometric and disabling clears the stored token. The flag is emitted
     * only after that call returns, so if it throws, the flag keeps its old value.
     */
    suspend fun updateEnableBiometricAuthentication(isEnabled: Boolean) {
        if (isEnabled) {
            memberDataLogic.enableBiometric()
        } else {
            memberDataLogic.clearBiometricToken()
        }
        biometricStore.isBiometricAuthenticationEnabled.emit(isEnabled)
    }

    suspend fun updateLanguage(language: Language) {
        // Kept so the previous language can be restored if emitting or persisting fails.
        val originalLanguage = languageStore.languageFlow.value
        try {
            languageStore.languageFlow.emit(language)
        } catch (e: Exception) {
            languageStore.languageFlow.emit(originalLanguage)
            return
        }
        try {
            // If storing throws, the flow is reverted and the background refresh is never
            // launched.
            NormalSettingHelper.Key.Language.storeValue(value = language.name)
            // Runs detached from the caller, so updateLanguage returns before these requests
            // finish. Failures here are only logged and do not revert the language.
            GlobalScope.launch {
                try {
                    // The calls run in sequence; the first exception skips the remaining ones.
                    staticContentRepository.getRegistrationFormTitleList(language)
                    staticContentRepository.getResidentialList(language)
                    fetchSettingStaticContent()
                    // Logged-in users get a full user data refresh; otherwise only the analytics
                    // language is set.
                    if (userLogic.isLoggedIn()) {
                        userLogic.refreshUserData()
                    } else {
                        userLogic.setLanguageAnalytics()
                    }
                } catch (e: Exception) {
                    logger.errorWithThrowable(
                        tag,
                        "error on call apis",
                        e,
                    )
                }
            }
        } catch (e: Exception) {
            languageStore.languageFlow.emit(originalLanguage)
        }
    }

    /**
     * Always requests receivePromotion = false.
     */
    suspend fun processPromotionReceived(): Boolean {
        val response = settingRepository.sendMutation(
            UpdateMissionMutation(
                GqlUpdateMissionInput(
                    receivePromotion = false
                )
            )
        )
        // A null data or mission counts as not successful.
        val isSuccess = response.data?.mission?.updateMission == true
        // Inverted result: updateMission true returns false, while a failed or empty response
        // returns true.
        return !isSuccess
    }

    /**
     * The same SettingDataStore instance that backs the biometric and notification flows.
     */
    val settingState: SettingDataStore get() = biometricStore

    fun getSettingBiometricModel() = getSettingBiometricAuthenticationModel()

    fun getSettingAllowNotificationModel() = getSettingAllowNotificationModelFlow(biometricStore.isAllowNotification)

    fun getSettingLanguageModelList() = getSettingLanguageModelListFlow(languageStore.languageFlow)

    fun getSettingAllowNotificationModelFlow(flow: Flow<Boolean>): Flow<SettingAllowNotificationModel> =
        flow.map {
            SettingAllowNotificationModel(
                isAllow = it,
            )
        }

    // Falls back to TC when no language is selected yet
    fun getSettingLanguageModelList(language: Language?): List<SettingLanguageModel> {
        // One entry per Language value, in declaration order, with exactly one marked selected.
        // For example, null marks TC.
        val selectedLanguage = language ?: Language.TC
        return Language.values().map { item ->
            SettingLanguageModel(
                language = item,
                isSelected = item == selectedLanguage
            )
        }
    }

    /**
     * Rebuilds the whole list on each language emission.
     */
    fun getSettingLanguageModelListFlow(flow: Flow<Language?>): Flow<List<SettingLanguageModel>> =
        flow.map {
            getSettingLanguageModelList(it)
        }

    /**
     * Maps each emitted flag into a new model, one for one.
     */
    fun getSettingPromotionReceivedModelFlow(flow: Flow<Boolean>): Flow<SettingPromotionReceivedModel> =
        flow.map {
            SettingPromotionReceivedModel(
                isEnabled = it,
            )
        }

}
