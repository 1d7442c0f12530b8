/*
 * Gives main-tab fragments a Compose screen, language updates and tab-scoped URL navigation.
 * onCreate starts collecting the injected helper's language state, onCreateView wraps the
 * subclass's ContentView in a ComposeView that provides useNewSplash through LocalUseNewSplash,
 * and handleTenantDealMessage turns a UrlRouter action into a NavDispatcher host navigation under
 * the given tab. Subclasses may override onLanguageChanged to react to each language value.
 */
package app.home.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.utils.UrlRouter
import compositionlocal.LocalUseNewSplash
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.config3.Language
import app.navigation.AppLifecycleHelper
import app.navigation.NavDestination
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.navigation.NavViewModel
import org.koin.android.ext.android.inject
import tab.MainTab
import theme.useNewSplash

/**
 * Common base for the main-tab fragments.
 * Forwards language changes to subclasses and handles URL actions for a tab.
 *
 * Subclasses only need to implement [ContentView].
 */
abstract class BaseMainFragment : BaseScreenFragment() {

    /**
     * Koin resolves this on first access, which happens in onCreate.
     */
    val navigationViewModel: AppLifecycleHelper by inject()
    val routerViewModel: NavViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Collection begins right after super.onCreate. The state flow passes its current language
        // at once, so onLanguageChanged may run before any view exists. Collection ends when the
        // lifecycle scope is cancelled.
        super.onCreate(savedInstanceState)
        // Forward every language update to the subclass
        navigationViewModel.languageState.asStateFlow()
            .onEach { language ->
                onLanguageChanged(language)
            }
            .launchIn(lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Everything in ContentView, and below it, reads LocalUseNewSplash from here.
            CompositionLocalProvider(
                LocalUseNewSplash provides useNewSplash,
            ) {
                ContentView()
            }
        }
    }

    /** Subclasses implement this and place their screen composable here. */
    @Composable
    abstract fun ContentView()

    open fun onLanguageChanged(language: Language) {}

    /**
     * Native and Ignore actions navigate nowhere. A WebView action opens its url as a
     * PdfDestination, and a Route action opens a RouteDestination with the bars hidden. Both go
     * through the host route of the tab passed in, so for MainTab.Home the host is
     * MainRoute(Home). Each suspend navigation runs in lifecycleScope, so it is dropped if the
     * fragment is destroyed first.
     */
    fun handleTenantDealMessage(tab: MainTab, action: UrlRouter.UrlAction) {
        when (action) {
            is UrlRouter.UrlAction.Native, is UrlRouter.UrlAction.Ignore -> {
                // No navigation for these actions
            }
            is UrlRouter.UrlAction.WebView -> {
                lifecycleScope.launch {
                    NavDispatcher.navigateHost(
                        hostRoute = NavRoute.MainRoute(tab),
                        destination = NavDestination.PdfDestination(action.url),
                        parameters = null,
                    )
                }
            }
            is UrlRouter.UrlAction.Route -> {
                lifecycleScope.launch {
                    NavDispatcher.navigateHost(
                        hostRoute = NavRoute.MainRoute(tab),
                        destination = NavDestination.RouteDestination(
                            route = action.route,
                            visibleBars = false,
                        ),
                        parameters = null,
                    )
                }
            }
        }
    }

    /**
     * requireActivity throws when the fragment is not attached to an activity.
     */
    val activityFragmentManager: FragmentManager
        get() = requireActivity().supportFragmentManager
}
