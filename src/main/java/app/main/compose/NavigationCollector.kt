/*
 * Acts on one navigation event against the main fragment's stack. invoke() switches on the
 * NavEvent subtype to show IAM, host or web fragments through FragmentNavigator, start the PDF
 * activity, select tabs, or turn a return from a host route into an event dispatched to the
 * fragment. It returns at once when the activity's FragmentManager has already saved state, and
 * then publishes nothing. Several branches start further navigation through NavDispatcher inside
 * coroutines on a lifecycle scope, so that work can run after invoke() returns. Every handled
 * event is then written to the navigation view model's currentNavEvent, and a main event gains the
 * current tab if it carries none.
 */
package app.main.compose

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.imaging.ImageTags
import app.navigation.NavDestination
import app.navigation.NavDispatcher
import app.navigation.NavEvent
import app.navigation.NavRoute
import app.routing.RouteBuilder
import app.screens.Screen
import app.prinetec.AccelerometerWebFragment
import app.prinetec.FragmentNavigator
import com.dalnenia.shkmalls.PdfActivity
import com.dalnenia.shkmalls.fragment.IAMFragment
import com.dalnenia.shkmalls.fragment.MainV2Fragment
import com.dalnenia.shkmalls.fragment.main.HostFragment
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.jvm.internal.Ref

/**
 * Holds one fixed event and the fragment it acts on, so each event needs its own instance and
 * invoke() reads nothing else from the caller.
 */
