/*
 * Renders a bottom sheet whose only item is a dismiss control, and reacts to the feature states
 * its view model streams. A LaunchedEffect collects observeItems() into a remembered state. Each
 * recomposition checks that state, calls s() on the navigation controller when it holds a
 * ReadyState, and clears it to null. Clicking the dismiss control sends DismissToolTipEvent to the
 * same view model, and the control's error flag comes from errorState.
 */
package app.profile.tooltips

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.e_2
import app.feature.state.FeatureState
import app.feature.state.FeatureViewModel
import app.ui.modifier.sheetLayout
import app.ui.modifier.sheetStyle
import app.theme.AppDimens
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun MyProfileTooltipBottomSheet(
    navController: e_2
) {
    val viewModel = koinViewModel<FeatureViewModel>()
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    viewModel.loadingState.collectAsState()
    val isError by viewModel.errorState.collectAsState()
    // Holds the latest state from observeItems(); null means nothing is waiting to be handled.
    var showBottomSheet = remember { mutableStateOf<FeatureState?>(null) }

    // Collects the view model's feature states into showBottomSheet
    LaunchedEffect("") {
        // Launched in the remembered scope, so collection stops when this composable leaves
        // composition.
        coroutineScope.launch {
            viewModel.observeItems()
                .collect {
                    showBottomSheet.value = it
                }
        }
    }
    BoxWithConstraints(
        modifier = Modifier
            .sheetStyle()
            .sheetLayout()
            .padding(bottom = AppDimens.bottomPadding)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            item {
                DismissModalContent(
                    onClick = {
                        viewModel.onTriggerEvent(DismissToolTipEvent)
                    },
                    isError = isError.isError
                )
            }
        }
    }

    // Resetting to null makes each emitted state act once: a ReadyState triggers s() a single
    // time, and any other state is just cleared.
    if (showBottomSheet.value != null) {
        if (showBottomSheet.value is FeatureState.ReadyState) {
            navController.s()
        }
        showBottomSheet.value = null
    }
}
