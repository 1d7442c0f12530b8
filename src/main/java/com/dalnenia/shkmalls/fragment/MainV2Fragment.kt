/*
 * Runs the app's main tabbed screen: a ViewPager2 of tab fragments switched by a bottom navigation
 * menu, plus a hot key view and a frame that hosts Compose overlays. Collectors started in
 * onCreate live in the fragment's lifecycle scope and react to deep links, config tabs and
 * visibility, navigation changes and member tier tutorials. Collectors started in onViewCreated
 * live in the view scope and drive popup ads, tab clicks, badges and hot keys. View references
 * exist only between onCreateView and onDestroyView, which is why callbacks reach them through
 * null-safe calls. onAttach and onDetach bracket the fragment's life with
 * handleJobAfterAppConfig(true) and then handleJobAfterAppConfig(false).
 */
package com.dalnenia.shkmalls.fragment

import ui.pager.FragmentListAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.fragment.common.MemberTierTutorialFragment
import com.dalnenia.shkmalls.fragment.common.PopAdvertisementFragment
import com.dalnenia.shkmalls.fragment.main.BaseMainFragment
import com.dalnenia.shkmalls.fragment.main.BaseMainFragment2
import com.dalnenia.shkmalls.fragment.main.HomeFragment
import com.dalnenia.shkmalls.fragment.main.ProfileFragment
import com.dalnenia.shkmalls.fragment.main.RewardFragment
import com.dalnenia.shkmalls.fragment.main.TenantFragment
import com.dalnenia.shkmalls.fragment.main.jd.RewardLandingWebFragment
import com.dalnenia.shkmalls.fragment.main.jd.ShopDealsLandingWebFragment
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.ui.view.HotKeyView
import com.dalnenia.shkmalls.ui.view.MainMenuItemView
import com.dalnenia.shkmalls.ui.view.MainNavigationMenu
import com.dalnenia.shkmalls.utils.AnalyticsAction
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.NavHostType
import com.dalnenia.shkmalls.utils.trackGuestAction
import com.dalnenia.shkmalls.viewmodel.MainViewModel
import model.parking.MainDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MainV2Fragment : BaseMainFragment(), KoinComponent {
    val viewModel by viewModels<MainViewModel>()
    val appErrorFlowsLazy = inject<AppErrorFlows>()
    /**
     * inject returns a Koin Lazy, and analyticsHelper delegates to it, so the helper is resolved
     * on first read rather than at construction.
     */
    val firebaseHelper = inject<FirebaseAnalyticsHelper>()
    val analyticsHelper: FirebaseAnalyticsHelper by firebaseHelper

    /**
     * These four view references are assigned in onCreateView and reset to null in onDestroyView,
     * so they are null before the first view and between view recreations.
     */
    var viewPager: ViewPager2? = null
    var navigationMenu: MainNavigationMenu? = null
    var hotKeyView: HotKeyView? = null
    var contentFrame: FrameLayout? = null

    @Composable
    override fun Content() {
        // The screen is built from views in onCreateView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This collector runs in the fragment's own lifecycleScope, not the view scope, so it
        // keeps collecting across view recreations until the fragment is destroyed.
        lifecycleScope.launch {
            appLifecycleHelper.relaunchState.collect(OnAttachCollector(this@MainV2Fragment))
        }
        // Paired with the updateStartupComplete = false call in onDetach.
        appLifecycleHelper.handleJobAfterAppConfig(updateStartupComplete = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsAction.START_APP.trackGuestAction()

        lifecycleScope.launch {
            // Each creation of the fragment seeds lastDeeplink with the Splash main destination.
            val startFragment = FragmentNavigation.MainFragment(FragmentTag.Splash)
            appLifecycleHelper.lastDeeplink.emit(startFragment)
        }

        viewModel.urlEvents.onEach { route -> navigateToDeepLinkRoute(route) }.launchIn(lifecycleScope)
        // Each deep link result that HomeActivity hands on is handled once, then cleared.
        appLifecycleHelper.pendingLaunchData.filterNotNull().onEach { prepareForDeepLink(it) }
            .onEach(MainV2FragmentDeepLinkHandler(this)).onEach { clearPendingLaunchData(it) }.launchIn(lifecycleScope)

        // When the menu is still null because no view exists yet, this update is skipped;
        // onCreateView reads appConfig.items.value directly to cover that gap.
        appConfig.items.onEach { tabs ->
            navigationMenu?.setupTabs(tabs)
        }.launchIn(lifecycleScope)
        // Any new non-null navigation first dismisses open popups, so an ad or tutorial dialog is
        // not left above the new destination.
        appLifecycleHelper.currentNavigation.filterNotNull().onEach { _ ->
            removeAllPopup()
        }.launchIn(lifecycleScope)
        appConfig.visible.onEach { setupObserver(it) }.launchIn(lifecycleScope)

        // The debounce shows only the last tutorial value after one quiet second. For example,
        // values emitted at 0 ms and 600 ms lead to a single call with the second value at about
        // 1600 ms.
        viewModel.memberTierTutorialFlow
            .debounce(1000L)
            .onEach { tutorial -> showMemberTierTutorial(tutorial) }
            .launchIn(lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_main_v2, container, false)

        viewPager = view.findViewById(R.id.view_pager)
        navigationMenu = view.findViewById(R.id.navigation_menu)
        hotKeyView = view.findViewById(R.id.quick_hot_key_view)
        contentFrame = view.findViewById(R.id.content_frame)

        navigationMenu?.setupTabs(appConfig.items.value)
        navigationMenu?.onItemClickListener = BottomNavSelectListener(this)

        // One page is built per entry of tabList, in the same order. Reward and ShopDeals get
        // their web landing fragments only when the default flag is enabled.
        val fragments: MutableList<BaseMainFragment2> =
            viewModel.tabList().map { item ->
                when (item) {
                    MainDestination.Home -> HomeFragment()
                    MainDestination.Reward -> if (AppConfigHelper.isDefaultFlagEnabled())
                        RewardLandingWebFragment()
                    else RewardFragment()

                    MainDestination.ShopDeals -> if (AppConfigHelper.isDefaultFlagEnabled())
                        ShopDealsLandingWebFragment()
                    else TenantFragment()

                    MainDestination.Me -> ProfileFragment()
                }
            }.toMutableList()

        viewPager?.adapter = FragmentListAdapter(this, fragments)
        // A limit of 4 keeps up to four pages on each side of the current one alive, so with the
        // four destinations handled above, every page stays created while switching tabs.
        viewPager?.offscreenPageLimit = 4
        // Disable user swipe gesture
        viewPager?.isUserInputEnabled = false
        // Posting defers the home tab selection until the pager has been attached and laid out
        // with its adapter.
        viewPager?.post(SelectHomeTabRunnable(this))
        hotKeyView?.onViewClickListener = FragmentClickAction(this, 0)
        return view
    }

    override fun onResume() {
        super.onResume()
        viewModel.onMainHidden(false)
    }

    override fun onLanguageChanged(language: Language) {
        try {
            // An exception from a lookup or from applyLanguage is swallowed, but forEach stops at
            // that point, so the remaining tabs keep their old language.
            navigationMenu?.tabIds?.forEach { tabId ->
                val menuView = navigationMenu?.findViewById<MainMenuItemView?>(tabId)
                menuView?.applyLanguage(language)
            }
        } catch (e: Exception) {
            // Ignored
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // After the super call, isHidden matches the hidden argument, so the view model is told
        // the current state.
        viewModel.onMainHidden(isHidden)
    }

    override fun onDestroyView() {
        // Any ComposeView overlays added by showRestaurantQueueingResult are removed before the
        // references are dropped.
        contentFrame?.removeAllViews()
        contentFrame = null
        hotKeyView = null
        navigationMenu = null
        viewPager = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // This undoes the updateStartupComplete = true call made in onAttach.
        appLifecycleHelper.handleJobAfterAppConfig(updateStartupComplete = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning CONSUMED means no child of this view receives window insets through this
        // listener.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, _ -> WindowInsetsCompat.CONSUMED }

        // A burst of navigation events within 100 ms collapses to its last event, which is handled
        // in the view scope.
        FragmentNavigator.navigationEvents.debounce(100L)
            .onEach { navigation -> setupNavigation(navigation, "iam_fragment") }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.observeHotKeyStatus()
        viewModel.observePopupAd()
        viewModel.observeMemberTierTutorial()

        // These collectors run in the view scope, so they stop when the view is destroyed; view
        // fields are still reached through null-safe calls.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.popupAdFlow.collect { advertisement ->
                advertisement?.let { showAdvertisement(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentTab.collect(MainV2FragmentTabClickLogger(this@MainV2Fragment))
        }
        viewLifecycleOwner.lifecycleScope.launch { collectHotKeyStatus() }
        viewLifecycleOwner.lifecycleScope.launch { collectTabBadges() }
        viewLifecycleOwner.lifecycleScope.launch { collectTabItems() }
        (requireActivity() as? HomeActivity)?.let { activity ->
            lifecycleScope.launch(Dispatchers.IO) {
                activity.checkLocationPermissionLaunch()
            }
        }
    }

    /**
     * The event is handed to PrineTecTeller inside a coroutine. data defaults to null, while
     * params must always be passed, even though it may be null.
     */
    fun tellToPrineTec(eventName: String, data: String? = null, params: Map<String, Any?>?) {
        lifecycleScope.launch {
            PrineTecTeller(eventName, params, data).run()
        }
    }

    /**
     * Each popup is looked up by its tag in the child fragment manager; when a tag is absent or
     * its fragment has another type, that dismissal is skipped.
     */
    fun removeAllPopup() {
        (childFragmentManager.findFragmentByTag("tag_popup_advertisement") as? PopAdvertisementFragment)
            ?.dismissPendingDialog(childFragmentManager)
        (childFragmentManager.findFragmentByTag("tag_vip_tutorial") as? MemberTierTutorialFragment)
            ?.dismissPendingDialog(childFragmentManager)
    }

    /**
     * Every call adds a fresh ComposeView to contentFrame. If contentFrame is null, the view is
     * still created and given content but has no parent. The dialog also receives composeView
     * along with the fragment.
     */
    fun showRestaurantQueueingResult(result: RestaurantQueueingResult) {
        val composeView = ComposeView(requireContext())
        contentFrame?.addView(composeView)
        composeView.setContent {
            RestaurantQueueingResultDialog(result, this, composeView).invoke()
        }
    }
}
