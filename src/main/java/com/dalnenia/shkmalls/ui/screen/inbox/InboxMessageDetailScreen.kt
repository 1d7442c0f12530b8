/*
 * Shows one inbox message (title, body and creation time) in a scrollable column, with a back bar
 * on top and an optional button at the bottom when the message has a deep link. Neither the back
 * action nor the button navigates by itself: each sends an input to a view model obtained from
 * Koin. The view model answers on its navigate flow, which a launched effect copies into local
 * state. On the next recomposition that state is read, Back pops the back stack, and the state is
 * reset to null.
 */
package com.dalnenia.shkmalls.ui.screen.inbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail
import com.dalnenia.shkmalls.share.viewmodel.inbox.InboxDetailViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H2Text
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun InboxMessageDetailScreen(navController: NavController, message: InBoxMessageDetail) {
    // koinViewModel scopes the instance to the current owner, so recompositions reuse the same
    // view model and its navigate flow.
    val viewModel: InboxDetailViewModel = koinViewModel()
    // Holds the latest navigation event until it is handled; null means nothing is pending.
    val navigationState = remember { mutableStateOf<InboxDetailViewModel.InboxDetailNavigation?>(null) }
    val scope = rememberCoroutineScope()
    // The key never changes, so the collector starts once when the screen enters composition
    // rather than on every recomposition.
    LaunchedEffect("") {
        // The collector runs in the remembered scope and is cancelled when the screen leaves
        // composition.
        scope.launch {
            viewModel.navigate.collect {
                // Writing this state triggers a recomposition, which runs the handling block at
                // the end of the function.
                navigationState.value = it
            }
        }
    }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .navigationBarsPadding(),
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(
                        start = Dimens.horizontalPadding,
                        top = Dimens.verticalSpacing,
                        end = Dimens.horizontalPadding
                    )
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(Dimens.verticalSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // The title is cut to one line; the body is not limited and scrolls with the
                // column.
                H2Text(text = message.title, maxLines = 1)
                Body1Text(text = message.body)
                // The creation time is shown as received, with no formatting here.
                CaptionText(text = message.createTime)
            }
        },
        topBar = {
            BackNavBar(
                title = stringResource(R.string.message_detail_title),
                onNavigationAction = {
                    viewModel.createInput(
                        InboxDetailViewModel.InboxDetailInput.Back
                    )
                })
        },
        bottomBar = {
            if(message.deepLink.isNotEmpty()) {
                // Shown only when the message carries a non-empty deep link; its deep link
                // goes to the view model.
                PrimaryLargeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.horizontalPadding),
                    text = stringResource(R.string.my_history_more_info_btn),
                    onClick = {
                        viewModel.createInput(
                            InboxDetailViewModel.InboxDetailInput.ClickDeepLinkAction(message.deepLink)
                        )
                    }
                )
            }
        }
    )

    // Runs during composition, so each event is handled on the recomposition that follows its
    // arrival.
    navigationState.value?.let {
        when(it) {
            // Back is the only navigation case handled here.
            InboxDetailViewModel.InboxDetailNavigation.Back -> {
                navController.popBackStack()
            }
        }
        // Clearing the state keeps later recompositions from popping the back stack again for the
        // same event.
        navigationState.value = null
    }
}
