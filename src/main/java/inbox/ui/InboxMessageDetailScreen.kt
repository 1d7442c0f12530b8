/*
 * Shows one inbox message's title, body and creation time in a scaffold, with a "view more" button
 * only when the message has a non-empty deep link. Back and button clicks go to the
 * DeepLinkViewModel. Its effects flow is collected into local state, and a second LaunchedEffect
 * keyed on that state reacts to each effect and then clears it back to null.
 */
package inbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.inbox.DeepLinkViewModel
import app.settings.ui.showText
import app.settings.ui.showTextStyleUpper
import app.settings.ui.showTextWithStyleAndSpacing
import app.theme.AppDimens
import app.ui.base.LoadingTextButton
import app.ui.base.topAppBarWithNavigationAction
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun InboxMessageDetailScreen(
    navController: NavController,
    detail: InBoxMessageDetail
) {
    // The view model comes from Koin, so it is scoped to the current navigation entry rather than
    // being created by this composable.
    val viewModel: DeepLinkViewModel = koinViewModel()
    // Holds the latest emitted effect, where null means nothing is pending; each assignment
    // changes the key of the handler below and restarts it.
    var effect by remember { mutableStateOf<DeepLinkViewModel.DeepLinkEffect?>(null) }
    val scope = rememberCoroutineScope()

    // Collect effects in the composition scope so that collection outlives effect restarts
    LaunchedEffect("") {
        // The key never changes, so the collector is launched only once while the screen is
        // composed, and it is cancelled with the scope when the screen leaves composition.
        scope.launch {
            viewModel.effects.collect { effect = it }
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            topAppBarWithNavigationAction(
                title = stringResource(id = R.string.inbox),
                onBackClick = viewModel::onBackClick
            )
        },
        bottomBar = {
            if (detail.deepLink.isNotEmpty()) {
                // The click passes the whole detail, not just its link, to the view model.
                LoadingTextButton(
                    text = stringResource(id = R.string.view_more),
                    onClick = { viewModel.onOpenDeepLink(detail) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppDimens.screenPadding)
                )
            }
        }
    ) {
        // The Scaffold's inner padding keeps the text clear of both bars, and side and top spacing
        // is added on top of it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(
                    start = AppDimens.screenPadding,
                    top = AppDimens.itemSpacing,
                    end = AppDimens.screenPadding
                ),
            verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            showTextStyleUpper(text = detail.title)
            showText(text = detail.body)
            showTextWithStyleAndSpacing(text = detail.createTime)
        }
    }

    // This runs as a side effect keyed on the pending effect, so each new effect is handled once
    // the composition that sees its assignment is applied.
    LaunchedEffect(effect) {
        effect?.let {
            when (it) {
                // Empty takes the user back up the navigation stack.
                DeepLinkViewModel.DeepLinkEffect.Empty -> {
                    navController.navigateUp()
                }
            }
            // Resetting to null lets a second identical Empty count as a change of key: without
            // it, Empty followed by Empty would never restart this handler.
            effect = null
        }
    }

}
