/*
 * Turns each FragmentNavigation event received by MainV2Fragment into a change on the screen
 * stack, and afterwards records that event as the current navigation. Screens are pushed, replaced
 * or popped through SHKFragmentManager, and a PDF route starts PdfActivity instead. When a screen
 * closes, its host route decides what happens next. That may be a status map sent to the tenant
 * web through tellToPrineTec, a new navigation through FragmentNavigator, or a coroutine launched
 * on the fragment's lifecycleScope. Nothing runs while the activity's fragment state is saved, and
 * that early exit also skips recording the event.
 */
package com.dalnenia.shkmalls.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.PdfActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.fragment.main.HostFragment
import com.dalnenia.shkmalls.fragment.main.jd.SHKFragmentManager
import com.dalnenia.shkmalls.fragment.main.jd.TenantDetailWebFragment
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.RewardListScreenDestination
import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.NavHostType
import reward.RewardListType
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.launch

/**
 * The tag argument names a new fragment only in the IAMFragment branch. The other branches build
 * their own tags, and the TenantDetailWebFragment branch shadows it with a local tag.
 */
suspend fun MainV2Fragment.setupNavigation(it: FragmentNavigation, tag: String) {
    println("-----> navigation : $it")

    // Committing fragment transactions after the state is saved throws IllegalStateException. This
    // check drops the event entirely, so appLifecycleHelper.currentNavigation also keeps its old
    // value.
    if (getActivityFragmentManager().isStateSaved) {
        return
    }

    when (it) {
        is FragmentNavigation.IAMFragment -> {
            // If an IAMFragment is already on top and a bundle came with the event, a fresh one
            // replaces it. If one is on top and the bundle is null, nothing changes. In every
            // other case a new IAMFragment is pushed.
            if (SHKFragmentManager.currentFragment() is IAMFragment && it.bundle != null) {
                val fragment = IAMFragment()
                fragment.arguments = it.bundle
                SHKFragmentManager.replaceCurrentFragment(fragment, tag)
            } else if (SHKFragmentManager.currentFragment() !is IAMFragment) {
                val fragment = IAMFragment()
                fragment.arguments = it.bundle
                SHKFragmentManager.addFragment(fragment, tag)
            }
        }

        is FragmentNavigation.SplashFragment -> {
        }

        is FragmentNavigation.HostFragment -> {
            when (val type = it.type) {
                is NavHostType.Route -> {
                    val currentFragment = SHKFragmentManager.currentFragment()
                    val currentFragmentTag = SHKFragmentManager.currentTag
                    val isHostFragment = currentFragment is HostFragment

                    // This is true whenever the top HostFragment's tag starts with "BottomSheet",
                    // whatever route is requested. In that case the top fragment is popped and a
                    // new host is pushed, instead of navigating inside it.
                    val isDuplicateRoute = isHostFragment &&
                            currentFragmentTag != null &&
                            currentFragmentTag.startsWith("BottomSheet")

                    // A plain substring test decides this, so "ExploreMallBottomSheet" counts as a
                    // bottom sheet and "MyRewardScannerScreen" does not.
                    val isBottomSheet = type.route.contains("BottomSheet")

                    // isPresentAnimation wins over everything else. For example,
                    // "AddCardBottomSheet" without present gets None, and
                    // "PaymentPinSetupResultScreen" without present gets Slide.
                    val animation = if (type.isPresentAnimation) {
                        SHKFragmentManager.FragmentAnimation.Present
                    } else if (isBottomSheet) {
                        SHKFragmentManager.FragmentAnimation.None
                    } else {
                        SHKFragmentManager.FragmentAnimation.Slide
                    }

                    val route = type.route
                    if (isDuplicateRoute) {
                        SHKFragmentManager.popFragment()

                        val hostFragment = HostFragment()
                        hostFragment.arguments = Bundle().apply {
                            putString("route", route)
                        }
                        // The tag is the route's hashCode as text, so the same route string always
                        // produces the same tag.
                        SHKFragmentManager.addFragment(
                            hostFragment,
                            route.hashCode().toString(),
                            isBottomSheet,
                            animation,
                        )
                    } else {
                        // When a HostFragment is already on top, the route is handed to its own
                        // navigateTo. No fragment is added in that case, so animation and
                        // isBottomSheet go unused.
                        val hostFragment = if (isHostFragment) {
                            currentFragment as HostFragment
                        } else {
                            null
                        }
                        if (hostFragment != null) {
                            hostFragment.navigateTo(route)
                        } else {
                            val hostFragment = HostFragment()
                            hostFragment.arguments = Bundle().apply {
                                putString("route", route)
                            }
                            SHKFragmentManager.addFragment(
                                hostFragment,
                                route.hashCode().toString(),
                                isBottomSheet,
                                animation,
                            )
                        }
                    }
                }

                is NavHostType.PDF -> {
                    // A PDF opens in a separate activity and leaves the fragment stack untouched.
                    val intent = Intent(requireContext(), PdfActivity::class.java).apply {
                        putExtra("PDF_URL", type.url)
                    }

                    requireActivity().startActivity(intent)
                }
            }
        }

        is FragmentNavigation.MainFragment -> {
            // return@also leaves only this block. The tab and route handling below still runs when
            // the manager is null, state is saved or the main fragment is missing.
            SHKFragmentManager.fragmentManager?.also { fragmentManager ->
                if (fragmentManager.isStateSaved) return@also

                val lastFragment = fragmentManager.findFragmentById(SHKFragmentManager.containerId)
                // This only acts when the fragment in the container is not tagged "main_fragment".
                // Otherwise the stack is left as it is.
                if (lastFragment?.tag != "main_fragment") {
                    // pop the back stack to the main fragment
                    fragmentManager.popBackStackImmediate("main_fragment", 0)

                    // With flags 0, the pop removes the entries above the one named
                    // "main_fragment" and keeps that entry.
                    val mainFragment = fragmentManager.findFragmentByTag("main_fragment") ?: return@also

                    val tx = fragmentManager.beginTransaction()
                    // The third argument (popEnter) is 0, so there is no enter animation when this
                    // transaction is later popped.
                    tx.setCustomAnimations(
                        R.anim.jd_modal_slide_open_enter,
                        R.anim.jd_modal_slide_open_exit,
                        0,
                        R.anim.jd_modal_slide_close_exit,
                    )
                    // show makes the main fragment visible in case an earlier transaction hid it.
                    // commit is asynchronous, so the change applies after this function returns.
                    tx.show(mainFragment)
                    tx.commit()
                }
            }

            when {
                // Coming back from IAM needs nothing beyond the stack change above.
                it.from == FragmentTag.IAM -> {}
                it.from is FragmentTag.Host -> {
                    // update tab if need to change
                    if (it.targetTab != null) {
                        navigationMenu?.selectTab(it.targetTab)
                    }

                    // Bundle.getInt returns 0 for a missing key, so mallId is only null when the
                    // bundle itself is null. In practice the name check decides whether the mall
                    // reward list opens.
                    if (it.from.currentRoute == "ExploreMallBottomSheet") {
                        val bundle = it.bundle
                        val mallId = bundle?.getInt("SELECT_MALL")
                        val mallName = bundle?.getString("SELECT_MALL_NAME")
                        if (mallId != null && mallName != null) {
                            // Auto Trigger
                            FragmentNavigator.navigateToHost(
                                fragment = FragmentTag.Main(viewModel.currentTabFlow()),
                                type = NavHostType.Route(
                                    route = RewardListScreenDestination.getDestination(
                                        rewardListType = RewardListType.MallRewardList,
                                        mallId = EncodedInteger(mallId),
                                        name = EncodedString(mallName),
                                    ),
                                ),
                            )
                        }
                    } else {
                        // navigateToMainTab runs in its own coroutine on lifecycleScope, so the
                        // code after this when, including the currentNavigation update, does not
                        // wait for it.
                        val route = it.bundle?.getString("NAVIGATE_HOME_TO_ROUTE")
                        if (route != null) {
                            lifecycleScope.launch {
                                navigateToMainTab(
                                    navigation = it,
                                    fragment = this@setupNavigation,
                                    initialRoute = route,
                                )
                            }
                        }
                    }
                }

                // The tab is switched only when a target is given and it differs from the current
                // tab.
                it.from is FragmentTag.Main -> {
                    // update tab if need to change
                    if (viewModel.currentTabFlow() != it.targetTab &&
                        it.targetTab != null
                    ) {
                        navigationMenu?.selectTab(it.targetTab)
                    }
                }

                // PrineTec and Splash need no extra work. Any other FragmentTag throws
                // NoWhenBranchMatchedException, which ends the function before currentNavigation
                // is updated.
                it.from is FragmentTag.PrineTec || it.from is FragmentTag.Splash -> {}

                else -> throw NoWhenBranchMatchedException()
            }
        }

        is FragmentNavigation.PreviousFragment -> {
            // The screen is popped first, and only then is its result passed on based on where it
            // came from.
            SHKFragmentManager.popFragment()

            if (it.from == FragmentTag.IAM) {
                // Both checks can fire for one bundle, each in its own coroutine. A missing
                // IS_BIOMETRIC_ENABLED reads as false, so it also opens biometric authentication.
                it.bundle?.also { bundle ->
                    if (bundle.getBoolean("IS_ACCOUNT_LOCKED")) {
                        lifecycleScope.launch {
                            markConfigReady()
                        }
                    }
                    if (!bundle.getBoolean("IS_BIOMETRIC_ENABLED")) {
                        lifecycleScope.launch {
                            openBiometricAuthentication()
                        }
                    }
                }
            } else if (it.from is FragmentTag.Host) {
                // Routes are matched as literal pattern strings, including placeholders and
                // trailing commas. A route that matches none of the cases below sends nothing.
                val route = it.from.currentRoute
                if (route != null) {
                    when {
                        // Tenant Payment
                        route == "PaymentPinBottomSheet/{params}" -> {
                            val bundle = it.bundle
                            if (bundle != null) {
                                // Only "close" reports to the tenant web as pinState. "success",
                                // any other action or a missing action sends nothing.
                                val action = bundle.getString("action")
                                when (action) {
                                    "close" -> {
                                        val data = mapOf(
                                            "status" to action,
                                        )
                                        tellToPrineTec("pinState", null, data)
                                    }

                                    "success" -> {
                                    }
                                }
                            }
                        }

                        // Closing the payment sheet always reports cashier status "close",
                        // whatever its bundle holds.
                        route == "TenantPaymentBottomSheet/{orderID}/{expireTime}/{amount}" -> {
                            val data = mapOf(
                                "status" to "close",
                            )
                            tellToPrineTec("cashier", null, data)
                        }

                        route == "TenantPaymentResultBottomSheet/{isSuccess}" -> {
                            val bundle = it.bundle
                            if (bundle != null) {
                                // A missing "isSuccess" key reads as false, which reports
                                // "failure".
                                val isSuccess = bundle.getBoolean("isSuccess")
                                val data = mapOf(
                                    "status" to if (isSuccess) "success" else "failure",
                                )
                                tellToPrineTec("paymentResult", null, data)
                            }
                        }

                        route == "TenantPaymentQueueingScreen/{params}" -> {
                            val bundle = it.bundle
                            if (bundle != null) {
                                // "close" reports paymentInQueue. A missing or unknown action does
                                // nothing.
                                val action = bundle.getString("action")
                                when (action) {
                                    "close" -> {
                                        val data = mapOf(
                                            "status" to "close",
                                        )
                                        tellToPrineTec("paymentInQueue", null, data)
                                    }

                                    "result" -> {
                                        // A "result" action sends nothing to the tenant web. It
                                        // opens the given route as a new host navigation coming
                                        // from PrineTec.
                                        val route = bundle.getString("route")
                                        if (route != null) {
                                            FragmentNavigator.navigateToHost(
                                                fragment = FragmentTag.PrineTec(),
                                                type = NavHostType.Route(
                                                    route = route,
                                                ),
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // This and the next four cases send the same cashier "close" message as
                        // the payment sheet case above.
                        route == "PaymentPinTurnstileScreen" -> {
                            val data = mapOf(
                                "status" to "close",
                            )
                            tellToPrineTec("cashier", null, data)
                        }

                        route == "PaymentPinSetupResultScreen" -> {
                            val data = mapOf(
                                "status" to "close",
                            )
                            tellToPrineTec("cashier", null, data)
                        }

                        // The route must match exactly, including the query part and the trailing
                        // comma.
                        route == "InAppBrowser/{title}/{isDisableNavigate}/{url}?backRoute={backRoute}," -> {
                            val data = mapOf(
                                "status" to "close",
                            )
                            tellToPrineTec("cashier", null, data)
                        }

                        route == "BindCardInAppBrowserNav/{redirectUrl}?cardType={cardType}," -> {
                            val data = mapOf(
                                "status" to "close",
                            )
                            tellToPrineTec("cashier", null, data)
                        }

                        route == "AddCardBottomSheet" -> {
                            val data = mapOf(
                                "status" to "close",
                            )
                            tellToPrineTec("cashier", null, data)
                        }

                        // PrineTec Scan
                        route == "MyRewardScannerScreen?requestId={requestId}," -> {
                            val bundle = it.bundle
                            // Both the request id and the QR content must be present, or no scan
                            // result is sent.
                            val requestId = bundle?.getString("SCAN_TENANT_WEB_REQUEST_ID")
                            var qrCodeContent = bundle?.getString("SCAN_TENANT_WEB_QRCODE_CONTENT")
                            if (requestId != null && qrCodeContent != null) {
                                try {
                                    // The content is URL-encoded as UTF-8, so "a b&c" becomes
                                    // "a+b%26c". If the exception is thrown, the raw content is
                                    // sent unchanged.
                                    qrCodeContent = URLEncoder.encode(qrCodeContent, "UTF-8")
                                } catch (e: UnsupportedEncodingException) { }

                                val data = mapOf(
                                    "qrCodeContent" to qrCodeContent,
                                )
                                // The requestId goes back with the result so the tenant web can
                                // match it to its scan request.
                                tellToPrineTec("qrCodeScannerResult", requestId, data)
                            }
                        }
                    }
                }
            }
        }

        is FragmentNavigation.TenantDetailWebFragment -> {
            val url = it.url
            val tenantDetailWebFragment = TenantDetailWebFragment()
            tenantDetailWebFragment.arguments = Bundle().apply {
                putString("source_key", url)
            }
            // The tag comes from the URL's hash, so opening the same URL again produces the same
            // tag.
            val tag = "TenantDetailWeb_${it.url.hashCode()}"
            // isReplace swaps out the top fragment. Otherwise the page is pushed as a full screen
            // with the slide animation.
            if (it.isReplace) {
                SHKFragmentManager.replaceCurrentFragment(tenantDetailWebFragment, tag)
            } else {
                SHKFragmentManager.addFragment(
                    fragment = tenantDetailWebFragment,
                    tag = tag,
                    isBottomSheet = false,
                    animation = SHKFragmentManager.FragmentAnimation.Slide,
                )
            }
        }
    }

    // A MainFragment event with no target tab is stored with the current tab filled in via copy,
    // so the recorded value always names a tab. Every other event is stored as it came in.
    if (it is FragmentNavigation.MainFragment && it.targetTab == null) {
        appLifecycleHelper.currentNavigation.value = it.copy(targetTab = viewModel.currentTabFlow())
    } else {
        appLifecycleHelper.currentNavigation.value = it
    }
}