class NavigationCollector(
    private val fragment: MainV2Fragment,
    private val navigationState: NavEvent
) {
    suspend operator fun invoke() {
        println("-----> navigation : $navigationState")
        // Committing a fragment transaction after state is saved throws, so the whole event is
        // dropped here, including its publication to currentNavEvent at the end.
        if (fragment.activityFragmentManager.isStateSaved) return

        when (val nav = navigationState) {
            is NavEvent.IamFragment -> {
                val fManager = FragmentNavigator.fragmentManager
                // The tag lookup comes first. A null currentTag, or a tag no longer held by the
                // manager, falls back to whatever fragment occupies the container.
                val currentFrag = FragmentNavigator.currentTag?.let { fManager?.findFragmentByTag(it) } ?: fManager?.findFragmentById(FragmentNavigator.containerId)

                // Only create if not already an IAM fragment
                if (currentFrag !is IAMFragment) {
                    // The event's bundle is passed straight through as the fragment's arguments,
                    // under the fixed tag "iam_fragment" with a slide transition.
                    FragmentNavigator.show(
                        IAMFragment().apply { arguments = nav.bundle },
                        "iam_fragment",
                        false,
                        FragmentNavigator.Transition.Slide,
                        null
                    )
                }
            }

            is NavEvent.SplashFragment2 -> {
                // do nothing
            }

            is NavEvent.HostFragment2 -> {
                // Route destinations become fragment work. PDF destinations leave the fragment
                // stack and open a separate activity instead.
                when (val destination = nav.destination) {
                    is NavDestination.RouteDestination -> {

                        val fManager = FragmentNavigator.fragmentManager
                        val currentFrag = FragmentNavigator.currentTag?.let { fManager?.findFragmentByTag(it) } ?: fManager?.findFragmentById(FragmentNavigator.containerId)

                        val route = FragmentNavigator.currentTag
                        // The top counts as a bottom sheet only when it is a HostFragment whose
                        // tag begins with "BottomSheet". The check for the new route below accepts
                        // the word anywhere.
                        val isCurrentBottomSheet = currentFrag is HostFragment && route != null && route.startsWith("BottomSheet")
                        // Any occurrence counts, so a route such as "ExploreMallBottomSheet" is
                        // treated as a new bottom sheet.
                        val isNewBottomSheet = destination.route.contains("BottomSheet")

                        // The present animation wins: a bottom-sheet route with isPresentAnimation
                        // true still gets Present, and it gets None only otherwise.
                        val transition = when {
                            destination.isPresentAnimation -> FragmentNavigator.Transition.Present
                            isNewBottomSheet -> FragmentNavigator.Transition.None
                            else -> FragmentNavigator.Transition.Slide
                        }

                        // From a bottom sheet, a fresh HostFragment is always pushed rather than
                        // navigating inside the sheet's host. Pending transactions are flushed
                        // first so the stack is current.
                        if (isCurrentBottomSheet) {
                            fManager?.executePendingTransactions()

                            // The tag is the route's hashCode as text, so the same route string
                            // always yields the same tag. The bottom-sheet flag goes as the third
                            // argument.
                            FragmentNavigator.show(
                                HostFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("route", destination.route)
                                    }
                                },
                                destination.route.hashCode().toString(),
                                isNewBottomSheet,
                                transition,
                                null
                            )
                        } else {
                            (currentFrag as? HostFragment)?.let { hostFragment ->
                                hostFragment.lifecycleScope.launch {
                                    // Navigation inside the existing host runs on that host's
                                    // lifecycle scope. invoke() therefore returns before it
                                    // happens, and the work is cancelled if that fragment is
                                    // destroyed.
                                    hostFragment.navigate(
                                        route = destination.route
                                    )
                                }
                            } ?: run {
                                // With no HostFragment on top, a new one is created that carries
                                // the route as its "route" argument, using the same hash-based tag
                                // as above.
                                FragmentNavigator.show(
                                    HostFragment().apply {
                                        arguments = Bundle().apply {
                                            putString("route", destination.route)
                                        }
                                    },
                                    destination.route.hashCode().toString(),
                                    isNewBottomSheet,
                                    transition,
                                    null
                                )
                            }
                        }


                    }

                    is NavDestination.PdfDestination -> {
                        // The URL travels only as the "PDF_URL" extra. FragmentNavigator state and
                        // the back stack are left untouched.
                        fragment.requireActivity().startActivity(
                            Intent(fragment.requireContext(), PdfActivity::class.java).apply {
                                putExtra(
                                    "PDF_URL",
                                    destination.url
                                )
                            }
                        )
                    }
                }
            }

            is NavEvent.MainFragment ->{
                val retainNavbar = Ref.ObjectRef<Boolean?>().apply { element = false }

                val fm = FragmentNavigator.fragmentManager
                // The navigator's own manager is checked separately from the activity manager
                // tested at the top. If it is null or saved, only the tab and route handling below
                // runs.
                if(fm != null && !fm.isStateSaved) {
                    // Only the container's current fragment is consulted here, not
                    // FragmentNavigator.currentTag as in the other branches.
                    val currFrag = fm.findFragmentById(FragmentNavigator.containerId)
                    val tag = currFrag?.tag

                    if(tag != "main_fragment") {
                        // Flag 0 pops every entry above "main_fragment" but keeps that entry
                        // itself. If no entry has that name, nothing is popped.
                        fm.popBackStackImmediate("main_fragment", 0)

                        // The main fragment is then shown with animations in case it was hidden.
                        // This step is skipped when no fragment has that tag.
                        fm.findFragmentByTag("main_fragment")?.let { frag ->
                            fm.beginTransaction()
                                .apply {
                                    setCustomAnimations(
                                        com.ui.R.anim.anim_activity_launched,
                                        com.ui.R.anim.anim_activity_minimize,
                                        0,
                                        com.ui.R.anim.anim_activity_maximize
                                    )
                                    show(frag)
                                }
                                .commit()
                        }
                    }
                }

                val mainNav = nav.from

                // A HomeRoute origin leads to no tab or routing work at all.
                if (mainNav != NavRoute.HomeRoute) {
                    when (mainNav) {
                        is NavRoute.HostRoute -> {
                            val targetTab = nav.targetTab

                            // The tab is selected before any follow-up route, so the follow-up
                            // starts from that tab.
                            if(targetTab != null) fragment.selectTab(targetTab)

                            // Returning from the mall picker with SELECT_MALL 12 and
                            // SELECT_MALL_NAME "A" opens the MallRewardList route built from those
                            // encoded values, starting from the current main route.
                            val isNavigateAfterSelectMall = mainNav.currentRoute == "ExploreMallBottomSheet" // SPECIAL CASE - MALL
                            val bundle = nav.bundle
                            if(isNavigateAfterSelectMall) {
                                retainNavbar.element = null
                                val selectMall = bundle?.getInt("SELECT_MALL")
                                val selectMallName = bundle?.getString("SELECT_MALL_NAME")
                                // getInt never returns null, so a missing SELECT_MALL reads as 0.
                                // Only a null bundle or a missing name skips the navigation.
                                if(selectMall != null && selectMallName != null) {
                                    NavDispatcher.navigateHost(
                                        from = NavRoute.MainRoute(fragment.viewModel.currentMainRoute()),
                                        to = NavDestination.RouteDestination(
                                            route = RouteBuilder.build(
                                                Screen.MallRewardList,
                                                mallId = EncodedInteger(selectMall),
                                                mallName = EncodedString(selectMallName)
                                            ),
                                            isPresentAnimation = false
                                        ),
                                        null
                                    )
                                }
                            } else if (bundle != null) {
                                // Any other host-route return may carry NAVIGATE_HOME_TO_ROUTE.
                                // That route is opened from the target tab, or from the current
                                // main route when no tab was given.
                                bundle.getString("NAVIGATE_HOME_TO_ROUTE")?.let {
                                    retainNavbar.element = null
                                    fragment.lifecycleScope.launch {
                                        NavDispatcher.navigateHost(
                                            from = NavRoute.MainRoute(targetTab ?: fragment.viewModel.currentMainRoute()),
                                            to = NavDestination.RouteDestination(route = it, isPresentAnimation = false),
                                            null
                                        )
                                    }
                                }
                            }
                        }
                        is NavRoute.MainRoute -> {
                            retainNavbar.element = null

                            val targetTab = nav.targetTab
                            // The tab changes only when a target is given and differs from the
                            // current one, so asking for the current tab does nothing.
                            if(fragment.viewModel.currentMainRoute() != targetTab && targetTab != null) fragment.selectTab(targetTab)
                        }
                        is NavRoute.BackRoute -> {

                        }
                        is NavRoute.PrineTecRoute -> {

                        }
                        // This branch cannot be reached because of the HomeRoute check above; it
                        // keeps the when exhaustive.
                        NavRoute.HomeRoute -> {

                        }
                    }
                }
            }

            is NavEvent.TenantDetailWebFragment -> {
                val webFragment = AccelerometerWebFragment().apply {
                    arguments = Bundle().apply {
                        putString("source_key", nav.url)
                    }
                }
                // The tag is derived from the URL's hash with the "TenantDetailWeb_" prefix, so
                // opening the same URL twice gives the same tag.
                val newTag = ImageTags.tag(nav.url.hashCode(), "TenantDetailWeb_")

                // Replace mode builds its own transaction instead of calling
                // FragmentNavigator.show, so currentTag has to be updated by hand afterwards.
                if (nav.isReplace) {
                    val fm = FragmentNavigator.fragmentManager

                    if (fm != null) {
                        if (!fm.isStateSaved) {
                            fm.beginTransaction()
                                .apply {
                                    // Pop the top back stack entry before adding the new web fragment
                                    fm.popBackStack()

                                    setCustomAnimations(
                                        com.ui.R.anim.anim_activity_launched,
                                        com.ui.R.anim.anim_activity_minimize,
                                        0,
                                        com.ui.R.anim.anim_activity_maximize
                                    )
                                    // The fragment is added, not replaced, into the navigator's
                                    // container and recorded on the back stack under the same tag,
                                    // so it can be popped by name.
                                    add(FragmentNavigator.containerId, webFragment, newTag)
                                    addToBackStack(newTag)
                                }
                                .commit()

                            // This keeps currentTag in step with the transaction, so later lookups
                            // by currentTag find the web fragment.
                            FragmentNavigator.currentTag = newTag
                        }
                    }
                    else {
                        FragmentNavigator.currentTag = newTag

                    }
                } else {
                    // Without replace, the page is pushed like the other plain fragments, with a
                    // slide.
                    FragmentNavigator.show(
                        webFragment,
                        newTag,
                        false,
                        FragmentNavigator.Transition.Slide,
                        null
                    )
                }
            }
            is NavEvent.PreviousFragment -> {
                // Queued transactions are flushed first, so the stack reflects them before any
                // result below is dispatched.
                FragmentNavigator.fragmentManager?.executePendingTransactions()

                val previousNav = nav.from
                // On a return to home both flags may act. getBoolean defaults to false, so a
                // bundle lacking IS_BIOMETRIC_ENABLED still opens
                // BiometricAuthenticationBottomSheet.
                if (previousNav == NavRoute.HomeRoute) {
                    nav.bundle?.let { bundle ->
                        if (bundle.getBoolean("IS_ACCOUNT_LOCKED")) {
                            fragment.lifecycleScope.launch {
                                fragment.navigationViewModel.setForeground(value = true)
                            }
                        }

                        if (!bundle.getBoolean("IS_BIOMETRIC_ENABLED")) {
                            fragment.lifecycleScope.launch {
                                NavDispatcher.navigateHost(
                                    from = fragment.viewModel.mainRoute(),
                                    to = NavDestination.RouteDestination(route = "BiometricAuthenticationBottomSheet", isPresentAnimation = false),
                                    null
                                )
                            }
                        }
                    }
                } else {
                    when (previousNav) {
                        is NavRoute.HostRoute -> {
                            // The popped route is matched against its exact pattern string,
                            // placeholders included. Any route not listed below falls through with
                            // no action.
                            previousNav.currentRoute?.let { currentPopRoute ->
                                when (currentPopRoute) {
                                    "PaymentPinBottomSheet/{params}" -> {
                                        // Only the action "close" is reported, as a pinState
                                        // event. "success", any other action or a missing action
                                        // sends nothing.
                                        nav.bundle?.let { bundle ->
                                            when (val action = bundle.getString("action")) {
                                                "close" -> {
                                                    fragment.dispatchEvent(
                                                        event = "pinState",
                                                        params = mapOf("status" to action)
                                                    )
                                                }
                                                "success" -> {

                                                }

                                                else -> {}
                                            }
                                        }
                                    }
                                    "TenantPaymentBottomSheet/{orderID}/{expireTime}/{amount}" -> {
                                        // Leaving the tenant payment sheet always reports the
                                        // cashier as closed, whatever the bundle holds.
                                        fragment.dispatchEvent(
                                            event = "cashier",
                                            params = mapOf("status" to "close")
                                        )
                                    }
                                    "TenantPaymentResultBottomSheet/{isSuccess}" -> {
                                        // A missing isSuccess key reads as false and so reports
                                        // "failure". With no bundle, nothing is sent.
                                        nav.bundle?.let { bundle ->
                                            fragment.dispatchEvent(
                                                event = "paymentResult",
                                                params = mapOf("status" to if (!bundle.getBoolean("isSuccess")) "failure" else "success")
                                            )
                                        }
                                    }
                                    "TenantPaymentQueueingScreen/{params}" -> {
                                        nav.bundle?.let { bundle ->
                                            when (val action = bundle.getString("action")) {
                                                "close" -> {
                                                    fragment.dispatchEvent(
                                                        event = "paymentInQueue",
                                                        params = mapOf("status" to action)
                                                    )
                                                }
                                                "result" -> {
                                                    // "result" forwards to the route named in the
                                                    // bundle, marked as coming from a PrineTec route
                                                    // with no current route. A missing route does
                                                    // nothing.
                                                    bundle.getString("route")?.let { route ->
                                                        NavDispatcher.navigateHost(
                                                            from = NavRoute.PrineTecRoute(null),
                                                            to = NavDestination.RouteDestination(route = route, isPresentAnimation = false),
                                                            null
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    "PaymentPinTurnstileScreen",
                                    "PaymentPinSetupResultScreen",
                                    "InAppBrowser/{title}/{isDisableNavigate}/{url}?backRoute={backRoute},",
                                    "BindCardInAppBrowserNav/{redirectUrl}?cardType={cardType},",
                                    "AddCardBottomSheet" -> {
                                        // Each of these screens reports the cashier as closed, the
                                        // same event the tenant payment sheet sends.
                                        fragment.dispatchEvent(
                                            event = "cashier",
                                            params = mapOf("status" to "close")
                                        )
                                    }
                                    "MyRewardScannerScreen?requestId={requestId}," -> {
                                        val resultRequestId = nav.bundle?.getString("SCAN_TENANT_WEB_REQUEST_ID")
                                        val qrCodeContent = nav.bundle?.getString("SCAN_TENANT_WEB_QRCODE_CONTENT")

                                        // Both the request id and the QR content are required. The
                                        // content is URL-encoded as UTF-8, so a space becomes "+",
                                        // and the raw text is kept only if the encoding is
                                        // rejected.
                                        if(resultRequestId != null  && qrCodeContent != null) {
                                            var encodedQrCodeContent = try {
                                                URLEncoder.encode(qrCodeContent, "UTF-8")
                                            } catch (e: UnsupportedEncodingException) {
                                                qrCodeContent
                                            }

                                            val data = mapOf("qrCodeContent" to encodedQrCodeContent)

                                            // The result is sent on the main fragment's scope, so
                                            // it may reach the requester after invoke() has
                                            // returned.
                                            fragment.lifecycleScope.launch {
                                                dispatchWebResult(
                                                    event = "qrCodeScannerResult",
                                                    data = data,
                                                    requestId = resultRequestId
                                                )
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        NavRoute.HomeRoute -> {

                        }
                        is NavRoute.BackRoute -> {

                        }
                        is NavRoute.MainRoute -> {

                        }
                        is NavRoute.PrineTecRoute -> {

                        }
                    }
                }
            }
        }

        // Fill in the current tab for main events that have none, then publish the event
        val updatedNav = if(navigationState is NavEvent.MainFragment && navigationState.targetTab == null) NavEvent.MainFragment(from = navigationState.from, bundle = navigationState.bundle, targetTab = fragment.viewModel.currentMainRoute()) else navigationState
        // For example, a MainFragment event with a null targetTab is stored with the current main
        // route filled in, while every other event is stored unchanged. Coroutines launched above
        // may still be pending when observers see this value.
        fragment.navigationViewModel.currentNavEvent.value = updatedNav
    }
}
