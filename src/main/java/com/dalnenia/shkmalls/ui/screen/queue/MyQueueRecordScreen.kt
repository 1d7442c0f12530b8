/*
 * Shows the user's queue records as a scrolling list of cards, with data supplied by a view model
 * obtained from Koin. The list and the loading flag are read as Compose state. Error and
 * navigation events are copied into local state so they can be acted on once and then cleared. The
 * system back button and the nav bar's exit action both send Back to the view model. The screen
 * pops the back stack only when Back comes back out through the navigate flow.
 */
package com.dalnenia.shkmalls.ui.screen.queue

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.viewmodel.queueing.MyQueueRecordViewModel
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.component.queue.record.MyQueueRecordCard
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.theme.Dimens
import androidx.compose.ui.unit.dp

@Composable
fun MyQueueRecordScreen(navController: NavController) {
    // koinViewModel returns the view model for the current ViewModelStoreOwner, so the same
    // instance and its flows survive recomposition.
    val viewModel: MyQueueRecordViewModel = koinViewModel()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // nav bar elevation is shown once the list has been scrolled
    val showBack = remember {
        // derivedStateOf makes readers recompose only when the boolean flips, not on every
        // scrolled pixel. For example, scrolling item 0 from offset 0 to 40 flips false to true
        // once, and further scrolling changes nothing until the list returns to the top.
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
    }
    val queueRecordList = viewModel.queueRecordList.collectAsState()
    val loading = viewModel.loading.collectAsState()
    // The overlay is on only for LoadingShow, and every other loading value hides it.
    val showLoading = remember { derivedStateOf { loading.value == MyQueueRecordViewModel.MyQueueRecordLoading.LoadingShow } }
    // Null means no pending error. The dialog below sets it back to null on dismiss, so a later
    // emission shows the dialog again.
    val error = remember { mutableStateOf<MyQueueRecordViewModel.MyQueueRecordError?>(null) }
    // Null means no pending navigation. The value is consumed and reset at the end of the content
    // block.
    val navigate = remember { mutableStateOf<MyQueueRecordViewModel.MyQueueRecordNavigation?>(null) }

    // Keyed on Unit, so the two collectors start once when the screen enters composition. They run
    // in rememberCoroutineScope, which is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.error.collect {
                error.value = it
            }
        }
        coroutineScope.launch {
            viewModel.navigate.collect {
                navigate.value = it
            }
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    //lifecycle event listener
    DisposableEffect(Unit) {
        // Only ON_RESUME is forwarded. This covers the first resume after the screen appears as
        // well as returns from the background.
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.onLifecycleAction(LifecycleAction.Resume)
            }
        }
        lifecycle.addObserver(lifecycleObserver)
        // Removing the observer stops resume calls into the view model after this screen has left
        // composition.
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }

    //back btn
    BackHandler(onBack = remember(viewModel) { { viewModel.navigate(MyQueueRecordViewModel.MyQueueRecordNavigation.Back) } })

    Scaffold(
        modifier = Modifier.fillScreenInsetSafe(),
        topBar = {
            ExitActionNavBar(
                title = stringResource(R.string.queue_record_title),
                onClickAction = remember(viewModel) { { viewModel.navigate(MyQueueRecordViewModel.MyQueueRecordNavigation.Back) } },
                elevation = if (showBack.value) Dimens.CardElevation else 0.dp,
            )
        },
        content = { paddingValues ->
            FullPageBlockLoadingBox(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                isLoading = { showLoading.value },
                onClickAction = {},
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                    ,
                    state = listState,
                    contentPadding = PaddingValues(
                        horizontal = Dimens.spacing,
                        vertical = Dimens.verticalPadding,
                    ),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
                ) {
                    // orEmpty turns a null list into zero cards, so nothing is drawn until data
                    // arrives.
                    itemsIndexed(queueRecordList.value.orEmpty()){ index, item ->
                        MyQueueRecordCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultShadow(),
                            brandLogoUrl = item.brandLogoUrl,
                            shopName = item.shopName,
                            location = item.mallName,
                            shopNo = item.shopNumber,
                            currentCall = item.currentCall,
                            ticketNumber = item.ticketNumber,
                            ticketTime = item.collectTime,
                            pax = item.pax.toString(),
                            remark = item.remark,
                        )
                    }
                }
            }
            //alert dialog
            when (error.value) {
                is MyQueueRecordViewModel.MyQueueRecordError.Error -> {
                    // The dialog stays up while error holds an Error value, and onDismiss clears
                    // it.
                    ErrorAlertDialog(
                        title = stringResource(R.string.queue_record_error_load_pref),
                        confirmButtonTitle = stringResource(R.string.queue_record_error_btn),
                        onDismiss = { error.value = null },
                    )
                }
                null -> {}
            }
            //navigate
            navigate.value?.let {
                // This runs during composition. Back is the only navigation value handled, and it
                // pops one destination off the NavController.
                when (it) {
                    MyQueueRecordViewModel.MyQueueRecordNavigation.Back ->
                        navController.popBackStack()
                }
                //reset navigation
                navigate.value = null
            }
        }
    )
}
