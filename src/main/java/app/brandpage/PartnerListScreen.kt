/*
 * Shows a scrollable partner list for a Koin-provided PartnerDetailState. A one-shot effect starts
 * collectors that write the latest Event2 into error state and queue each Intent2. Composition
 * then drains that queue, either popping back or opening a partner detail route.
 */
package app.brandpage

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import app.R
import app.partner.PartnerDetailState
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.base.ErrorBox
import app.ui.base.FillModifiers
import app.ui.base.topAppBarWithNavigationAction
import app.ui.base.withEmptyGraphicsLayer
import org.koin.androidx.compose.koinViewModel

@Composable
fun PartnerListScreen(
    navController: NavController,
) {
    // Fails fast when no ViewModelStoreOwner is in the composition, instead of passing null to
    // Koin.
    val vm: PartnerDetailState = koinViewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
    )
    val lazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Derived so readers recompose only when the flag flips; it is true once the list is scrolled
    // off the top, e.g. index 0 with offset 12.
    val topBarStartReturn by remember {
        derivedStateOf { lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 0 }
    }
    // Here state holds the effects() values that go to partnerItems, while event holds uiState.
    val state by vm.effects().collectAsState()
    val event by vm.uiState.collectAsState()
    val currentEvent by remember { derivedStateOf { event } }

    // Holds the latest Event2 from vm.state(); only ErrorState shows the ErrorBox, and any other
    // value hides it.
    var errorState: PartnerDetailState.Event2? by remember { mutableStateOf(null) }
    // Snapshot-aware queue, so intents arriving from the collector coroutine trigger recomposition
    // and are handled in order.
    val pendingNavigations = remember { mutableStateListOf<PartnerDetailState.Intent2>() }

    // Starts the collectors once; they run in the remembered scope and are cancelled when the
    // screen leaves composition.
    LaunchedEffect(Unit) {
        PartnerListEffectJob(scope, vm, { errorState = it }, { pendingNavigations.add(it) })
    }

    Scaffold(
        modifier = FillModifiers.screen(Modifier).withEmptyGraphicsLayer().fillMaxSize(),
        topBar = {
            topAppBarWithNavigationAction(
                title = stringResource(R.string.choose_region),
                topBarStartReturn = topBarStartReturn,
                onTopBarReturnClick = { vm.onBackClick() },
            )
        },
        containerColor = ThemeColors.White
    ) { paddingValues ->
        val padding = PaddingValues(
            horizontal = AppDimens.contentPaddingHorizontal,
            vertical = AppDimens.contentPaddingVertical,
        )
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(paddingValues),
            state = lazyListState,
            contentPadding = padding,
        ) {
            partnerItems(state, vm, currentEvent)
        }
        if (errorState is PartnerDetailState.Event2.ErrorState) ErrorBox(Modifier.fillMaxWidth())
        // Handles queued intents oldest first; e.g. ById with id 7 followed by Start navigates to
        // BrandPartnerDetailScreenNav/7, then pops the back stack.
        while (pendingNavigations.isNotEmpty()) {
            val navigateTo = pendingNavigations.first()
            when (navigateTo) {
                PartnerDetailState.Intent2.Start -> navController.popBackStack()
                is PartnerDetailState.Intent2.ById -> navController.navigate("BrandPartnerDetailScreenNav/" + (navigateTo as PartnerDetailState.Intent2.ById).id)
                else -> {
                    // do nothing
                }
            }
            // Removes the handled head so each intent acts once; the loop ends when the queue is
            // empty.
            pendingNavigations.removeAt(0)
        }
    }
}
