/*
 * Hosts the app's main Compose screen and turns incoming deeplinks and view-model events into
 * navigation. A deeplink string arrives as the "deeplink_extras" intent extra in onCreate or
 * onNewIntent and is handed to DeeplinkViewModel after a fixed 500 ms delay. Inside onDrawLayout,
 * destinations collected from the main view model's navigation flow are mapped, case by case, to a
 * route string, an activity launch or a link event. The error and account-locked flows are
 * collected into Compose state that drives an error dialog and a locked-account overlay. When
 * background location is already granted, onCreate also passes the last GPS fix and a geofence
 * broadcast intent to the Places call.
 */
package com.dalnenia.shkmalls

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.navigation.NavHostController

import applink.AppLink

import base.DeeplinkState
import base.NavBaseActivity

import bookmark.BookmarkTab

import browser.BrowserTarget

import com.adobe.marketing.mobile.Places
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.android.gms.location.LocationServices
import com.dalnenia.shkmalls.utils.GeofenceBroadcastReceiver
import com.dalnenia.shkmalls.utils.GeofencePoiCallback
import com.dalnenia.shkmalls.utils.openLink

import deeplink.DeeplinkViewModel

import detailroute.detailRoute

import errors.AppError

import favourite.BookmarkType

import graph.MainActivityNavGraph

import json.JsonParser

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import main.MainViewModel
import main.MainViewModelImpl

import myreward.MyRewardTab

import myrewards.MyRewardFilter
import myrewards.RewardCategory

import navigation.InAppBrowserRedirect
import navigation.InAppBrowserRedirectType
import navigation.NavIntArg
import navigation.NavStringArg
import navigation.detailScreenOf

import org.koin.android.ext.android.inject

import parking.ParkingTab

import rewardroute.rewardListRoute

import rewards.RewardListType

import routing.AccountLockedNotifier
import routing.DeeplinkDestination
import routing.DetailTarget

import ui.FullPageBlockLoadingBox
import ui.GridLoading
import ui.SystemErrorDialog

class MainActivity : NavBaseActivity() {
    /**
     * Scoped to this activity by viewModels(), so onCreate and onNewIntent both reach the same
     * instance, and it survives configuration changes.
     */
    private val deeplinkViewModel: DeeplinkViewModel by viewModels()

    /**
     * Resolved lazily from Koin on first access; only its isAccountLocked flow is used, and that
     * flow feeds the locked-account overlay in onDrawLayout.
     */
    private val locationService: AccountLockedNotifier by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create both view models before any deeplink is handled
        deeplinkViewModel
        mainViewModel()

        println("MainActivity deeplinkViewModel onCreate")

        // A missing extras bundle, a missing key and an empty value all end the same way:
        // isNullOrEmpty below skips deeplink handling.
        val intentdata = intent.extras?.getString("deeplink_extras", null)

        println("MainActivity intent = ${intent.extras}")

