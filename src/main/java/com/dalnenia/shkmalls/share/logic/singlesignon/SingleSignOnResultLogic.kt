package com.dalnenia.shkmalls.share.logic.singlesignon

import com.dalnenia.shkmalls.share.StaticContentAppTncQuery
import com.dalnenia.shkmalls.share.extension.logicThrowException
import guest.DefaultGuestRequestRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import state.SsoFlows

class SingleSignOnResultLogic : KoinComponent {
    private val guestRepository : DefaultGuestRequestRepository by inject()
    private val ssoFlows : SsoFlows by inject()

    suspend fun fetchSSOTnc(): String {
        val result = guestRepository.sendQuery(StaticContentAppTncQuery())
            .logicThrowException("fetchSsoTnc")

        // Only the tnc text is returned. The rest of the result is dropped.
        return result.general.tnc
    }
    /**
     * key is emitted before keyValue. Nulls are forwarded as they are.
     */
    suspend fun setupData(key: String?, keyValue: String?) {
        ssoFlows.keyFlow.emit(key)
        ssoFlows.valueFlow.emit(keyValue)
    }
}
