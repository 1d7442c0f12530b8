/*
 * Turns results from the shared bridge logic into navigation events for this screen. Refresh-token
 * errors refresh member and maintenance data, then signal logout complete. Fetch errors are routed
 * by error code to an error screen or to car registration. Both collectors start when the instance
 * is constructed and run in viewModelScope.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.ev

import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModelImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SolbeLioWebViewModelImpl : UserWebBridgeViewModelImpl<SolbeLioWebViewModelImpl.SolbeLioNavigation>() {
    sealed interface SolbeLioNavigation : Navigation {
        data class OnError(val traceId: String?, val errorCode: List<String>?) : SolbeLioNavigation
        data object RegisterCar : SolbeLioNavigation
        data object LoginOutComplete : SolbeLioNavigation
    }

    /**
     * The refresh steps, hidePageLoading and navigate all sit upstream of flowOn, so they run on
     * ioDispatcher, in order.
     */
    private val bridgeResultJob: Job = logic.resultFlow.filterNotNull()
        .filterIsInstance<UserWebBridgeResult.OnRefreshTokenError>()
        .onEachScope {
            logic.refreshMemberData()
        }
        .onEach {
            logic.refreshMaintenanceState()
        }
        .onEach {
            hidePageLoading()
            navigate(SolbeLioNavigation.LoginOutComplete)
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * There is no flowOn here, so this collector runs on viewModelScope's dispatcher.
     */
    private val errorJob: Job = logic.resultFlow.filterNotNull()
        .filterIsInstance<UserWebBridgeResult.OnFetchError>()
        .onEachScope { error ->
            val errorCode = error.errorCode
            val errorCodeList = listOf("EVRESV1001", "EVRESV1004", "EVRESV1005", "EVRESV1006")
            // contains matches whole list elements. For example, ["EVRESV1004"] gives true, while
            // a null list gives false.
            val isActionErrorCode = errorCodeList.any { errorCode?.contains(it) == true }
            if (isActionErrorCode) {
                hidePageLoading()
                navigate(SolbeLioNavigation.OnError(error.traceId, error.errorCode))
                return@onEachScope
            }
            // This is checked only after the codes above, so a list holding both 1001 and 1002
            // goes to OnError.
            if (errorCode?.contains("EVRESV1002") == true) {
                hidePageLoading()
                navigate(SolbeLioNavigation.RegisterCar)
                return@onEachScope
            }
            // Any other code, or a null list, still ends in OnError.
            errorMapper.debug(screenName, "unexpected error code $errorCode")
            hidePageLoading()
            navigate(SolbeLioNavigation.OnError(error.traceId, error.errorCode))
        }
        .launchIn(viewModelScope)
}