        // Runs only on a fresh start. After recreation savedInstanceState is non-null, so the
        // original launch intent is not replayed and the same deeplink is not handled twice.
        if(savedInstanceState == null && !intentdata.isNullOrEmpty()) {
            println("deeplinkViewModel onCreate $intentdata")
            // Posting to the main looper with a 500 ms delay moves delivery past the rest of
            // onCreate and the first frames. The delay is a fixed time and is not tied to any
            // readiness signal.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                deeplinkViewModel.onDeeplinkReceived(intentdata)
            }, 500)
        }

        // Geofence setup runs only if background location has already been granted. Nothing here
        // requests the permission, so without it the whole block is skipped.
        if ((PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ))
        ) {
            val geofencingClient = LocationServices.getGeofencingClient(this@MainActivity)
            // Request code 0 with FLAG_UPDATE_CURRENT means repeated onCreate calls reuse one
            // PendingIntent and update it rather than creating another. FLAG_MUTABLE lets the
            // system fill in data when the broadcast fires.
            val geofencePendingIntent: PendingIntent = PendingIntent.getBroadcast(
                this@MainActivity,
                0,
                Intent(this@MainActivity, GeofenceBroadcastReceiver::class.java),
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // getLastKnownLocation returns a cached fix and can return null. In that case the let
            // block below is skipped and the Places call is never made.
            val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)

            location?.let {
                // The trailing lambda is empty, so nothing in this activity reacts to the outcome
                // of this call.
                Places.a(it, GeofencePoiCallback(geofencingClient, geofencePendingIntent)) { }
            }
        }
    }

    /**
     * Handles a new intent delivered to the running activity. Unlike onCreate there is no
     * saved-state guard, so every non-empty deeplink_extras value is delivered, each after its own
     * 500 ms delay.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        println("MainActivity deeplinkViewModel onNewIntent")

        val intentdata = intent?.extras?.getString("deeplink_extras", null)

        println("MainActivity intent = ${intent?.extras}")

        if(!intentdata.isNullOrEmpty()) {
            println("deeplinkViewModel onNewIntent $intentdata")
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                deeplinkViewModel.onDeeplinkReceived(intentdata)
            }, 500)
        }
    }

    /**
     * Composes the main UI and starts the collectors for errors, account lock and navigation.
     * State here is remembered across recompositions, and deeplinkState also survives recreation
     * through its Saver.
     */
    @OptIn(ExperimentalMaterialNavigationApi::class)
    @Composable
    override fun onDrawLayout(bottomSheetNavigator: BottomSheetNavigator, navController: NavHostController) {
        // Holds the latest value from mainViewModel().errors(). The dialog shown at the end
        // depends on its type, and each dialog's confirm button resets it to null to close it.
        val errorState = remember { mutableStateOf<AppError?>(null) }
        val scope = rememberCoroutineScope()
        // Written from two places: the injected account-locked flow and the IS_ACCOUNT_LOCKED
        // extra of a login result. It is cleared by a false emission from that flow or by the
        // overlay's logout action.
        val isAccountLocked = remember { mutableStateOf(false) }
        // Starts as false. It is set to true only for the two upload-receipt deeplinks, is passed
        // into the nav graph, and keeps its value over configuration changes.
        val deeplinkState = rememberSaveable(saver = DeeplinkState.Saver) { DeeplinkState(false) }
        val context = LocalContext.current

        // Receives the login activity's result, and only RESULT_OK is inspected. If the result
        // carries no data intent, both checks compare null and do nothing.
        val biometricResult = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if(it.resultCode == RESULT_OK){
                // IS_BIOMETRIC_ENABLED defaults to true, so only an explicit false routes to the
                // biometric activation screen.
                if((it.data?.getBooleanExtra("IS_BIOMETRIC_ENABLED", true) == false)){
                    scope.launch {
                        navController.navigate("BiometricActivationScreen")
                    }
                }
                // Only an explicit true sets the lock; a false or missing extra leaves the current
                // value unchanged.
                if((it.data?.getBooleanExtra("IS_ACCOUNT_LOCKED", false) == true)){
                    isAccountLocked.value = true
                }
            }
        }
        // Starts the PDF viewer, whose result is not needed.
        val ignoreResult = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }

        val uiState = mainViewModel().uiState().collectAsState()
        // derivedStateOf makes isLoading change only when the comparison flips, not on every
        // uiState emission, which limits recomposition of the loading box.
        val isLoading = remember { derivedStateOf { uiState.value == MainViewModel.UiState.Loading } }

        // onDismiss does nothing, so the blocking loader stays up until uiState leaves Loading.
        FullPageBlockLoadingBox(isLoading = isLoading.value, onDismiss = {}) {
            MainActivityNavGraph(
                bottomSheetNavigator,
                navController,
                biometricResult,
                deeplinkState,
                ignoreResult
            )
        }

        // Keyed on Unit, so these collectors start once when onDrawLayout enters composition and
        // recomposition does not restart them. Both run in the remembered scope, which is
        // cancelled when this composable leaves composition.
        LaunchedEffect(key1 = Unit) {
            scope.launch {
                mainViewModel().errors().collect {
                    errorState.value = it
                }
            }
            scope.launch {
                locationService.isAccountLocked.collect {
                    isAccountLocked.value = it
                }
            }
        }

        // Navigation has its own effect. collect handles one destination at a time, so a burst of
        // deeplinks is processed in order, each after the full delay.
        LaunchedEffect(key1 = Unit) {
            scope.launch {
                mainViewModel().navigation().collect { destination ->
                    // Wait before navigating so the navigation graph is in place
                    delay(1000)
                    println("deeplinkViewModel navigate = $destination")
                    println("MainActivity id = ${this@MainActivity}")
                    println("navController.currentDestination = ${navController.currentDestination}")
                    // One Gson instance serializes the typed route arguments. Uri.encode then
                    // escapes each JSON string so quotes and slashes cannot break the route: a
                    // value wrapped in double quotes comes out with each quote as %22.
                    val gson = JsonParser.gson
                    // Each destination maps to exactly one action: a NavController route, an
                    // activity launch, a call to openLink, or a link event. Object cases carry no
                    // data, while the is cases read their fields into the route.
                    when (destination){
                        DeeplinkDestination.EStampList -> {
                            navController.navigate("EStampListScreen")
                        }
                        DeeplinkDestination.EarnLanding -> {
                            navController.navigate("EarnLandingScreen")
                        }
                        DeeplinkDestination.EditProfile -> {
                            navController.navigate("EditProfileScreen")
                        }
                        is DeeplinkDestination.EventDetail ->{
                            // The event id is appended as is, without Uri.encode, so it must
                            // already be a valid path segment. The same holds for the mall,
                            // partner, reward and shop ids below.
                            navController.navigate("EventDetailScreen/" + destination.eventId)
                        }
                        DeeplinkDestination.EventList ->{
                            navController.navigate(rewardListRoute(RewardListType.EventList))
                        }
                        is DeeplinkDestination.ExternalLink -> {
                            val url = destination.url
                            // Only values with a scheme separator are navigated; anything else is
                            // dropped. NavController.navigate(Uri) throws if no deep link in the
                            // graph matches the URI, so that is checked first.
                            if (url.contains("://") && navController.graph.hasDeepLink(Uri.parse(url))) {
                                navController.navigate(Uri.parse(url))
                            }
                        }
                        is DeeplinkDestination.Detail -> {
                            // Only a DetailTarget.WithMall supplies a mall id and a source; any
                            // other target passes null for both, and the screen is chosen by
                            // detailScreenOf from the target.
                            val target = destination.target
                            val id = target.id
                            val mallId = if (target is DetailTarget.WithMall) NavIntArg(target.mallId) else null
                            val source = if (target is DetailTarget.WithMall) target.source else null
                            navController.navigate(detailRoute(detailScreenOf(target), id, mallId, source))
                        }
                        DeeplinkDestination.Home ->{
                            navController.navigate("HomeScreen")
                        }
                        is DeeplinkDestination.Url -> {
                            // Plain URLs are not mapped to a route here; they are handed to
                            // openLink together with the NavController and this activity.
                            openLink("", destination.url, false, navController, this@MainActivity)
                        }
                        DeeplinkDestination.Login -> {
                            // Login is started through biometricResult, so the biometric and
                            // account-lock extras are acted on when IAMActivity returns.
                            biometricResult.launch(Intent(context, IAMActivity::class.java))
                        }
                        is DeeplinkDestination.LoginWithRedirect -> {
                            val intent = Intent(context, IAMActivity::class.java)
                            // The nested destination travels as the LOGIN_REDIRECT_DESTINATION
                            // extra, so it must be one of the types Intent extras accept.
                            intent.putExtra("LOGIN_REDIRECT_DESTINATION", destination.destination)
                            biometricResult.launch(intent)
                        }
                        is DeeplinkDestination.PribeZa -> {
                            navController.navigate("PribeZaScreenNav/" + destination.mallId)
                        }
                        is DeeplinkDestination.MallDirectory -> {
                            navController.navigate("MallDirectoryScreenNav/" + destination.mallId)
                        }
                        is DeeplinkDestination.MyBookmarkList -> {
                            // This when is used as an expression and must be exhaustive, so a new
                            // BookmarkType value will not compile until it is mapped here.
                            val tab = when (destination.type) {
                                BookmarkType.Rewards -> BookmarkTab.REWARDS
                                BookmarkType.Shops -> BookmarkTab.SHOPS
                            }
                            navController.navigate("MyBookmarkListScreen/" + Uri.encode(gson.toJson(tab)))
                        }
                        DeeplinkDestination.MyProfileLanding -> {
                            navController.navigate("MyProfileLandingScreen")
                        }
                        DeeplinkDestination.MyReceiptList -> {
                            navController.navigate("MyReceiptListScreen")
                        }
                        is DeeplinkDestination.MyRewardList -> {
                            // History maps directly. A Category filter maps by its category, so
                            // for example Category(Promo) becomes MyRewardTab.Promo. Like the
                            // bookmark mapping, this must cover every case to compile.
                            val tab = when (val filter = destination.filter) {
                                MyRewardFilter.History -> MyRewardTab.HISTORY
                                is MyRewardFilter.Category -> when (filter.category) {
                                    RewardCategory.Reward -> MyRewardTab.REWARD
                                    RewardCategory.Event -> MyRewardTab.EVENT
                                    RewardCategory.Promo -> MyRewardTab.Promo
                                }
                            }
                            navController.navigate("MyRewardListScreen/" + Uri.encode(gson.toJson(tab)))
                        }
                        DeeplinkDestination.MyVehicleList -> {
                            navController.navigate("MyVehicleListScreen")
                        }
                        DeeplinkDestination.MyWalletList -> {
                            navController.navigate("MyWalletListScreen")
                        }
                        DeeplinkDestination.Parking -> {
                            // Both optional arguments are sent as JSON null. Uri.encode leaves the
                            // text unchanged, so the route is
                            // ParkingScreenNav?mallId=null,selectedTab=null, with each value
                            // followed by a comma, the same form used for ParkingLots.
                            navController.navigate(
                                "ParkingScreenNav?mallId=" + Uri.encode(gson.toJson(null as Any?)) + ",selectedTab="
                                        + Uri.encode(gson.toJson(null as Any?)) + ","
                            )
                        }
                        is DeeplinkDestination.ParkingLots -> {
                            // mallId is optional: null becomes JSON null, and any other value is
                            // wrapped in NavIntArg. The tab is always PARKING_LOTS.
                            val mallId = destination.mallId?.let { NavIntArg(it) }
                            val tab = ParkingTab.PARKING_LOTS
                            navController.navigate(
                                "ParkingScreenNav?mallId=" + Uri.encode(gson.toJson(mallId)) + ",selectedTab="
                                        + Uri.encode(gson.toJson(tab)) + ","
                            )
                        }
                        is DeeplinkDestination.BrandPartnerDetail -> {
                            navController.navigate("BrandPartnerDetailScreenNav/" + destination.partnerId)
                        }
                        DeeplinkDestination.TelneRaList -> {
                            navController.navigate("TelneRaListScreen")
                        }
                        DeeplinkDestination.WelmeVoRedeem -> {
                            val arg = NavStringArg("")
                            navController.navigate("WelmeVoRedeemScreen/" + Uri.encode(gson.toJson(arg)))
                        }
                        DeeplinkDestination.PointHistory -> {
                            navController.navigate("PointHistoryScreen")
                        }
                        DeeplinkDestination.RewardAllList -> {
                            navController.navigate(rewardListRoute(RewardListType.AllList))
                        }
                        is DeeplinkDestination.BrandRewardList -> {
                            navController.navigate(
                                rewardListRoute(RewardListType.BrandRewardList, brandId = NavIntArg(destination.brandId))
                            )
                        }
                        is DeeplinkDestination.CategoryRewardList -> {
                            navController.navigate(
                                rewardListRoute(RewardListType.CategoryList, categoryId = NavStringArg(destination.categoryId))
                            )
                        }
                        is DeeplinkDestination.MallRewardList -> {
                            navController.navigate(
                                rewardListRoute(RewardListType.MallRewardList, mallId = NavIntArg(destination.mallId))
                            )
                        }
                        is DeeplinkDestination.ThemeRewardList -> {
                            navController.navigate(
                                rewardListRoute(RewardListType.ThemeList, themeId = NavIntArg(destination.themeId))
                            )
                        }
                        is DeeplinkDestination.RewardDetail -> {
                            navController.navigate("RewardDetailScreen/" + destination.rewardId)
                        }
                        DeeplinkDestination.RewardLanding -> {
                            navController.navigate("RewardLandingScreen")
                        }
                        DeeplinkDestination.RecommendedRewardList -> {
                            navController.navigate(rewardListRoute(RewardListType.RecommendedList))
                        }
                        DeeplinkDestination.Setting -> {
                            navController.navigate("SettingScreen")
                        }
                        is DeeplinkDestination.ShopDetail -> {
                            navController.navigate("ShopDetailScreenNav/" + destination.shopId)
                        }
                        DeeplinkDestination.UploadReceiptLanding -> {
                            // The flag is set before navigating, so it is already true when the
                            // upload screen is reached through the nav graph.
                            deeplinkState.fromDeeplink.value = true
                            val arg = NavStringArg("")
                            navController.navigate("UploadReceiptLandingScreen/" + Uri.encode(gson.toJson(arg)))
                        }
                        DeeplinkDestination.UploadReceiptTutorial -> {
                            deeplinkState.fromDeeplink.value = true
                            val arg = NavStringArg("")
                            navController.navigate("UploadReceiptTutorialScreen/true/true/" + Uri.encode(gson.toJson(arg)))
                        }
                        DeeplinkDestination.SelreRoScanner -> {
                            navController.navigate("SelreRoScannerScreenNav")
                        }
                        is DeeplinkDestination.SelreRoTutorial -> {
                            // As with ParkingLots, a null mallId becomes JSON null. The station id
                            // is always wrapped and sent as the second path segment.
                            val mallId = destination.mallId?.let { NavIntArg(it) }
                            val stationId = NavStringArg(destination.stationId)
                            navController.navigate(
                                "SelreRoTutorialScreenNav/" + Uri.encode(gson.toJson(mallId)) + "/"
                                        + Uri.encode(gson.toJson(stationId))
                            )
                        }
                        is DeeplinkDestination.Supercharge -> {
                            // Nothing happens when mallId is null. Otherwise an app link is built
                            // from scheme openSHKMall, host supercharge and query parameter mallid
                            // (for example mallid=12 for mallId 12) and sent back as an OpenLink
                            // event. The cast requires the view model to be MainViewModelImpl.
                            val mallId = destination.mallId
                            if (mallId != null) {
                                val viewModel = this@MainActivity.mainViewModel()
                                if (viewModel != null) {
                                    val builder = AppLink.Builder()
                                    builder.scheme = "openSHKMall"
                                    builder.host("supercharge")
                                    builder.addQueryParameter("mallid", mallId.toString())
                                    val link = builder.toString()
                                    (viewModel as MainViewModelImpl).setEvent(MainViewModel.Event.OpenLink(link, false))
                                }
                            }
                        }
                        is DeeplinkDestination.SsoLogin -> {
                            // Token and return URL are each wrapped, serialized and encoded as a
                            // single path segment, so a / or ? inside the return URL stays within
                            // its segment.
                            val ssoToken = NavStringArg(destination.ssoToken)
                            val returnUrl = NavStringArg(destination.returnUrl)
                            navController.navigate(
                                "SsoLoginScreenNav/" + Uri.encode(gson.toJson(ssoToken)) + "/"
                                        + Uri.encode(gson.toJson(returnUrl))
                            )
                        }
                        is DeeplinkDestination.InAppBrowser -> {
                            // Each BrowserTarget maps to the redirect type of the same kind. Only
                            // GoRoyal passes jsonData; the other cases do not pass it.
                            val redirect = when (val target = destination.target) {
                                is BrowserTarget.Campaign ->
                                    InAppBrowserRedirect(target.title, target.url, InAppBrowserRedirectType.Campaign)
                                is BrowserTarget.EStamp.Card ->
                                    InAppBrowserRedirect(target.title, target.url, InAppBrowserRedirectType.EStampCard)
                                is BrowserTarget.EStamp.Mission ->
                                    InAppBrowserRedirect(target.title, target.url, InAppBrowserRedirectType.EStampMission)
                                is BrowserTarget.Other ->
                                    InAppBrowserRedirect(target.title, target.url, InAppBrowserRedirectType.Other)
                                is BrowserTarget.GoRoyal ->
                                    InAppBrowserRedirect(
                                        target.title,
                                        target.url,
                                        InAppBrowserRedirectType.GoRoyal,
                                        jsonData = target.jsonData
                                    )
                            }
                            val url = redirect.url
                            // URLs ending in .pdf, in any letter case (for example FILE.PDF), open
                            // in PdfActivity instead of the in-app browser. A URL with a query
                            // after .pdf, such as a.pdf?x=1, does not match and goes to the
                            // browser.
                            if (url.endsWith(".pdf", ignoreCase = true)) {
                                val intent = Intent(this@MainActivity, PdfActivity::class.java)
                                intent.putExtra("PDF_URL", url)
                                ignoreResult.launch(intent)
                            } else {
                                val titleArg = NavStringArg(redirect.title)
                                val urlArg = NavStringArg(url)
                                val jsonData = redirect.jsonData
                                val jsonDataArg = if (jsonData != null) NavStringArg(jsonData) else null
                                val type = redirect.type
                                // showHeader goes in as literal true or false. jsonData is an
                                // optional query argument, sent as JSON null when absent and
                                // followed by the same trailing comma as the parking routes.
                                navController.navigate(
                                    "InAppBrowserWithRedirectScreenNav/" + Uri.encode(gson.toJson(titleArg)) + "/"
                                            + Uri.encode(gson.toJson(urlArg)) + "/" + destination.showHeader + "/"
                                            + Uri.encode(gson.toJson(type))
                                            + "?jsonData=" + Uri.encode(gson.toJson(jsonDataArg)) + ","
                                )
                            }
                        }
                    }
                }
            }
        }

        // Only these three error types show a dialog; null and any other error show nothing.
        // General failures reuse the system error texts.
        when(val state = errorState.value){
            is AppError.System -> {
                SystemErrorDialog(
                    title = stringResource(id = R.string.system_error_full_page_title),
                    content = stringResource(id = R.string.system_error_full_page_description),
                    buttonText = stringResource(id = R.string.dialog_confirm_button),
                    onConfirmClick = { errorState.value = null }
                )
            }
            is AppError.Network -> {
                SystemErrorDialog(
                    title = stringResource(id = R.string.network_error_full_page_title),
                    content = stringResource(id = R.string.network_error_full_page_description),
                    buttonText = stringResource(id = R.string.dialog_confirm_button),
                    onConfirmClick = { errorState.value = null }
                )
            }
            is MainViewModel.Failure.General -> {
                // The failure's message is printed to standard output, while the user sees only
                // the generic system error text.
                println(state.message)

                SystemErrorDialog(
                    title = stringResource(id = R.string.system_error_full_page_title),
                    content = stringResource(id = R.string.system_error_full_page_description),
                    buttonText = stringResource(id = R.string.dialog_confirm_button),
                    onConfirmClick = { errorState.value = null }
                )
            }
            else -> {

            }
        }

        // The overlay stays composed while isAccountLocked is true. Its first action relaunches
        // login through biometricResult, and that result can set the lock again. The second action
        // does nothing. The third logs out in the background, clears the flag at once and resets
        // navigation to HomeScreen.
        if(isAccountLocked.value)
            GridLoading({
                biometricResult.launch(Intent(this@MainActivity, IAMActivity::class.java))
            },{
            },{
                scope.launch {
                    mainViewModel().logout()
                }
                isAccountLocked.value = false
                // popUpTo the graph's own id with inclusive set removes every back-stack entry, so
                // HomeScreen is left as the only destination and Back cannot return to the locked
                // screens.
                navController.navigate("HomeScreen") {
                    popUpTo(navController.graph.id) {
                        inclusive = true
                    }
                }
            })
    }
}
