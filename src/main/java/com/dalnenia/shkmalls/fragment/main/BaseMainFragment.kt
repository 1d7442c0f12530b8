@file:OptIn(ExperimentalMaterialApi::class)

package com.dalnenia.shkmalls.fragment.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.theme.ThePointTheme
import com.dalnenia.shkmalls.AppColors
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.NavHostType
import com.dalnenia.shkmalls.utils.WebViewHelper.WebViewAction
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.parking.MainDestination
import org.koin.core.component.inject

abstract class BaseMainFragment : BaseMainFragment2() {
    /**
     * Lazily injected through Koin; its flow of languages drives [onLanguageChanged].
     */
    val appLifecycleHelper: AppLifecycleHelper by inject()
    val appConfig by inject<MemberIdViewModel>()

    /**
     * Navigates the given tab's host to the given route.
     * @param tab The current main tab destination.
     * @param route The route to navigate to.
     */
    fun handleRouteAction(tab: MainDestination, route: String) {
        // The navigation is launched in lifecycleScope, so a pending navigation is cancelled if
        // the fragment is destroyed first.
        lifecycleScope.launch {
            FragmentNavigator.navigateToHost(FragmentTag.Main(tab), NavHostType.Route(route))
        }
    }

    /**
     * Handles WebView actions based on the current tab and the specific WebViewAction.
     * @param tab The current main tab destination.
     * @param action The WebViewAction to be handled.
     */
    fun handleWebViewAction(tab: MainDestination, action: WebViewAction) {
        when (action) {
            is WebViewAction.ContinuousInAppBrowser -> {
                lifecycleScope.launch {
                    FragmentNavigator.navigateToHost(FragmentTag.Main(tab), NavHostType.Route(action.url, true))
                }
            }

            is WebViewAction.OpenExternalBrowser -> {
                // Failures are only printed and never rethrown. These include
                // ActivityNotFoundException when no app handles the URL, and IllegalStateException
                // from requireActivity when the fragment is detached.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
                    requireActivity().startActivity(intent)
                } catch (e: Throwable) {
                    println("open external browser fail, cause by : " + e.message)
                }
            }

            is WebViewAction.OpenPdfView -> {
                lifecycleScope.launch {
                    FragmentNavigator.navigateToHost(FragmentTag.Main(tab), NavHostType.PDF(action.url))
                }
            }

            is WebViewAction.HandleDeepLink -> {
                // Nothing to do here for deep links.
            }
        }
    }

    /**
     * Method to handle language changes.
     * Called with each non-null language emitted by the app lifecycle helper.
     * @param language The new language.
     */
    open fun onLanguageChanged(language: Language) {
    }

    /**
     * This throws IllegalStateException if the fragment is not attached to an activity.
     */
    fun getActivityFragmentManager(): FragmentManager = requireActivity().supportFragmentManager

    /**
     * Each non-null value from pendingDeeplink is passed to onLanguageChanged. Collection runs in
     * lifecycleScope, so it stops when the fragment is destroyed, and a new collector starts on
     * every onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appLifecycleHelper.pendingDeeplink
            .filterNotNull()
            .onEach {
                onLanguageChanged(it)
            }
            .launchIn(lifecycleScope)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh ComposeView is built for each view creation. Subclasses only supply Content.
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(LocalRippleConfiguration provides AppColors.ripple) {
                    // This Surface reads MaterialTheme.colors outside ThePointTheme, so its
                    // background comes from the enclosing MaterialTheme, not from ThePointTheme.
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background
                    ) {
                        ThePointTheme(false) {
                            this@BaseMainFragment.Content()
                        }
                    }
                }
            }
        }
    }

    /**
     * This is drawn inside ThePointTheme, the ripple provider and a full-size Surface.
     */
    @Composable
    abstract fun Content()
}
