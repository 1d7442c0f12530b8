/*
 * Shows a mall directory search sheet that takes 80% of the available height, with a query field,
 * search history, a paged shop list, and error or empty-result views, all driven by
 * MallDirectorySearchViewModel. On first composition it starts collectors that copy the view
 * model's error and navigation events and the user's tier into local state, then asks the view
 * model to fetch the shops for mallId. When the list's last item comes into view, another page is
 * requested. The body shown depends first on the error state, then on the no-result flag, the
 * query, the history and the two loading flags. Navigation values are acted on during composition
 * and then cleared.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.ShopDetailScreenNavDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.search.MallDirectorySearchViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.search.MallDirectorySearchViewModel.MallDirectorySearchInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.extensions.isLastItemVisible
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.mall.directory.SearchHistoryFlowRow
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun NorroNiaSearchBottomSheet(mallId: Int, navController: NavController) {
    val viewModel: MallDirectorySearchViewModel = koinViewModel()
    // The query lives only in this composable. The text field and the history row both get this
    // same MutableState through their handlers, and it also decides whether history is shown
    // instead of the list.
    val query: MutableState<String> = remember {
        mutableStateOf("")
    }
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val focusManager = LocalFocusManager.current
    val filteredShopList = viewModel.filteredShopList.collectAsState()
    val isNoResult = viewModel.isNoResult.collectAsState()
    val searchHistoryList = viewModel.searchHistoryList.collectAsState()
    val loading = viewModel.loading.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val errorState = remember { mutableStateOf<Output.Error?>(null) }
    // Holds the latest navigation event from the view model until the end of the
    // BoxWithConstraints body sets it back to null.
    val navigationState = remember { mutableStateOf<MallDirectorySearchViewModel.MallDirectorySearchNavigation?>(null) }

    // Starts false and becomes true only when the user flow emits a user whose displayTier is VIP;
    // a null user gives false. The value is passed into every shop row of the list.
    val isVip = remember {
        mutableStateOf<Boolean>(false)
    }

    // derivedStateOf turns the loading value into a boolean, so readers recompose only when the
    // boolean flips. The next line does the same for the load-more value.
    val loadingState = remember { derivedStateOf { loading.value == MallDirectorySearchViewModel.MallDirectorySearchLoading.LoadingShow } }
    val loadMoreState = remember { derivedStateOf { loading.value == MallDirectorySearchViewModel.MallDirectorySearchLoading.LoadMoreLoadingShow } }
    // True while isLastItemVisible reports the list's last item on screen; it changes as the user
    // scrolls listState.
    val loadMoreFlag =
        remember { derivedStateOf { listState.isLastItemVisible() } }

    // Initialize states and create initial input
    LaunchedEffect(Unit) {
        // These collectors run in the remembered scope, not the effect's own scope, so they keep
        // going until the sheet leaves composition. The effect itself ends right after sending
        // Fetch.
        coroutineScope.launch {
            viewModel.error.collect { error ->
                errorState.value = error
            }
        }
        coroutineScope.launch {
            viewModel.navigate.collect {
                navigationState.value = it
            }
        }
        coroutineScope.launch {
            UserHelper.userViewModel.user.collect {
                // Any user emission recomputes the flag, so a tier change while the sheet is open
                // updates the rows.
                isVip.value = it?.displayTier == MemberTier.VIP
            }
        }
        // The initial fetch is sent once per entry into composition, because the effect is keyed
        // on Unit.
        viewModel.createInput(MallDirectorySearchInput.Fetch(mallId))
    }

    // Keyed on the flag, the effect restarts only when the flag changes. LoadMore is therefore
    // sent once per false-to-true flip: scrolling to the end sends one request, and staying there
    // sends no more until the user scrolls away and back.
    LaunchedEffect(loadMoreFlag.value) {
        // Blocks a second page request while one is running. The check happens only at the flip,
        // so if the last item appears during a load-more, no request follows until the flag flips
        // again.
        if (loadMoreFlag.value && !loadMoreState.value) {
            viewModel.createInput(MallDirectorySearchInput.LoadMore)
        }
    }

    // A click on any empty area of the sheet clears focus from the text field.
    BoxWithConstraints(modifier = Modifier
        .systemBarsPadding()
        .clipToBounds()
        .clickable {
            focusManager.clearFocus()
        }
    ) {
        // 80% of the available height, in pixels
        val height = constraints.maxHeight * 0.8f
        Column(modifier = Modifier
            .fillMaxWidth()
            .height(with(LocalDensity.current) { height.toDp() }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Image(
                painter = painterResource(id = R.drawable.close_button),
                contentDescription = "close_button",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.ContentPadding,
                        top = Dimens.SectionSpacing,
                        end = Dimens.ContentPadding,
                        bottom = Dimens.ContentPadding
                    )
                    .wrapContentSize(Alignment.TopEnd).
                    clickable {
                        // Close is sent to the view model rather than popping here; the navigation
                        // branch below pops the back stack when a Close value reaches
                        // navigationState.
                        viewModel.navigate(MallDirectorySearchViewModel.MallDirectorySearchNavigation.Close)
                    }
            )

            H2Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.ContentPadding),
                text = stringResource(id = R.string.mall_directory_filter_title)
            )

            Spacer(modifier = Modifier.size(Dimens.SectionSpacing))
            // A non-null error replaces the search box, history and list entirely. Error types
            // other than the two handled here render nothing below the title.
            when (errorState.value) {
                is Output.Error.GeneralError -> {
                    // An explicit cast is needed because State.value is an open property, so
                    // Kotlin cannot smart-cast it after the is check.
                    val errorItem = errorState.value as Output.Error.GeneralError
                    GeneralErrorBottomSheetBox(
                        modifier = Modifier.fillMaxWidth(),
                        items = errorItem.errorCode,
                        title = errorItem.traceId,
                        message = errorItem.message
                    )
                }

                is Output.Error.NetworkError -> {
                    val errorItem = errorState.value as Output.Error.NetworkError
                    NetworkErrorBottomSheetBox(
                        modifier = Modifier.fillMaxWidth(), message = errorItem.message
                    )
                }

                null -> {
                    /*Retain Search Box*/
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.ContentPadding)
                            .background(AppColors.Highlight, RoundedCornerShape(50))
                            .padding(
                                horizontal = Dimens.ContentPadding,
                                vertical = Dimens.AppSpacing,
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The Search key only clears focus; every query change goes through the
                        // handler, which also gets the shared query state.
                        BasicTextField(modifier = Modifier
                            .weight(1f),
                            keyboardActions = KeyboardActions(onSearch = {
                                focusManager.clearFocus()
                            }),
                            singleLine = true,
                            value = query.value, onValueChange = MallDirectorySearchQueryHandler(viewModel, query, 0),
                            decorationBox = { innerTextField ->
                                innerTextField()
                            })
                        Image(
                            painter = painterResource(id = R.drawable.search),
                            contentDescription = ""
                        )
                    }
                    Spacer(modifier = Modifier.size(Dimens.AppSpacing))
                    // Branch order sets priority. With no loading flag set, the empty-result view
                    // wins when isNoResult is true. Otherwise, an empty query with, for example,
                    // three history entries shows history. Any typed text, any loading or empty
                    // history falls through to the list.
                    if (isNoResult.value && !loadingState.value && !loadMoreState.value) {
                        Column(
                            Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(modifier = Modifier.size(40.dp))
                            Image(
                                painter = painterResource(id = R.drawable.mall_svip),
                                contentDescription = ""
                            )

                            Spacer(
                                modifier = Modifier.size((Dimens.AppSpacing + Dimens.SmallSpacing))
                            )

                            H2Text(
                                text = stringResource(id = R.string.mall_directory_filter_vip_header)
                            )

                            Spacer(modifier = Modifier.size(Dimens.ContentPadding))

                            Body2Text(
                                text = stringResource(id = R.string.mall_directory_filter_vip_message)
                            )
                        }
                    } else if (query.value.isEmpty() && searchHistoryList.value.isNotEmpty() && !loadingState.value && !loadMoreState.value
                    ) {
                        // Tapping a history entry reuses the same handler type as the text field,
                        // with 1 instead of 0 as its last argument, and writes into the same query
                        // state. Clear sends ClearAllHistory to the view model.
                        SearchHistoryFlowRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = Dimens.ContentPadding, vertical = Dimens.ContentPadding
                                ),
                            searchQuery = searchHistoryList.value,
                            onClickQuery = MallDirectorySearchQueryHandler(viewModel, query, 1),
                            onClickClear = {
                                viewModel.createInput(MallDirectorySearchInput.ClearAllHistory)
                            })
                    } else {
                        // The list shares listState with loadMoreFlag, so scrolling this list is
                        // what triggers paging.
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            state = listState,
                        ) {
                            // The list is read once into a local value, so the count and every row
                            // lambda use the same snapshot during this composition.
                            val shops = filteredShopList.value
                            items(shops.size, contentType = ItemsIndexedContentType(shops), itemContent = { index -> ItemsIndexedShopItem(shops, viewModel, isVip, filteredShopList)(this, index) })
                            // The loading row is skipped only when neither loading flag is set.
                            if (loadingState.value || loadMoreState.value) item(content = ComposableSingletons.itemLambda)
                        }
                    }
                }

                else -> {
                }
            }
        }

        // Navigation runs inside composition. Clearing the value right after means each event is
        // acted on in one pass only, and the next recomposition sees null.
        if (navigationState.value != null) {
            when (navigationState.value) {
                MallDirectorySearchViewModel.MallDirectorySearchNavigation.Close -> {
                    navController.popBackStack()
                }

                is MallDirectorySearchViewModel.MallDirectorySearchNavigation.ShopDetail -> {
                    // The shop id from the ShopDetail event is turned into the detail route.
                    val structure = (navigationState.value as MallDirectorySearchViewModel.MallDirectorySearchNavigation.ShopDetail).shopId
                    val destination = ShopDetailScreenNavDestination.createRoute(structure)
                    // The options block runs before the navigation, so the current top entry is
                    // popped first and the shop detail is pushed in its place.
                    navController.navigate(destination) { navController.popBackStack() }
                }

                is MallDirectorySearchViewModel.MallDirectorySearchNavigation.Queue -> {
                    // Queue is handled the same way as Close, by popping the back stack; its
                    // contents are not read here.
                    navController.popBackStack()
                }

                null -> {

                }
            }
        }
        // Consume the pending navigation event
        navigationState.value = null
    }
}
