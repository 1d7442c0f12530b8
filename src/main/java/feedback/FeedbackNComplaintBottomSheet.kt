/*
 * Shows a bottom sheet that lists feedback types and passes each tap, on a type or on the close
 * icon, to the Koin-provided FeedbackViewModel. The sheet reacts to the view model only through
 * its uiEvents flow. Each event is copied into a state holder, and a later block in composition
 * either opens an in-app web page for OpenUrl or calls onBack for Close, then clears the holder.
 * The sheet's height is capped at half the screen, and it is padded to stay above the navigation
 * bar and the keyboard.
 */
package feedback

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.utils.UrlRouter
import components.BodyText
import components.TitleText
import kotlinx.coroutines.launch
import app.config3.FeedbackType
import org.koin.androidx.compose.koinViewModel
import theme.Dimens
import util.findActivity
import viewmodel.FeedbackViewModel
import widgets.HorizontalLine

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun FeedbackNComplaintBottomSheet(
    navController: NavController,
    types: List<FeedbackType>,
    onBack: () -> Unit,
) {
    val supportViewModel: FeedbackViewModel = koinViewModel()
    // Holds at most one pending event, so a newer event overwrites one that has not been handled
    // yet.
    val showUrlForInAppView = remember { mutableStateOf<FeedbackViewModel.UiEvent?>(null) }
    val scope = rememberCoroutineScope()
    // Half the screen height in dp. For example, an 800dp tall screen gives a 400dp cap, which
    // heightIn applies below.
    val defaultHeightDp = LocalConfiguration.current.screenHeightDp * 0.5f
    val host = LocalContext.current.findActivity()

    // Keep the latest view model event so it is handled in composition below
    LaunchedEffect("") {
        scope.launch {
            supportViewModel.uiEvents.collect { event ->
                showUrlForInAppView.value = event
            }
        }
    }

    BoxWithConstraints(
        modifier = Modifier
            .navigationBarsPadding()
            .heightIn(max = defaultHeightDp.dp)
            .imePadding(),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding)) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = Dimens.contentPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            ) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Spacer(Modifier.weight(1f))
                    Image(
                        painter = painterResource(R.drawable.ic_close_in_white_rounded_bg),
                        contentDescription = "close_button",
                        modifier = Modifier
                            .padding(vertical = Dimens.itemSpacing)
                            .clickable { supportViewModel.onCloseClick() },
                    )
                }
                TitleText(
                    text = stringResource(R.string.select_feedback_n_complaint),
                )
            }
            Spacer(Modifier.height(Dimens.sectionSpacing))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
            ) {
                // Draws one clickable row and a divider for each entry, in list order. An empty
                // list shows only the title and the close icon.
                types.forEachIndexed { _, item ->
                    val name = when (item) {
                        FeedbackType.Complaint -> stringResource(2131953329)
                        FeedbackType.Feedback -> stringResource(2131953328)
                    }
                    BodyText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The tap only reports the selected type. Any page to open reaches
                                // this sheet later as an OpenUrl event.
                                supportViewModel.onTypeSelected(item)
                            },
                        text = name,
                    )
                    HorizontalLine(
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            Spacer(Modifier.height(30.dp))
        }
    }

    // Handle a pending event once, then clear it
    if (showUrlForInAppView.value != null) {
        when (val event = showUrlForInAppView.value) {
            is FeedbackViewModel.UiEvent.OpenUrl -> {
                // Opens the event's URL under the shared feedback title, passing navController and
                // the hosting activity found from the current context.
                UrlRouter.openUrlInAppWebPage(
                    stringResource(R.string.feedback_and_complaint),
                    event.url,
                    false,
                    navController,
                    host,
                    null,
                )
            }

            FeedbackViewModel.UiEvent.Close -> {
                onBack()
            }

            null -> Unit
        }
        // Clearing the holder makes the next recomposition skip this block, so each event leads to
        // one navigation or one onBack call.
        showUrlForInAppView.value = null
    }
}
