/*
 * Serves the single sign-on result step. fetchSSOTnc returns the app terms text from a
 * static-content query, and setupData pushes the app name and return URL into the shared
 * SingleSignOnDataStore flows.
 */
package com.dalnenia.shkmalls.share.logic.singlesignon

import com.dalnenia.shkmalls.share.StaticContentAppTncQuery
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import onboarding.OnboardingService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sso.SingleSignOnDataStore

class SingleSignOnResultLogic : KoinComponent {
    private val guestRepository : OnboardingService by inject()
    val ssoFlows : Lazy<SingleSignOnDataStore> = inject()

    suspend fun fetchSSOTnc(): String {
        val result = guestRepository.sendQuery(StaticContentAppTncQuery())
            .throwApiResponseException("fetchSsoTnc")

        return result.general.appTnc
    }
    suspend fun setupData(key: String?, keyValue: String?) {
        // ssoFlows is injected lazily, so the data store is resolved on first use here. The name
        // is emitted before the URL.
        ssoFlows.value.thirdPartyAppName.emit(key)
        ssoFlows.value.ssoBackThirdPartyUrl.emit(keyValue)
    }
}
