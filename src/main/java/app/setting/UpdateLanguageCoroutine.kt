/*
 * Reloads language-dependent lists and static content for a new language, then refreshes network
 * state by login status, logging any exception instead of throwing it.
 */
package app.setting

import app.config3.Language

suspend fun SettingLogic.updateLanguage(language: Language) {
    try {
        settingsDataSource.value.getResidentialList(language)
        settingsDataSource.value.getTitleList(language)
        fetchStaticContent()
        val isLogin = networkModule.value.isLoggedIn()
        // Logged-out sessions only apply the language setting; logged-in ones refresh everything
        // and re-register the push token.
        if (!isLogin) {
            networkModule.value.applyLanguageSetting()
        } else {
            networkModule.value.refreshAll()
            sessionManager.value.registerPushNotificationToken()
        }
        sessionManager.value.updateNotificationEnabled()
    } catch (ex: Exception) {
        analytics.value.logThrowable(LOG_TAG, "error on call apis", ex)
    }
}
