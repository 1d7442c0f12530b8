/*
 * Shows a reward search bottom sheet that is 90% of the screen height and draws FullPageSearchBox
 * from the states collected from a Koin-provided RewardDetailViewModel. On first composition it
 * starts collecting the view model's profileEvents into local effect state, and after 200 ms it
 * focuses the search box. Each effect is turned into navigation during composition and then
 * cleared. Reaching the end of the list while redeemStatus is non-empty sends a RefreshEvent.
 */
package app.reward.search

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.reward3.RewardDetailViewModel
import app.reward3.RewardDetailViewModel.RewardDetailEffect
import app.reward3.RewardDetailViewModel.RewardDetailEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun SearchRewardHistoryBottomSheet(
    navController: NavController
) {
    // koinViewModel resolves the instance for the current ViewModelStoreOwner, so composables
    // under the same owner share it.
    val rewardListViewModel = koinViewModel<RewardDetailViewModel>()
    val coroutineScope = rememberCoroutineScope()

    val redeemStatus by rewardListViewModel.redeemStatus.collectAsState()

    val filterStatus by rewardListViewModel.rewardList.collectAsState()
    // collectAsState(null) supplies null until bookmarkStatus delivers its first value, so
    // searchState can be null.
    val searchStatus by rewardListViewModel.bookmarkStatus.collectAsState(null)

    val brandListState = rememberLazyListState()

    var effect by remember { mutableStateOf<RewardDetailEffect?>(null) }

    val mediaHeightDp =
        with(LocalConfiguration.current) { screenHeightDp }

    // Example: screenHeightDp 800 gives 800 * 0.9 = 720.dp; the value follows the current
    // configuration, so it changes when the configuration does.
    val bottomSheetHeightDp = (mediaHeightDp * 0.9f).dp

    // Holds a FocusRequester, which is passed to FullPageSearchBox as focusRequester and is
    // focused by the startup effect.
    val keyboardController = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Holds the software keyboard controller, which can be null, hence the safe call when hiding
    // it.
    val focusRequester = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }

    var keyword: String by remember { mutableStateOf("") }

    rememberLazyListState()

    val rewardListUiState by rewardListViewModel.uiState.collectAsState()

    // derivedStateOf makes readers see a change only when the Boolean result flips, not on every
    // scroll position change.
    val reachedBottom: Boolean by remember { derivedStateOf { brandListState.reachedBottom() } }

    // The constant key runs this block once each time the sheet enters composition; both jobs run
    // in coroutineScope, so they last until the sheet leaves composition.
    LaunchedEffect("") {
        coroutineScope.launch {
            rewardListViewModel.profileEvents.collect {
                effect = it
            }
        }
        coroutineScope.launch {
            delay(200)
            // requestFocus needs the requester to be attached by FullPageSearchBox, and the 200 ms
            // delay runs it after the first frames.
            keyboardController.requestFocus()
        }
    }
    // More items are requested only when the list is at its end and redeemStatus is non-null and
    // non-empty; this check runs again only when either condition changes.
    val hasRedeemData = redeemStatus?.isNotEmpty() == true
    LaunchedEffect(reachedBottom, hasRedeemData) {
        if (reachedBottom && hasRedeemData) {
            rewardListViewModel.onInput(RewardDetailEvent.RefreshEvent)
        }
    }

    // Runs in the composable body: navigation happens here, and setting effect to null afterwards
    // makes the next recomposition skip it, so each effect navigates once. Example:
    // ShowBrandDetailEffect with brandId 42 navigates to BrandPartnerDetailScreenNav/42.
    effect?.let {
        when (it) {
            is RewardDetailEffect.ShowBrandDetailEffect -> navController.navigate("BrandPartnerDetailScreenNav/" + it.brandId)
            is RewardDetailEffect.ShowRewardListEffect -> navController.popBackStack()
            is RewardDetailEffect.ShowRewardDetailEffect -> {
                val gson = GsonHolder.gson
                // Gson serializes a null reference as the text null, so for rewardId 7 the route
                // is RewardDetailScreen/7?rewardListPhases=null,enqueueStatus=null, with the
                // values separated by commas.
                navController.navigate(
                    "RewardDetailScreen/" + it.rewardId +
                        "?rewardListPhases=" + Uri.encode(gson.toJson(null as Any?)) +
                        ",enqueueStatus=" + Uri.encode(gson.toJson(null as Any?)) + ","
                )
            }
        }
        effect = null
    }

    BoxWithConstraints(
        modifier = Modifier
            .background(
                AppColors.sheetBackground,
                RoundedCornerShape(
                    topStart = AppDimens.sheetCornerRadius,
                    topEnd = AppDimens.sheetCornerRadius,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                ),
            )
            .bottomSheetPadding()
            .clickable {
                // Tapping any free area of the sheet clears focus from the search field and hides
                // the keyboard if a controller exists.
                focusManager.clearFocus()
                focusRequester?.hide()
            },
    ) {
        val density = LocalDensity.current
        // The ui state is passed as a lambda, so the loader reads rewardListUiState when it needs
        // it; the second argument is a no-op lambda.
        FullPageLoadingWithProgress(
            Modifier.fillMaxSize().height(bottomSheetHeightDp),
            { rewardListUiState },
            {},
        ) {
            // All list, filter, redeem and search data shown here come from the states collected
            // above, and keyword is passed as the query text.
            FullPageSearchBox(
                viewModel = rewardListViewModel,
                brandState = brandListState,
                searchState = searchStatus,
                filterState = filterStatus,
                focusRequester = keyboardController,
                queryState = rewardListUiState,
                scaffoldState = focusManager,
                redeemState = redeemStatus,
                focusState = interactionSource,
                queryText = keyword
            )
        }
    }
}
