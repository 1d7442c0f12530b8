/*
 * Hosts a Compose navigation graph inside a fragment view, using a bottom sheet navigator so some
 * destinations open in a modal sheet instead of full screen. Routes reach the NavController in two
 * ways: the "route" argument is navigated once after the first composition, and navigateTo emits
 * into a shared flow that a composition-scoped collector forwards to navigate. currentRoute is
 * read during composition to choose a transparent or themed background, and fragmentState, fed by
 * onStateChanged, is passed into two of the graphs. A full-screen member ID overlay is drawn above
 * everything while the injected view model holds a page.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)

package com.dalnenia.shkmalls.fragment.main

import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.AppColors
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.fragment.FragmentState
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import androidx.navigation.navigation
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.NavGraphAction
import com.dalnenia.shkmalls.navigation.NavGraphBuilderLambda
import com.dalnenia.shkmalls.navigation.addCardNavGraph
import com.dalnenia.shkmalls.navigation.addEditMallNavGraph
import com.dalnenia.shkmalls.navigation.brandNorroNiaNavGraph
import com.dalnenia.shkmalls.navigation.buildIAMNavGraph
import com.dalnenia.shkmalls.navigation.buildSettingNavGraph
import com.dalnenia.shkmalls.navigation.commonNavGraph
import com.dalnenia.shkmalls.navigation.inboxNavGraph
import com.dalnenia.shkmalls.navigation.myProfileLandingNavGraph
import com.dalnenia.shkmalls.navigation.parkingNavGraph
import com.dalnenia.shkmalls.navigation.rewardLandingNavGraph
import com.dalnenia.shkmalls.navigation.tenantNavGraph
import com.dalnenia.shkmalls.navigation.rememberBottomSheetNavigator
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.ui.base.ClickMemberID
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.compose.koinInject
import app.theme.ThePointTheme
import theme.White

class HostFragment : BaseMainFragment2() {

    companion object

    /**
     * Read from the "route" argument in onCreate and navigated to once the composition starts;
     * null means the app stays on the home graph's start destination.
     */
    var initialRoute: String? = null
    var isSheetOpen = false
    /**
     * A plain field, not Compose state, so assigning it does not by itself recompose; it is only
     * re-read when this block recomposes, and it also builds the Host tag used when navigating
     * back from the listener.
     */
    var currentRoute: String? = null
    private val backgroundColor = mutableStateOf(Color.Transparent)
    internal val isBottomSheetRoute = mutableStateOf(false)
    private val globalViewHelper by inject<MemberIdViewModel>()


    /**
     * Starts as Resume(false) until onStateChanged reports otherwise; composables in the home and
     * brand graphs that read it recompose on each change.
     */
    private val fragmentState = mutableStateOf<FragmentState>(FragmentState.Resume(false))
    /**
     * Has no replay or buffer, so a route emitted while no collector is active, such as before
     * setContent has run its LaunchedEffect, is dropped and never navigated.
     */
    private val navigationEvents = MutableSharedFlow<String>()


    override fun onStateChanged(state: FragmentState) {
        fragmentState.value = state
    }

    /**
     * Launching in lifecycleScope lets non-suspending callers request navigation; the actual
     * navigate call happens later on the composition's collector.
     */
    fun navigateTo(route: String) {
        lifecycleScope.launch {
            navigationEvents.emit(route)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key leaves initialRoute null, so no extra navigation
        // happens on startup.
        initialRoute = arguments?.getString("route")
        activity?.setLightStatusBars(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {

                // Rejecting HalfExpanded and skipping it keeps the sheet either fully expanded or
                // hidden.
                val sheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Expanded,
                    confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
                    skipHalfExpanded = true
                )

                val bottomSheetNavigator = rememberBottomSheetNavigator(sheetState)
                // Building the controller with the bottom sheet navigator lets sheet-type
                // destinations in the graphs render inside the ModalBottomSheetLayout below.
                val navController = rememberNavController(bottomSheetNavigator)

                // Remembered so the same listener instance that is added is later removed.
                val listener = remember { HostDestinationListener(this@HostFragment) }

                // The constant key keeps the effect from restarting on recomposition; the listener
                // stays registered until this content leaves composition.
                DisposableEffect("") {
                    navController.addOnDestinationChangedListener(listener)
                    onDispose {
                        navController.removeOnDestinationChangedListener(listener)
                    }
                }

                // The result callback is empty, so activities launched through the graphs report
                // nothing back here.
                val activityResultLauncher =
                    rememberLauncherForActivityResult(
                        contract = ActivityResultContracts.StartActivityForResult(),
                        onResult = {},
                    )

                // Collected as state so the overlay appears or disappears as the view model's page
                // changes.
                val memberIdPageState = globalViewHelper.memberIdPage.collectAsState()
                ThePointTheme(false) {
                    val firebaseHelper: FirebaseAnalyticsHelper = koinInject()

                    // Started once per composition; collectLatest would drop an unfinished handler
                    // if a newer route arrived.
                    LaunchedEffect(Unit) {
                        navigationEvents.collectLatest {
                            System.out.println("----> HostFragment navigationTo $it ")
                            navController.navigate(it)
                        }
                    }

                    CompositionLocalProvider(LocalRippleConfiguration provides AppColors.ripple) {

                        // For example, a route containing "BottomSheet" gives true and a
                        // transparent surface, "home" gives false and the theme background, and a
                        // null route counts as true.
                        isBottomSheetRoute.value =
                            currentRoute?.contains("BottomSheet") ?: true

                        backgroundColor.value =
                            if (isBottomSheetRoute.value) Color.Transparent
                            else MaterialTheme.colors.background

                        // Children are drawn in order, so the sheet layout sits above the NavHost
                        // and the member ID overlay above both.
                        androidx.compose.material3.Surface(
                            modifier = Modifier.fillMaxSize(),
                            color = backgroundColor.value,
                            content = {
                                NavHost(
                                    navController,
                                    startDestination = NavGraph.HomeNavGraph.route,
                                    builder = {
                                        navigation("HostScreen", NavGraph.HomeNavGraph.route, NavGraphAction(navController, fragmentState, 0))
                                        navigation("WelmeVoRedeemScreen/{entrance}", NavGraph.WelmeVoPaymentNavGraph.route, NavGraphBuilderLambda(firebaseHelper, navController, activityResultLauncher))
                                        commonNavGraph(navController, activityResultLauncher)
                                        buildIAMNavGraph(navController)
                                        myProfileLandingNavGraph(navController, activityResultLauncher)
                                        addCardNavGraph(navController)
                                        brandNorroNiaNavGraph(navController, activityResultLauncher, fragmentState)
                                        rewardLandingNavGraph(navController, activityResultLauncher)
                                        parkingNavGraph(navController)
                                        inboxNavGraph(navController)
                                        buildSettingNavGraph(navController)
                                        addEditMallNavGraph(navController)
                                        tenantNavGraph(navController)
                                    },
                                )

                                val bottomSheetShape =
                                    RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp)
                                ModalBottomSheetLayout(
                                    bottomSheetNavigator = bottomSheetNavigator,
                                    modifier = Modifier,
                                    sheetShape = bottomSheetShape,
                                    sheetBackgroundColor = White,
                                ) {}

                                memberIdPageState.value?.let {
                                    // The white full-size box hides the navigation content
                                    // underneath while a member ID page is present.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .background(color = Color.White),
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        ClickMemberID(
                                            memberID = it.memberID,
                                            visible = it.isShowMemberIDFullPage,
                                            onClose = {
                                                lifecycleScope.launch {
                                                    // Clearing the page makes memberIdPageState null on
                                                    // the next collection, which removes this overlay.
                                                    globalViewHelper.clearMemberIdPage()
                                                }
                                            }
                                        )
                                    }
                                }
                            },
                        )
                    }
                    // Declared after the collector, and runs each time this content is composed
                    // afresh, so a kept initialRoute is pushed on top of the home graph again if
                    // the view is recreated.
                    LaunchedEffect(Unit) {
                        initialRoute?.let { navController.navigate(it) }
                    }
                }
            }
        }
    }
}
