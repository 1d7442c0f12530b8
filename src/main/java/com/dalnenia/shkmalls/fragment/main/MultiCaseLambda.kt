/*
 * Implements a single one-argument function object whose integer branch picks one of twelve
 * bodies. The bodies build the app's navigation graph, configure a Ktor HTTP client, and emit
 * lazy-list rows for parking lots, restaurants, inbox messages, point history, rewards and
 * vehicles. Others handle a picked country code or delete-account reason, create the payment
 * WebView, or read one buffer from a byte channel. The four capture fields are untyped and each
 * branch casts them to the types it needs, so a constructor call must pass values that match its
 * branch or invoke throws ClassCastException. Every branch returns Unit except branch 9, which
 * returns the WebView it builds.
 */
package com.dalnenia.shkmalls.fragment.main

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import browser.BrowserCallback
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.NavGraphBuilderLambda
import com.dalnenia.shkmalls.navigation.WelmeVoRedeemGraphBuilder
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.addBrandNorroNiaNavGraph
import com.dalnenia.shkmalls.navigation.addCardNavGraph
import com.dalnenia.shkmalls.navigation.addCommonNavDestinations
import com.dalnenia.shkmalls.navigation.addEditMallNavGraph
import com.dalnenia.shkmalls.navigation.addRewardLandingNavGraph
import com.dalnenia.shkmalls.navigation.buildIAMNavGraph
import com.dalnenia.shkmalls.navigation.buildSettingNavGraph
import com.dalnenia.shkmalls.navigation.inboxNavGraph
import com.dalnenia.shkmalls.navigation.myProfileLandingNavGraph
import com.dalnenia.shkmalls.navigation.parkingNavGraph
import com.dalnenia.shkmalls.navigation.requireHostScreen
import com.dalnenia.shkmalls.navigation.tenantNavGraph
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.setting.DeleteAccountReason
import com.dalnenia.shkmalls.share.di.AuthConfigLambda
import com.dalnenia.shkmalls.share.di.LazyPluginConfigLambda
import com.dalnenia.shkmalls.share.di.PluginConfigLambda
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.inbox.InboxLandingViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModelImpl
import com.dalnenia.shkmalls.ui.component.parking.parkingLot.`ParkingLotBottomSheetKt$ParkingLotBottomSheet$lambda$9$lambda$6$lambda$5$lambda$4$$inlined$itemsIndexed$default$2`
import com.dalnenia.shkmalls.ui.component.parking.parkingLot.`ParkingLotBottomSheetKt$ParkingLotBottomSheet$lambda$9$lambda$6$lambda$5$lambda$4$$inlined$itemsIndexed$default$3`
import com.dalnenia.shkmalls.ui.component.restaurant.`ComposableSingletons$MallRestaurantListComponentKt`
import com.dalnenia.shkmalls.ui.component.restaurant.`MallRestaurantListComponentKt$AllMallDropDownListView$lambda$33$lambda$32$$inlined$itemsIndexed$default$2`
import com.dalnenia.shkmalls.ui.component.restaurant.`MallRestaurantListComponentKt$AllMallDropDownListView$lambda$33$lambda$32$$inlined$itemsIndexed$default$3`
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider.SliderLambda
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.`_access$ForgotPasswordMobileScreen$lambda$2`
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.`_access$ForgotPasswordMobileScreen$lambda$5`
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.`_access$ForgotPasswordMobileScreen$lambda$6`
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.`_access$ForgotPasswordMobileScreen$lambda$9`
import com.dalnenia.shkmalls.ui.screen.inbox.`ComposableSingletons$InboxLandingScreenKt`
import com.dalnenia.shkmalls.ui.screen.inbox.`InboxLandingScreenKt$InboxLandingScreen$4$3$invoke$lambda$9$lambda$8$$inlined$items$default$1`
import com.dalnenia.shkmalls.ui.screen.inbox.`InboxLandingScreenKt$InboxLandingScreen$4$3$invoke$lambda$9$lambda$8$$inlined$items$default$2`
import com.dalnenia.shkmalls.ui.screen.inbox.`InboxLandingScreenKt$InboxLandingScreen$4$3$invoke$lambda$9$lambda$8$$inlined$items$default$3`
import com.dalnenia.shkmalls.ui.screen.inbox.`InboxLandingScreenKt$InboxLandingScreen$4$3$invoke$lambda$9$lambda$8$$inlined$items$default$4`
import com.dalnenia.shkmalls.ui.screen.inbox.`_access$InboxLandingScreen$lambda$14`
import com.dalnenia.shkmalls.ui.screen.inbox.`_access$InboxLandingScreen$lambda$3`
import com.dalnenia.shkmalls.ui.screen.myProfile.pointHistory.`ComposableSingletons$PointHistoryScreenKt`
import com.dalnenia.shkmalls.ui.screen.myProfile.pointHistory.`PointHistoryScreenKt$PointHistoryScreen$4$invoke$lambda$4$lambda$3$$inlined$items$default$1`
import com.dalnenia.shkmalls.ui.screen.myProfile.pointHistory.`PointHistoryScreenKt$PointHistoryScreen$4$invoke$lambda$4$lambda$3$$inlined$items$default$3`
import com.dalnenia.shkmalls.ui.screen.myProfile.pointHistory.`PointHistoryScreenKt$PointHistoryScreen$4$invoke$lambda$4$lambda$3$$inlined$items$default$4`
import com.dalnenia.shkmalls.ui.screen.myProfile.pointHistory.`_access$PointHistoryScreen$lambda$0`
import com.dalnenia.shkmalls.ui.screen.myProfile.pointHistory.`_access$PointHistoryScreen$lambda$14`
import com.dalnenia.shkmalls.ui.screen.myProfile.pointHistory.`_access$PointHistoryScreen$lambda$7`
import com.dalnenia.shkmalls.ui.screen.myProfile.pointHistory.`_access$PointHistoryScreen$lambda$8`
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.`ComposableSingletons$MyRewardScreenKt`
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.`MyRewardScreenKt$MyRewardScreen$6$3$3$invoke$lambda$15$lambda$14$lambda$13$$inlined$itemsIndexed$default$1`
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.`MyRewardScreenKt$MyRewardScreen$6$3$3$invoke$lambda$15$lambda$14$lambda$13$$inlined$itemsIndexed$default$2`
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.`MyRewardScreenKt$MyRewardScreen$6$3$3$invoke$lambda$15$lambda$14$lambda$13$$inlined$itemsIndexed$default$3`
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardLambda
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.`_access$MyRewardScreen$lambda$10`
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.`_access$MyRewardScreen$lambda$13`
import com.dalnenia.shkmalls.ui.screen.myProfile.vehicle.`ComposableSingletons$MyVehicleListScreenKt`
import com.dalnenia.shkmalls.ui.screen.myProfile.vehicle.`MyVehicleListScreenKt$MyVehicleListScreen$5$3$invoke$lambda$1$$inlined$items$default$1`
import com.dalnenia.shkmalls.ui.screen.myProfile.vehicle.`MyVehicleListScreenKt$MyVehicleListScreen$5$3$invoke$lambda$1$$inlined$items$default$3`
import com.dalnenia.shkmalls.ui.screen.myProfile.vehicle.`MyVehicleListScreenKt$MyVehicleListScreen$5$3$invoke$lambda$1$$inlined$items$default$4`
import com.dalnenia.shkmalls.ui.screen.myProfile.vehicle.`_access$MyVehicleListScreen$lambda$3`
import com.dalnenia.shkmalls.ui.screen.payment.`PaymentInAppBrowserKt$PaymentInAppBrowser$4$1$1$1$1`
import com.dalnenia.shkmalls.ui.screen.payment.`_access$PaymentInAppBrowser$lambda$4`
import com.dalnenia.shkmalls.ui.screen.setting.delete.`_access$AccountDeletionScreen$lambda$12`
import com.dalnenia.shkmalls.ui.screen.setting.delete.`_access$AccountDeletionScreen$lambda$13`
import com.dalnenia.shkmalls.ui.screen.setting.delete.`_access$AccountDeletionScreen$lambda$9`
import functions.ItemCallback
import functions.ItemContent
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.`_access$mapExceptions`
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.m
import kotlinx.coroutines.job
import kotlinx.serialization.json.Json
import okio.e_2
import request.RequestData
import unnamed.DeleteReasonType

