/*
 * Shows the inbox as a paged list of messages from InboxLandingViewModel, with an empty-state
 * placeholder, a full-page loader and full-page error views. The view model's list, loading flags
 * and error stream become Compose state. User actions go back to it as InboxLandingEvent values
 * through createInput. It answers through navigateTo, which this screen turns into a detail-route
 * navigation or a return to the host fragment. Paging is driven by scroll position: when the last
 * loaded row becomes visible, a LoadMore event is sent unless a load is already running.
 */
package com.dalnenia.shkmalls.ui.screen.inbox

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.inbox.InboxLandingViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.inbox.InboxContentView
import com.dalnenia.shkmalls.ui.component.inbox.MessageDeletionButton
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import app.theme.AppColors
import app.theme.Dimens
import kotlinx.coroutines.launch
import mapper.toInBoxMessageDetail
import org.koin.androidx.compose.koinViewModel

@Composable
fun InboxLandingScreen(
    navController: NavController,
) {

    // Id of the one message whose delete menu is open, or null when none is. Because only one id
    // is stored, opening another row's menu makes the previous row render closed.
    var selectedMessageId: Int? by remember { mutableStateOf(null) }
    val viewModel: InboxLandingViewModel = koinViewModel()
    val notificationList by viewModel.notificationList.collectAsState()
    val reservedState = remember { mutableStateOf<Any?>(null) }
    var error:Output.Error? by remember { mutableStateOf(null) }

    val listState = rememberLazyListState()
    // True once the last loaded message is visible, so the next page can be requested
    val listScrollEnabled by remember {
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // For example, with 10 messages the flag turns true once row index 9 is laid out. When
            // the list is null or empty the LazyColumn is not composed, so visibleItemsInfo is
            // empty and the flag stays false.
            lastVisibleItem != null && lastVisibleItem.index >= (notificationList?.size ?: 0) - 1
        }
    }
    val pageLoading by viewModel.pageLoading.collectAsState()
    val moreLoading by viewModel.moreLoading.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    // The constant key means these collectors start once when the screen enters composition and
    // are not restarted on recomposition.
    LaunchedEffect("") {
        launch {
        viewModel
            .navigateTo
            .collect {
                when (it) {
                    is InboxLandingViewModel.InboxLandingNavigation.InboxDetail -> {
                        // The raw message is mapped to its detail form and URL-encoded with
                        // Uri.encode before it is appended to the route. This keeps characters in
                        // the message from breaking the route string.
                        navController.navigate(
                            "InboxMessageDetailScreen/" +
                                Uri.encode(a.toJson(it.inboxMessage.toInBoxMessageDetail()))
                        )
                    }

                    // Leaves the inbox by returning to the host fragment, passing a flag in the
                    // extras bundle that the receiving side can read.
                    InboxLandingViewModel.InboxLandingNavigation.Back -> {
                        FragmentNavigator.navigateToMain(
                            fragment = FragmentTag.Host(),
                            extras = bundleOf(
                                "INBOX_LANDING_SCREEN_DISMISS_CALLBACK" to true
                            )
                        )
                    }

                    // navigateTo can emit null, and that value is ignored.
                    null -> {}
                }
            }
        }
        // Each emitted error replaces the local error state, which selects the overlay drawn at
        // the bottom of the Scaffold content.
        coroutineScope.launch {
            viewModel.error.collect {
                error = it
            }
        }

    }

    // Keyed on the derived flag, so the effect runs only when it changes. While the user stays at
    // the bottom, it does not fire again until the flag flips to false and back to true.
    // moreLoading is read at the moment the effect starts, which prevents a second LoadMore while
    // one is in flight.
    LaunchedEffect(listScrollEnabled) {
        if (listScrollEnabled && !moreLoading) {
            viewModel.createInput(InboxLandingViewModel.InboxLandingEvent.LoadMore)
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.White),
                contentAlignment = Alignment.TopStart
            ) {
                // The back arrow and the Close text below both send the same Back event, so both
                // exits go through navigateTo.
                BackNavBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.inbox),
                    onNavigationAction = { viewModel.createInput(InboxLandingViewModel.InboxLandingEvent.Back) }
                )
                // Placed in the same Box as the nav bar and aligned to its end, so it overlays the
                // right side of the bar instead of taking its own row.
                H3Text(
                    modifier = Modifier.Companion
                        .padding(end = Dimens.screenPadding)
                        .height(IntrinsicSize.Max)
                        .align(Alignment.CenterEnd)
                        .clickable {
                            viewModel.createInput(InboxLandingViewModel.InboxLandingEvent.Back)
                        },
                    color = AppColors.Primary,
                    text = stringResource(R.string.close)
                )
            }
        }
    ){ paddings ->
        FullPageBlockLoadingBox(
            modifier = Modifier
                .fillMaxSize(),
            isLoading = { pageLoading },
            onClickAction = {},
        ){
            // Null and empty lists both show the placeholder. The scaffold paddings are applied
            // only to the list branch below.
            if (notificationList.isNullOrEmpty()){
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens.screenPadding
                        ),
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    Spacer(
                        modifier = Modifier
                            .size(Dimens.spacerSize)
                    )
                    Image(
                        painter = painterResource(R.drawable.img_no_inbox_message),
                        contentDescription = "no inbox message logo"
                    )
                    H2Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(R.string.no_inbox_message),
                        textAlign = TextAlign.Center,
                    )
                }
            }else{
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddings),
                    state = listState,
                    contentPadding = PaddingValues(
                        top = Dimens.AppSpacing,
                    )
                ){
                    // Each row is a Box that stacks the deletion button under the message content,
                    // followed by a divider.
                    items(notificationList.orEmpty()) { inboxMessage ->
                        inboxMessage.apply {
                            // The mapping runs on every recomposition of the row. Its id is used
                            // both for deletion and for the open-menu comparison.
                            val inboxMessageDetail = this.toInBoxMessageDetail()
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(),
                            ) {
                                // matchParentSize gives the button the row's bounds without
                                // affecting the row's measured size. Because it is drawn first,
                                // the content view sits on top of it.
                                MessageDeletionButton(
                                    modifier = Modifier
                                        .matchParentSize(),
                                    inputCallback = {
                                        viewModel.createInput(
                                            InboxLandingViewModel.InboxLandingEvent.DeleteMessage(inboxMessageDetail.id)
                                        )
                                    }
                                )
                                // inputCallback passes the original message (this@apply), not the
                                // mapped detail. The view model therefore receives the same type
                                // that notificationList holds.
                                InboxContentView(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    open = selectedMessageId == inboxMessageDetail.id,
                                    inboxMessage = inboxMessageDetail,
                                    inputCallback = {
                                        viewModel.createInput(
                                            InboxLandingViewModel.InboxLandingEvent.ClickInboxMessage(this@apply)
                                        )
                                    },
                                    openDeleteMenu = { selectedMessageId = inboxMessageDetail.id },
                                    closeDeleteMenu = { selectedMessageId = null }
                                )
                            }
                        }
                        GenericDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Dimens.screenPadding)
                        )
                    }
                }
            }
        }
        // Binding the state to a local val allows the smart cast to the error subtypes. The
        // overlay is emitted after the loading box, so it draws over the list.
        when (val error = error) {
            is Output.Error.NetworkError -> {
                NetworkErrorFullPageBox(
                    modifier = Modifier
                    .fillMaxSize(),
                    message = error.message
                )
            }

            is Output.Error.GeneralError -> {
                // Fields are passed through as they are: errorCode as items and traceId as title.
                GeneralErrorFullPageBox(
                    modifier = Modifier
                        .fillMaxSize(),
                    items = error.errorCode,
                    title = error.traceId,
                    message = error.message
                )
            }

            else->{}
        }
    }
}
