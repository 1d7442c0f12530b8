/*
 * Shows a brand filter bottom sheet capped at 90% of the screen height, with ripples turned off,
 * and hands drawing to BrandFilterContent. The view model's filter state and matching brands are
 * collected as state, and its refreshCache flow feeds a one-shot effect slot. A Reload effect
 * passes the selected category back to the previous destination through its saved state handle and
 * closes the sheet.
 */
package app.ui.brandfilter

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.modifier.containerStyle
import app.ui.modifier.rootStyle
import app.viewmodel.brand.BrandListViewModel
import app.viewmodel.brand.BrandListViewModel.BrandEffect
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrandFilteringBottomSheet(
    navController: NavController,
    selectedCategoryId: Int?
) {
    // screenHeightDp is in dp, so an 800 dp screen caps the sheet at 720 dp.
    val screenHeight = (LocalConfiguration.current.screenHeightDp * 0.9f)

    var brands = rememberCoroutineScope()
    val listState = rememberLazyListState()

    val vm = koinViewModel<BrandListViewModel>()
    val uiState by vm.getFilterState().collectAsState()

    // This is seeded from selectedCategoryId only on first composition, so later argument changes
    // do not reset it. BrandFilterContent can update it, and its current value is what Reload
    // returns.
    val bottomSheetState = remember { mutableStateOf(selectedCategoryId) }
    val effect = remember { mutableStateOf<BrandEffect?>(null) }

    val matchingBrands by vm.getMatchingBrands().collectAsState(initial = null)

    LaunchedEffect("") {
        // Collection runs in the remembered scope, so it lasts until this composable leaves
        // composition.
        brands.launch {
            vm.refreshCache().collect { evt ->
                effect.value = evt
            }
        }
    }

    BoxWithConstraints(
        modifier = Modifier
            .rootStyle()
            .heightIn(max = screenHeight.dp)
            .containerStyle()
    ) {
        CompositionLocalProvider(LocalRippleConfiguration provides null) {
            BrandFilterContent(
                listState = listState,
                matchingBrands = matchingBrands,
                filterState = uiState,
                viewModel = vm,
                selectedCategory = bottomSheetState
            )
        }
    }

    // This effect is handled during composition. Clearing the slot afterwards makes each effect
    // act once instead of on every recomposition.
    effect.value?.let { evt ->
        when (evt) {
            is BrandEffect.Reload -> {
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("SELECTED_CATEGORY_ID", bottomSheetState.value)
                navController.popBackStack()
            }
            is BrandEffect.RewardList -> Unit
        }
        effect.value = null
    }
}