/**
 * One-argument lambda shared by several call sites; [branch] selects which body runs
 * and the capture fields hold that body's captured values.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseLambda(
    @JvmField val captureB: Any?,
    @JvmField val captureC: Any?,
    @JvmField val captureD: Any?,
    @JvmField val captureE: Any?,
    @JvmField val branch: Int,
) : (Any?) -> Any? {
    /**
     * Casts value and the capture fields according to branch, so the runtime type of value must
     * also match the branch: a NavGraphBuilder for 0, an HttpClientConfig for 1, a LazyListScope
     * for 2, 3 and 5 to 8, a nullable CountryCode for 4, a Context for 9, a DeleteReasonType for
     * 10 and a ByteBuffer otherwise.
     */
    override fun invoke(value: Any?): Any? {
        // Branch values outside 0 to 10 are not rejected; any of them falls through to the
        // channel-read body in the else case.
        when (branch) {
            0 -> {
                // captureB holds the NavHostController, captureC the HostFragment, captureD the
                // analytics helper and captureE the activity-result launcher.
                val navHost = value as NavGraphBuilder
                val fragment = captureC as HostFragment
                val state = fragment.hostState
                val navController = captureB as NavHostController
                // The value this call returns is discarded, so only the call's own effects matter
                // here.
                requireHostScreen(Screen.HostScreen)
                // Registers a nested graph whose route is the home graph route and whose start
                // destination is the "HostScreen" route, filled in by NavGraphBuilderLambda case 0
                // using the controller and the fragment's hostState.
                navHost.navigation(
                    "HostScreen",
                    NavGraph.HomeNavGraph.route,
                    builder = NavGraphBuilderLambda(navController, state, 0)
                )
                // The analytics helper and the launcher are cast only here, after the home graph
                // is added, because only the redeem graph and the later feature graphs use them.
                val helper = captureD as FirebaseAnalyticsHelper
                val launcher = captureE as ManagedActivityResultLauncher<Intent, ActivityResult>
                // The start destination carries an {entrance} path argument, so navigating into
                // this graph's start screen needs a value for entrance in the route.
                navHost.navigation(
                    "WelmeVoRedeemScreen/{entrance}",
                    NavGraph.WelmeVoPaymentNavGraph.route,
                    builder = WelmeVoRedeemGraphBuilder(helper, navController, launcher)
                )
                // The remaining feature graphs are added to the same builder in a fixed order;
                // each extension receives only what it needs, with the launcher going to the
                // common, profile, brand and reward graphs.
                navHost.addCommonNavDestinations(navController, launcher)
                navHost.buildIAMNavGraph(navController)
                navHost.myProfileLandingNavGraph(navController, launcher)
                navHost.addCardNavGraph(navController)
                // Reads fragment.hostState again instead of reusing the local state, which refers
                // to the same property.
                navHost.addBrandNorroNiaNavGraph(navController, launcher, fragment.hostState)
                navHost.addRewardLandingNavGraph(navController, launcher)
                navHost.parkingNavGraph(navController)
                navHost.inboxNavGraph(navController)
                navHost.buildSettingNavGraph(navController)
                navHost.addEditMallNavGraph(navController)
                navHost.tenantNavGraph(navController)
                // All graphs are added while this builder lambda runs, so none can be added to the
                // host after it returns.
                return Unit
            }

            1 -> {
                // Ktor runs this block while building an HttpClient; each install call adds a
                // plugin and gives it its own configuration lambda.
                val config = value as HttpClientConfig<*>
                // The timeout and content negotiation settings need no captured values, so they
                // are picked only by the case numbers 9 and 10.
                config.install(HttpTimeout, PluginConfigLambda(9))
                config.install(ContentNegotiation, PluginConfigLambda(10))
                // Logging and default-request settings come from captureB and captureC, which are
                // handed unchanged to LazyPluginConfigLambda with case numbers 9 and 10.
                config.install(Logging, LazyPluginConfigLambda(captureB as m<*>, 9))
                config.install(DefaultRequest, LazyPluginConfigLambda(captureC as m<*>, 10))
                // Auth is configured from captureD together with captureE, which is passed on
                // uncast; AuthConfigLambda case 0 decides how both are used.
                config.install(Auth, AuthConfigLambda(captureD as m<*>, captureE, 0))
                return Unit
            }

            2 -> {
                // Parking lot rows: captureB is the lot list, captureC an ItemCallback, and
                // captureD and captureE are two one-argument actions passed on to every row.
                val lazyListScope = value as LazyListScope
                val items = captureB as List<Any?>
                // The row count is fixed from the list size at this moment; rows do not follow
                // later changes to the list until this scope block runs again.
                val size = items.size
                // Content type is derived per index from the list, and the key argument below is
                // null, so rows are identified by their position.
                val contentType =
                    `ParkingLotBottomSheetKt$ParkingLotBottomSheet$lambda$9$lambda$6$lambda$5$lambda$4$$inlined$itemsIndexed$default$2`(items)
                val callback = captureC as ItemCallback
                val firstAction = captureD as (Any?) -> Unit
                val secondAction = captureE as (Any?) -> Unit
                // Emits one indexed row per lot; the row content receives the list twice, the
                // callback and both actions.
                lazyListScope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        `ParkingLotBottomSheetKt$ParkingLotBottomSheet$lambda$9$lambda$6$lambda$5$lambda$4$$inlined$itemsIndexed$default$3`(
                            items,
                            callback,
                            firstAction,
                            secondAction,
                            items
                        )
                    ) as ItemContent
                )
                // No header or footer row is added for parking lots, so an empty list emits
                // nothing.
                return Unit
            }

            3 -> {
                val lazyListScope = value as LazyListScope
                val items = captureB as List<Any?>
                val size = items.size
                val contentType =
                    `MallRestaurantListComponentKt$AllMallDropDownListView$lambda$33$lambda$32$$inlined$itemsIndexed$default$2`(items)
                // Restaurant rows: captureB is the list, captureC the Mall, captureD a map and
                // captureE a one-argument action, all handed to each row's content.
                val map = captureD as Map<Any?, Any?>
                val action = captureE as (Any?) -> Unit
                val mall = captureC as Mall
                // Rows are keyed by position because the key argument is null.
                lazyListScope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        `MallRestaurantListComponentKt$AllMallDropDownListView$lambda$33$lambda$32$$inlined$itemsIndexed$default$3`(
                            items,
                            mall,
                            map,
                            action
                        )
                    ) as ItemContent
                )
                // One fixed trailing item is always added after the restaurant rows, even when the
                // list is empty.
                lazyListScope.item(content = `ComposableSingletons$MallRestaurantListComponentKt`.itemLambda)
                return Unit
            }

            4 -> {
                // A null value skips the view-model update, but the boolean state below is still
                // reset to false.
                val countryCode = value as CountryCode?
                if (countryCode != null) {
                    // The picked code is written into the captured state first and then read back
                    // through the state accessor, so the event carries the value the state now
                    // holds.
                    val countryCodeState = captureC as MutableState<CountryCode>
                    `_access$ForgotPasswordMobileScreen$lambda$6`(countryCodeState, countryCode)
                    val selectedCountryCode = `_access$ForgotPasswordMobileScreen$lambda$5`(countryCodeState)
                    // captureD holds the typed mobile number; it is read at selection time, so an
                    // empty field is sent as it stands.
                    val mobileNumber = `_access$ForgotPasswordMobileScreen$lambda$2`(captureD as MutableState<String>)
                    val input = PasswordForgotViewModel.PasswordForgotEvent.RegisteredMobileInput(
                        selectedCountryCode,
                        mobileNumber
                    )
                    (captureB as PasswordForgotViewModelImpl).createInput(input)
                }
                // Runs for both a picked and a null code, so the flag in captureE always ends up
                // false after this callback.
                `_access$ForgotPasswordMobileScreen$lambda$9`(captureE as MutableState<Boolean>, false)
                return Unit
            }

            5 -> {
                val lazyListScope = value as LazyListScope
                // A null message list is treated as empty, so the list then has no message rows.
                val data = `_access$InboxLandingScreen$lambda$3`(captureB as State<List<Any?>?>) ?: emptyList()
                // Keys come from SliderLambda case 9 applied to each item, unlike the parking and
                // restaurant lists, which are keyed by position.
                val keyLambda = SliderLambda(9)
                val contentTypeLambda =
                    `InboxLandingScreenKt$InboxLandingScreen$4$3$invoke$lambda$9$lambda$8$$inlined$items$default$1`.INSTANCE
                val size = data.size
                // Key and content type are both looked up from the same data snapshot as size, so
                // all three agree on the item count.
                val key =
                    `InboxLandingScreenKt$InboxLandingScreen$4$3$invoke$lambda$9$lambda$8$$inlined$items$default$2`(keyLambda, data)
                val contentType =
                    `InboxLandingScreenKt$InboxLandingScreen$4$3$invoke$lambda$9$lambda$8$$inlined$items$default$3`(contentTypeLambda, data)
                val viewModel = captureC as InboxLandingViewModel
                val state = captureD as MutableState<Any?>
                // Each message row gets the list, the inbox view model and the MutableState from
                // captureD.
                lazyListScope.items(
                    size,
                    key,
                    contentType,
                    composableLambdaInstance(
                        -632812321,
                        true,
                        `InboxLandingScreenKt$InboxLandingScreen$4$3$invoke$lambda$9$lambda$8$$inlined$items$default$4`(
                            data,
                            viewModel,
                            state
                        )
                    ) as ItemContent
                )
                // A single trailing item is added only while the State in captureE reads true.
                if (`_access$InboxLandingScreen$lambda$14`(captureE as State<Boolean>)) {
                    lazyListScope.item(content = `ComposableSingletons$InboxLandingScreenKt`.inboxLandingItemLambda)
                }
                return Unit
            }

            6 -> {
                val lazyListScope = value as LazyListScope
                // The header is shown only while the State in captureB reads false.
                if (!`_access$PointHistoryScreen$lambda$14`(captureB as State<Boolean>)) {
                    lazyListScope.item(content = `ComposableSingletons$PointHistoryScreenKt`.pointHistoryHeader)
                }
                // A null history list becomes empty, and the footer and optional loading item
                // below are still emitted.
                val items = `_access$PointHistoryScreen$lambda$0`(captureC as State<List<Any?>?>) ?: emptyList()
                val contentTypeLambda =
                    `PointHistoryScreenKt$PointHistoryScreen$4$invoke$lambda$4$lambda$3$$inlined$items$default$1`.INSTANCE
                // Rows are keyed by position; content type is computed from the lambda and the
                // list, and row content needs only the list.
                lazyListScope.items(
                    items.size,
                    null,
                    `PointHistoryScreenKt$PointHistoryScreen$4$invoke$lambda$4$lambda$3$$inlined$items$default$3`(
                        contentTypeLambda,
                        items
                    ),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        `PointHistoryScreenKt$PointHistoryScreen$4$invoke$lambda$4$lambda$3$$inlined$items$default$4`(items)
                    ) as ItemContent
                )
                // The footer is always added, so the list has at least one item even when the
                // history is empty and the header is hidden.
                lazyListScope.item(content = `ComposableSingletons$PointHistoryScreenKt`.pointHistoryFooter)
                // The loading item is added when either captured flag reads true; with both false,
                // the footer is the last item.
                if (`_access$PointHistoryScreen$lambda$7`(captureD as State<Boolean>) ||
                    `_access$PointHistoryScreen$lambda$8`(captureE as State<Boolean>)
                ) {
                    lazyListScope.item(content = `ComposableSingletons$PointHistoryScreenKt`.pointHistoryLoadingItem)
                }
                return Unit
            }

            7 -> {
                val lazyListScope = value as LazyListScope
                // The empty-reward item is controlled by its own State, not by the list size, so
                // it can appear next to reward rows.
                if (`_access$MyRewardScreen$lambda$13`(captureB as State<Boolean>)) {
                    lazyListScope.item(content = `ComposableSingletons$MyRewardScreenKt`.emptyRewardLambda)
                }
                // A null reward list is treated as empty.
                val items = `_access$MyRewardScreen$lambda$10`(captureC as State<List<Any?>?>) ?: emptyList()
                // Reward rows are keyed by RewardLambda case 0 applied to each item, so keys
                // follow the reward rather than its position.
                val keyLambda = RewardLambda(0)
                val size = items.size
                val key =
                    `MyRewardScreenKt$MyRewardScreen$6$3$3$invoke$lambda$15$lambda$14$lambda$13$$inlined$itemsIndexed$default$1`(keyLambda, items)
                val contentType =
                    `MyRewardScreenKt$MyRewardScreen$6$3$3$invoke$lambda$15$lambda$14$lambda$13$$inlined$itemsIndexed$default$2`(items)
                val viewModel = captureD as MyRewardListViewModel
                val locale = captureE as Locale
                // Each indexed reward row gets the list, the reward view model and the Locale from
                // captureE.
                lazyListScope.items(
                    size,
                    key,
                    contentType,
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        `MyRewardScreenKt$MyRewardScreen$6$3$3$invoke$lambda$15$lambda$14$lambda$13$$inlined$itemsIndexed$default$3`(
                            items,
                            viewModel,
                            locale
                        )
                    ) as ItemContent
                )
                return Unit
            }

            8 -> {
                val lazyListScope = value as LazyListScope
                // The title item always comes first, before any vehicle rows.
                lazyListScope.item(content = `ComposableSingletons$MyVehicleListScreenKt`.vehicleListTitleLambda)
                // The vehicle State is non-nullable here, so its list is used directly with no
                // empty-list fallback.
                val items = `_access$MyVehicleListScreen$lambda$3`(captureB as State<List<Any?>>)
                val contentTypeLambda =
                    `MyVehicleListScreenKt$MyVehicleListScreen$5$3$invoke$lambda$1$$inlined$items$default$1`.INSTANCE
                val size = items.size
                val contentType =
                    `MyVehicleListScreenKt$MyVehicleListScreen$5$3$invoke$lambda$1$$inlined$items$default$3`(contentTypeLambda, items)
                val viewModel = captureD as MyVehicleListViewModel
                val state = captureE as MutableState<Any?>
                // captureC is an ObjectRef shared with each row, so a value a row stores in it can
                // be seen by the other rows and by the enclosing code.
                val ref = captureC as Ref.ObjectRef<Any?>
                lazyListScope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(
                        -632812321,
                        true,
                        `MyVehicleListScreenKt$MyVehicleListScreen$5$3$invoke$lambda$1$$inlined$items$default$4`(
                            items,
                            ref,
                            viewModel,
                            state
                        )
                    ) as ItemContent
                )
                return Unit
            }

            9 -> {
                val context = value as Context
                // Acts as a view factory: a new WebView is created for the given Context on each
                // call and returned as the result.
                val webView = WebView(context)
                // The view is stored in the captured state before it is configured, so code
                // watching that state gets the same instance this branch returns.
                `_access$PaymentInAppBrowser$lambda$4`(captureB as MutableState<WebView?>, webView)
                webView.alpha = 0.99f
                webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                // JavaScript and DOM storage are enabled for every page loaded in this view.
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                // A plain WebViewClient is set so that links load inside this WebView instead of
                // being passed to another app.
                webView.webViewClient = WebViewClient()
                val json = captureC as Json
                val navController = captureD as NavController
                val callback = captureE as BrowserCallback
                // Browser events go to a chrome client built from the Json instance, the
                // NavController and the BrowserCallback.
                webView.webChromeClient =
                    `PaymentInAppBrowserKt$PaymentInAppBrowser$4$1$1$1$1`(json, navController, callback)
                return webView
            }

            10 -> {
                val clickedReason = value as DeleteReasonType
                // captureD holds the selected reason, captureB the FocusManager, captureC the view
                // model and captureE the typed text for the Others reason.
                val selectedReasonState = captureD as MutableState<DeleteReasonType?>
                // Clicking the selected reason again clears the selection
                `_access$AccountDeletionScreen$lambda$13`(
                    selectedReasonState,
                    if (`_access$AccountDeletionScreen$lambda$12`(selectedReasonState) != clickedReason) {
                        clickedReason
                    } else {
                        null
                    }
                )
                (captureB as FocusManager).clearFocus()
                // The Others text is read after focus is cleared, and its current value is put
                // into the event.
                val otherReasonText = `_access$AccountDeletionScreen$lambda$9`(captureE as MutableState<String?>)
                // Maps the clicked screen reason to the account reason; only OthersReason carries
                // text, and a null text becomes an empty one.
                val reason: DeleteAccountReason = when (clickedReason) {
                    DeleteReasonType.PersonalReason -> DeleteAccountReason.PersonalReason
                    DeleteReasonType.ChangeOfRegisteredPhoneNumber -> DeleteAccountReason.ChangeOfRegisteredPhoneNumber
                    DeleteReasonType.DuplicateAccounts -> DeleteAccountReason.DuplicateAccounts
                    DeleteReasonType.AccountNoLongerInUse -> DeleteAccountReason.AccountNoLongerInUse
                    DeleteReasonType.BadExperienceWithApp -> DeleteAccountReason.BadExperienceWithApp
                    DeleteReasonType.OthersReason -> DeleteAccountReason.Others(otherReasonText ?: "")
                }
                // The event is built from the clicked reason, not from the selection state written
                // above.
                val event =
                    SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationEvent.ClickReason(reason)
                (captureC as SettingDeleteAccountConfirmationViewModelImpl).createInput(event)
                return Unit
            }

            else -> {
                // captureB is an IntRef that receives the byte count, captureC the channel,
                // captureD the request data used for error mapping and captureE the coroutine
                // context.
                val channel: ReadableByteChannel = captureC as e_2
                val context = captureE as CoroutineContext
                val buffer = value as ByteBuffer
                // A single read call fills the buffer from its current position; the count is then
                // stored in captureB, for example 0 when nothing was read or -1 at end of stream.
                val read = try {
                    channel.read(buffer)
                } catch (readError: Throwable) {
                    var cause = readError
                    // Prefer the job's cancellation cause over the read failure
                    val cancellation: Result<CancellationException> = try {
                        // When the coroutine job has been cancelled, its CancellationException is
                        // preferred as the cause of the read failure.
                        Result.success(context.job.getCancellationException())
                    } catch (failure: Throwable) {
                        // If the cancellation cause cannot be obtained, for example when the
                        // context has no Job, that failure is attached to the read error as
                        // suppressed and the read error is used instead.
                        cause.addSuppressed(failure)
                        Result.failure(failure)
                    }
                    // Whichever cause wins is passed to the exception mapper together with the
                    // request data, and the mapped exception is thrown, so the IntRef is not
                    // updated on failure.
                    throw `_access$mapExceptions`(cancellation.getOrNull() ?: cause, captureD as RequestData)
                }
                (captureB as Ref.IntRef).element = read
                // A successful read returns Unit; callers get the byte count only through the
                // IntRef in captureB.
                return Unit
            }
        }
    }
}
