package app.ui.brandfilter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.analytics4.AnalyticsTracker
import app.browser.LoadingScreen
import app.search.SearchTextField
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.base.ErrorBox
import app.ui.base.ErrorListActionBox
import app.ui.base.topAppBarWithBackButton
import app.ui.noresult.NoResult
import app.viewmodel.brand.BrandListViewModel
import app.viewmodel.brand.BrandListViewModel.SearchIntent.OnFilterItemClick
import brandlist.BrandListSection
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import kotlinx.coroutines.launch
import loadstate.BlockLoadState
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import routes.buildRoute
import screens.ListScreens

/**
 * 👉🏻 BrandListAllScreen
 */
@Composable
fun BrandListAllScreen(
    navController: NavController
) {

    val tracker: AnalyticsTracker = koinInject()

    val lazyListState = rememberLazyListState()

    // Holds the search field's text, which is read and written by SearchTextField below.
    val selectedCategoryId = remember { mutableStateOf("") }

    val viewModel = koinViewModel<BrandListViewModel>()

    /**
     * Latest emitted list of results (collected from [BrandListViewModel.searchResults])
     */
    val model = viewModel.searchResults().collectAsState()

    // Holds the latest effect from the ViewModel until the block at the end of this function
    // handles and clears it.
    val role_cat  = remember { mutableStateOf<BrandListViewModel.BrandEffect?>(null) }
    val searchText = remember {
        mutableStateOf("")
    }

    /**
     * True while the last item of the list is visible.
     */
    val shouldLoadMore = remember {
        derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // Empty list gives no visible items and a null index, so this stays false. With 20
            // items it turns true once index 19 is laid out.
            lastVisibleIndex != null && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }

    // Observed as state, so a new back stack entry or saved id recomposes this screen and re-reads
    // categoryId.
    val backStackEntry = navController.currentBackStackEntryAsState()

    /**
     * Safely fetches the saved state from the current back stack entry.
     *
     * - `get<Int?>()` attempts to retrieve a selected category ID (nullable).
     * - If no value is found, it defaults to `null`, avoiding crashes.
     */
    val categoryId: Int? = backStackEntry.value
        ?.savedStateHandle
        ?.get("SELECTED_CATEGORY_ID")

    /**
     * Whether the ViewModel is currently loading.
     */
    val filterList = viewModel.filterState.collectAsState()

    val interactionSource = remember { MutableInteractionSource() }

    val focusRequester = remember { FocusRequester() }

    val keyboardController = LocalSoftwareKeyboardController.current

    val focusManager = LocalFocusManager.current

    /**
     * Coroutine scope for managing background coroutines
     */
    val scope = rememberCoroutineScope()

    /**
     * Tracks the current state of the loading process (e.g., loading → loaded/error).
     *
     * - Initialized to `null` by default.
     * - Used to show error messages in the UI.
     */
    val stateLoad = remember { mutableStateOf<BlockLoadState?>(null) }

    /**
     * Asynchronously observes and responds to events from the ViewModel.
     *
     * - `effects()` collects UI-related events (e.g., navigation).
     * - `searchState()` collects block loading states and updates the UI load state.
     *
     * Runs inside a [LaunchedEffect] scope to ensure it's tied to the composable lifecycle.
     */
    LaunchedEffect("") {
        // The constant key runs this block once per entry into composition. Both collectors use
        // the remembered scope and are cancelled when this composable leaves.
        scope.launch {
            viewModel.effects().collect { role_cat.value = it }

        }
        scope.launch {
            viewModel.searchState().collect { stateLoad.value = it }
        }


    }
    /**
     * Watches for changes in [categoryId] and dispatches an action
     * to handle the category selection in the ViewModel.
     */
    LaunchedEffect(categoryId) {
        // The key also matches on first composition, so OnFilterItemClick(null) is sent when no
        // category has been saved. It is sent again each time the saved id changes.
        viewModel.onAction(OnFilterItemClick(categoryId))
    }


    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .clickable {
                // Tapping outside the search field dismisses focus and keyboard
                focusManager.clearFocus()
                // The controller can be null, in which case only focus is cleared.
                keyboardController?.hide()
            },
        topBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(AppDimens.screenPadding)
            ) {
                topAppBarWithBackButton(
                    title = stringResource(2131953141),
                    onBackClick = { viewModel.onAction(BrandListViewModel.SearchIntent.OnBackClick) },
                    actionIcon = 2131231106,
                    onActionClick = {
                        tracker.logFilterClick()
                        backStackEntry.value?.savedStateHandle?.set("SELECTED_CATEGORY_ID", categoryId)
                        navController.navigate(buildRoute(ListScreens.CategoryFilter))
                    },
                    actionIconTint = if (categoryId != null) ThemeColors.accent else null
                )

                SearchTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { tracker.logSearchClick() },
                    text = { selectedCategoryId.value },
                    onValueChange = { text ->
                        selectedCategoryId.value = text
                        viewModel.onAction(BrandListViewModel.SearchIntent.OnSearchTextChange(text))
                    },
                    enabled = true,
                    placeholder = stringResource(2131953142),
                    readOnly = false,
                    maxLines = 1,
                    interactionSource = interactionSource,
                    focusRequester = focusRequester
                )
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The list stays visible while loading even if it is empty, so the loading indicator
            // shows below it instead of NoResult.
            if (!model.value.isNullOrEmpty() || filterList.value) {
                BrandListSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppDimens.screenPadding,
                            top = AppDimens.listTopPadding,
                            end = AppDimens.screenPadding
                        ),
                    list = model.value ?: emptyList(),
                    onClick = { int ->
                        viewModel.onAction(
                            OnFilterItemClick(
                                int
                            )
                        )
                    },
                    listState = lazyListState
                )
            } else {

                NoResult(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppDimens.emptyTopPadding),
                    title = stringResource(2131953205),
                    subtitle = stringResource(2131953204),
                    image = painterResource(2131231211)
                )
            }

            // Drawn after the list or empty state, below it in the same Column.
            if (filterList.value)
                LoadingScreen(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppDimens.screenPadding)
                )
        }

        // Drawn after the Column in the Scaffold content, so an error box appears together with
        // the list or empty state.
        when (val res = stateLoad.value) {
            is BlockLoadState.ForgotPasswordErrorState -> {
                ErrorListActionBox(
                    modifier = Modifier.fillMaxWidth(),
                    res.messages,
                    title = (res.title),
                    subtitle = res.subtitle
                )

            }

            is BlockLoadState.ErrorState -> ErrorBox(
                Modifier.fillMaxWidth(),
                null,
                null,
                res.message
            )

            else -> {}
        }
    }

    /**
     * Triggers an [BrandListViewModel.SearchIntent.OnSearchClick] action
     * each time [shouldLoadMore] becomes true.
     */
    LaunchedEffect(shouldLoadMore.value) {
        // Keyed on shouldLoadMore, so OnSearchClick is sent once each time it turns true and
        // not on every recomposition.
        if (shouldLoadMore.value) viewModel.onAction(BrandListViewModel.SearchIntent.OnSearchClick)
    }

    /**
     * Reacts to UI-level events emitted by the ViewModel.
     *
     * - Useful for handling one-time actions like navigation.
     * - Uses `when` to handle specific [BrandListViewModel.BrandEffect] types and performs corresponding UI actions.
     */
    if (role_cat.value != null) {
        // Only Reload and RewardList cause navigation. The handled effect is cleared below so it
        // does not run again.
        when (val effect = role_cat.value) {
            // Go back when the effect is a Reload action
            is BrandListViewModel.BrandEffect.Reload -> navController.popBackStack()


            // Navigate to the BrandRewardList screen when RewardList effect is triggered
            is BrandListViewModel.BrandEffect.RewardList -> navController.navigate(
                buildRoute(
                    ListScreens.BrandRewardList,
                    id = EncodedInteger(effect.brandId),
                    name = EncodedString(effect.brandName)
                )
            )


            // The outer null check already excludes null here.
            null -> {}
        }


        /**
         * Resets the state after processing the effect.
         *
         * - Prevents the same effect from triggering again on recompositions.
         * - Ensures the UI only reacts to one-time triggers (like navigation or refresh).
         */
        role_cat.value = null
    }
}
