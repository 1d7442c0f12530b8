/*
 * Shows the signed-in user's profile page in a WebView that this fragment owns, and draws it
 * through MyProfileWebViewScreen. The WebView is made in onCreate, made again in onCreateView if
 * the previous view destroyed it, and torn down in onDestroyView. The last reported fragment state
 * and the pendingResume flag are Compose state, so a change to either one recomposes Content. The
 * screen writes pendingResume back through its pendingToReload callback.
 */
package com.dalnenia.shkmalls.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import com.dalnenia.shkmalls.extensions.setLightStatusBarsForFragment
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.viewmodel.webview.me.MyProfileWebViewModelImpl
import com.dalnenia.shkmalls.ui.screen.myProfile.MyProfileWebViewScreen
import model.parking.MainDestination
import org.koin.core.component.inject

class ProfileFragment : BaseMainFragment() {

    companion object

    var webView: WebView? = null

    private val viewModel: MyProfileWebViewModelImpl by inject()

    /**
     * Stays null until the first state is reported to onStateChanged, and Content draws no screen
     * while it is null.
     */
    private val fragmentState = mutableStateOf<FragmentState?>(null)
    /**
     * The screen reads this as shouldReload and sets it through pendingToReload, and onResume
     * checks it as well.
     */
    private val pendingResume = mutableStateOf(false)

    /**
     * Whether the WebView is shown by the screen.
     * Cleared on pause; set again on resume when [pendingResume] is set.
     */
    private val webViewVisible = mutableStateOf(false)

    /**
     * The state is stored before anything else so that Content recomposes with it. Only Resume
     * touches the status bar.
     */
    override fun onStateChanged(state: FragmentState) {
        fragmentState.value = state
        when (state) {
            is FragmentState.Resume -> setLightStatusBarsForFragment()
            is FragmentState.Pause -> {}
        }
    }

    @Composable
    override fun Content() {

        // collectAsState recomposes Content whenever the shared user flow emits, so a user turning
        // null switches to the blank-page branch below.
        val userData by UserHelper.userViewModel.user.collectAsState()

        if (userData == null) {
            // No user: drop the history and blank the page
            webView?.clearHistory()
            webView?.loadUrl("about:blank")
        } else {
            // The screen is composed only when both a WebView and a reported fragment state exist.
            webView?.let { webView ->
                fragmentState.value?.let { CurrentState ->
                    MyProfileWebViewScreen(
                        webView = webView,
                        viewModel = viewModel,
                        fragmentState = CurrentState,
                        navigateToAction = { route -> handleRouteAction(MainDestination.Me, route) },
                        navigateToWebViewAction = { action -> handleWebViewAction(MainDestination.Me, action) },
                        shouldReload = pendingResume.value,
                        pendingToReload = { pendingResume.value = it },
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made here so that the first onCreateView finds the field non-null and keeps this
        // instance.
        webView = WebView(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The WebView is destroyed with the view, so a recreated view needs a new one.
        if (webView == null) {
            webView = WebView(requireContext())
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The cache is cleared before destroy, and then the field is set to null, so the next
        // onCreateView builds a fresh WebView instead of reusing a destroyed one.
        webView?.clearCache(true)
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hide the WebView while this fragment is paused.
        webViewVisible.value = false
    }

    override fun onResume() {
        super.onResume()
        // Show the WebView again only if it was ready before.
        if (pendingResume.value) {
            webViewVisible.value = true
        }
    }
}
