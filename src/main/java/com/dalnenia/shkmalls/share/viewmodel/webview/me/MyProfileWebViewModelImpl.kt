/*
 * Turns web bridge results from the profile page into native navigation, deeplinks or error
 * handling. Each job below subscribes to logic.resultFlow when the object is built and runs in
 * viewModelScope. Extended events are routed by the parameter keys they carry, so one event
 * holding several keys, such as display and content, triggers more than one job. Refresh-token
 * failures refresh member data and maintenance state, then report logout. Fetch failures are
 * reported as OnError, and both failure paths hide the page loader first.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.me

import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.errors.frontend.WebErrorCode
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.share.helper.DeeplinkHelper
import com.dalnenia.shkmalls.share.helper.WebUrlBuilder
import com.dalnenia.shkmalls.share.logic.UserWebBridgeLogic
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModelImpl
import errors.MissingDataException
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * My profile web view model
 */
class MyProfileWebViewModelImpl :
    UserWebBridgeViewModelImpl<MyProfileWebViewModelImpl.MyProfileNavigation>(), RequireTenantModule {
    /**
     * Navigation targets passed to navigate(); the data classes carry values read from bridge
     * parameters or error results.
     */
    sealed interface MyProfileNavigation : Input.Navigation {
        data class EvCoupon(val link: String) : MyProfileNavigation
        data class Copy(val content: String) : MyProfileNavigation
        /**
         * Both values come straight from OnFetchError and may be null.
         */
        data class OnError(val traceId: String?, val errorCode: List<String>?) : MyProfileNavigation
        data class TabBarAction(val display: Boolean) : MyProfileNavigation
        data class PartnerDetail(val partnerAccountId: Int) : MyProfileNavigation
        data class PointUse(val entrance: String) : MyProfileNavigation
        data object LoginOutComplete : MyProfileNavigation
        data object PointHistory : MyProfileNavigation
        data object PointTips : MyProfileNavigation
        data object TelneRa : MyProfileNavigation
        data object Setting : MyProfileNavigation
        data object MyReward : MyProfileNavigation
        data object MyWallet : MyProfileNavigation
        data object MyVehicle : MyProfileNavigation
        data object MyBookmark : MyProfileNavigation
    }

    /**
     * Receives every string directTo value before it is dispatched, including unknown ones. With
     * default arguments, emit suspends until each current subscriber takes the value.
     */
    private val directToFlow = kotlinx.coroutines.flow.MutableSharedFlow<String>()

    /** What the page itself reports to the screen (load state, links, routes). */
    sealed interface WebOutput {
        data object PageFinished : WebOutput
        data class PageError(val errorCode: String, val errorMessage: String) : WebOutput
        data class Deeplink(val link: String) : WebOutput
        data class OpenWeb(val action: com.dalnenia.shkmalls.utils.WebViewHelper.WebViewAction) : WebOutput
        data class Navigate(val route: String) : WebOutput
        data object Reload : WebOutput
    }

    val webOutput = kotlinx.coroutines.flow.MutableSharedFlow<WebOutput>()

    /**
     * Fires for any extended event that has a display key. Only a real Boolean navigates, so a
     * string "true" is ignored.
     */
    private val webBridgeTabBarActionJob = logic.resultFlow.filterIsInstance<UserWebBridgeResult.ExtendedEvent>()
        .filter { "display" in it.params }
        .onEachScope {
            when (val display = it.params["display"]) {
                is Boolean -> MyProfileNavigation.TabBarAction(display).also { nav -> navigate(nav) }
                else -> Unit
            }
        }
        .launchIn(viewModelScope.coroutineScope)

    private val webBridgeCopyActionJob = logic.resultFlow.filterIsInstance<UserWebBridgeResult.ExtendedEvent>()
        .filter { "content" in it.params }
        .onEachScope {
            // toString accepts any non-null value, so a number 42 is copied as "42". A key present
            // with a null value is skipped.
            when (val content = it.params["content"]?.toString()) {
                null -> Unit
                else -> MyProfileNavigation.Copy(content).also { nav -> navigate(nav) }
            }
        }
        .launchIn(viewModelScope.coroutineScope)

    private val webBridgeDeeplinkJob = logic.resultFlow.filterIsInstance<UserWebBridgeResult.ExtendedEvent>()
        .filter { "deeplink" in it.params }
        .onEachScope {
            // Only a String value is handed to DeeplinkHelper. Other types are dropped silently.
            when (val deeplink = it.params["deeplink"]) {
                is String -> DeeplinkHelper.handleDeeplink(deeplink)
                else -> Unit
            }
        }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * filterNotNull drops null results. The steps then run in order: member data, then maintenance
     * state, then hide the loader and report logout. flowOn runs all these upstream operators on
     * ioDispatcher.
     */
    private val refreshTokenErrorJob = logic.resultFlow
        .filterNotNull()
        .filterIsInstance<UserWebBridgeResult.OnRefreshTokenError>()
        .onEachScope { logic.refreshMemberData() }
        .onEach { logic.refreshMaintenanceState() }
        .onEach {
            // Hides the loader before navigating, so it does not stay visible over the next
            // screen.
            hidePageLoading()
            navigate(MyProfileNavigation.LoginOutComplete)
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    /**
     * No flowOn here, so this runs on the dispatcher of viewModelScope.
     */
    private val handleErrorJob = logic.resultFlow
        .filterNotNull()
        .filterIsInstance<UserWebBridgeResult.OnFetchError>()
        .onEach {
            hidePageLoading()
            navigate(MyProfileNavigation.OnError(it.traceId, it.errorCode))
        }
        .launchIn(viewModelScope.coroutineScope)

    // navigation

    private val webBridgeNavigationJob = logic.resultFlow.filterIsInstance<UserWebBridgeResult.ExtendedEvent>()
        .filter { "directTo" in it.params }
        .debounce(300L)
        .onEachScope({ error -> emit(error) }) { res ->
            (res.params["directTo"] as? String)?.let { directTo -> directToFlow.emit(directTo) }
            // debounce(300L) follows the filter, so of several directTo events within 300 ms only
            // the last is handled. A non-string value or an unknown route falls to else and throws
            // WebBridgeUnexpectedNavigation, even though the value was already emitted above when
            // it was a string.
            when (res.params["directTo"]) {
                "setting" -> navigate(MyProfileNavigation.Setting)
                "pointHistory" -> navigate(MyProfileNavigation.PointHistory)
                "pointTips" -> navigate(MyProfileNavigation.PointTips)
                "pointUse" -> {
                    // entrance must be a String. If it is missing or has another type,
                    // MissingDataException is thrown with WebBridgeMissingParams.
                    val entrance = res.params["entrance"] as? String
                        ?: throw MissingDataException("pointUse missing param entrance", WebErrorCode.WebBridgeMissingParams)
                    navigate(MyProfileNavigation.PointUse(entrance))
                }
                "myReward" -> when (AppConfigHelper.isDefaultFlagEnabled()) {
                    // With the default flag enabled, rewards open the web home URL as a deeplink
                    // instead of the native screen.
                    true -> DeeplinkHelper.handleDeeplink(WebUrlBuilder.buildJdWebHomeUrl())
                    else -> navigate(MyProfileNavigation.MyReward)
                }
                "myWallet" -> navigate(MyProfileNavigation.MyWallet)
                "myVehicle" -> navigate(MyProfileNavigation.MyVehicle)
                "myBookmark" -> when (AppConfigHelper.isDefaultFlagEnabled()) {
                    // The bookmark URL from buildJdWebUrl is wrapped by buildRedirectLoginUrl so
                    // that it goes through the login redirect.
                    true -> DeeplinkHelper.handleDeeplink(with(WebUrlBuilder) { UserWebBridgeLogic.buildJdWebUrl().buildRedirectLoginUrl() })
                    else -> navigate(MyProfileNavigation.MyBookmark)
                }
                "telneRa" -> navigate(MyProfileNavigation.TelneRa)
                "partnerDetail" -> {
                    // Any Number is accepted and toInt truncates it. For example, 12.7 becomes 12.
                    val number = res.params["partnerAccountId"] as? Number
                        ?: throw MissingDataException("partnerDetail missing param partnerAccountId", WebErrorCode.WebBridgeMissingParams)
                    navigate(MyProfileNavigation.PartnerDetail(number.toInt()))
                }
                "orderList" -> DeeplinkHelper.handleDeeplink(
                    with(WebUrlBuilder) {
                        // Appends the order list path to the web domain without encoding it again,
                        // then wraps the result in the login redirect URL.
                        WebUrlBuilder.appSettings.domain.jdWebDomain
                            .toUriBuilder()
                            .appendEncodedPath(Constant.JDWebPath.orderListPath)
                            .build()
                            .toString().buildRedirectLoginUrl()
                    },
                )
                else -> throw MissingDataException(
                    "My profile unexpected navigation intent",
                    WebErrorCode.WebBridgeUnexpectedNavigation,
                )
            }
        }
        .launchIn(viewModelScope.coroutineScope)
}
