/*
 * Shows the user's receipt statuses as a list of cards, driven by the list and loading flags of a
 * Koin-provided view model. On first composition it sends a Fetch input and starts collectors that
 * copy error and navigation events into local state. Reaching the list's end sends LoadMore. An
 * error draws a full-page box, and a Back event pops the back stack. A true value under
 * "isUploadReceiptSuccess" in the current entry's saved state handle opens the upload result
 * screen once per success.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.receipt

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.receiptstatus.MyReceiptListViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.receiptstatus.MyReceiptListViewModelImpl
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.myProfile.receiptStatus.ReceiptStatusCard
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import app.theme.Dimens
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun MyReceiptStatusScreen(
    navController: NavController
) {
    // Every input is sent by casting this to MyReceiptListViewModelImpl and calling createInput,
    // so the bound view model must be that class.
    val viewModel = koinViewModel<MyReceiptListViewModel>()
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val receiptStatusListData by viewModel.receiptStatusList.collectAsState()
    var error by remember { mutableStateOf<Output.Error?>(null) }
    var navigation by remember { mutableStateOf<MyReceiptListViewModel.MyReceiptListNavigation?>(null) }
    val pageLoading by viewModel.pageLoading.collectAsState()
    val moreLoading by viewModel.moreLoading.collectAsState()
    // The back button appears only after scrolling past the first item. For example, index 0 hides
    // it and index 1 shows it.
    val showBack by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // true once the last item of the list is visible
    val listScrollEnabled by remember {
        derivedStateOf {
            // For example, with 10 receipts this turns true once the last visible index reaches 9.
            // With a null or empty list the size is 0, so it stays false.
            val size = receiptStatusListData?.size ?: 0
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            size > 0 && lastVisibleIndex >= size - 1
        }
    }
    // Kept across configuration changes. It gates the navigation below so that one success value
    // opens the result screen only once.
    var isUploadSuccess by rememberSaveable { mutableStateOf(true) }

    fun refresh() = scope.launch {
        (viewModel as MyReceiptListViewModelImpl).createInput(MyReceiptListViewModel.MyReceiptListInput.Fetch)
    }

    // Keyed on Unit, so this runs each time the screen enters composition. The collectors live in
    // the remembered scope and stop when the screen leaves.
    LaunchedEffect(Unit) {
        scope.launch {
            refresh()
        }
        scope.launch {
            viewModel.error.collect { error = it }
        }
        scope.launch {
            viewModel.navigate.collect {
                navigation = it
            }
        }
    }

    //load more detection
    LaunchedEffect(listScrollEnabled) {
        // This restarts only when the end-of-list flag changes, so staying at the end sends one
        // LoadMore. Another needs the flag to drop, for example when new items lengthen the list,
        // and then rise again. moreLoading is read when the effect starts.
        if (listScrollEnabled && !moreLoading) {
            (viewModel as MyReceiptListViewModelImpl).createInput(MyReceiptListViewModel.MyReceiptListInput.LoadMore)
        }
    }

    Scaffold(
        modifier = Modifier.fillScreenInsetSafe(),
        topBar = {
            BackNavBar(
                title = stringResource(id = R.string.hamburger_my_receipt_status),
                elevation = 0.dp,
                showBackButton = showBack,
                onNavigationAction = {
                    (viewModel as MyReceiptListViewModelImpl).createInput(MyReceiptListViewModel.MyReceiptListInput.ClickBack)
                }
            )
        },
        bottomBar = {

        }
    ) {
        LazyColumn(
            state = listState,
            verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
            contentPadding = PaddingValues(
                horizontal = Dimens.horizontalPadding,
                vertical = Dimens.spacing
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(it)
        ) {
            // A null list renders no items.
            receiptStatusListData?.let {
                //content
                items(it) { receiptStatusData ->
                    ReceiptStatusCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultShadow(),
                        receiptStatus = receiptStatusData
                    )
                }
            }
        }
        //error
        error?.let { e ->
            when(e) {
                is Output.Error.GeneralError -> {
                    // The error code fills the box's items and the trace ID its title.
                    GeneralErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        items = e.errorCode,
                        title = e.traceId,
                        message = e.message
                    )
                }
                is Output.Error.NetworkError -> {
                    NetworkErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        message = e.message
                    )
                }
                else -> {}
            }
        }

        //navigation
        if (navigation != null) {
            // This runs during composition. Resetting to null afterwards stops the pop from
            // repeating on the next recomposition.
            when(navigation) {
                MyReceiptListViewModel.MyReceiptListNavigation.Back -> {
                    navController.popBackStack()
                }
                null -> {}
            }
            navigation = null
        }
    }

    //upload result handed back through the saved state handle
    val currentBackStackEntry = navController.currentBackStackEntryAsState()
    // This is read on recomposition, for example after returning to this entry. An absent or null
    // value counts as not successful.
    val isUploadSuccessState = currentBackStackEntry.value?.savedStateHandle?.get<Boolean?>("isUploadReceiptSuccess")
    // The flag is raised again once the result is cleared, so each later success opens the
    // result screen too.
    if (isUploadSuccessState == true && isUploadSuccess) {
        // Clearing the key stops the same result from triggering again.
        currentBackStackEntry.value?.savedStateHandle?.set("isUploadReceiptSuccess", null)
        isUploadSuccess = false
        val gson = a
        // Two path segments, each a serialized null passed through Uri.encode so it stays a single
        // segment.
        navController.navigate(
            "UploadReceiptResultNormalScreen/" + Uri.encode(gson.toJson(null as Any?)) + "/" +
                Uri.encode(gson.toJson(null as Any?))
        )
    } else if (isUploadSuccessState != true) {
        // Any value other than true re-arms the flag.
        isUploadSuccess = true
    }
}
