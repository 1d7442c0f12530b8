/*
 * Renders a bottom sheet with a close icon, a title and one tappable row per feedback target, then
 * turns the view model's navigation events into an in-app browser jump or the caller's back
 * action. Taps never navigate directly. They send events to the view model through createInput,
 * and the sheet collects navigateTo into a local state holder. When that holder is non-null during
 * composition, the matching action runs and the holder is reset, so each event is handled once.
 */
package com.dalnenia.shkmalls.ui.screen.setting.feedbacks

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.config.FeedbackType
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFeedbacksComplaintsViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.utils.WebViewHelper
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.launch

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun FeedbackNComplaintBottomSheet (
    navController: NavController,
    types: List<FeedbackType>,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val viewModel = koinViewModel<SettingFeedbacksComplaintsViewModel>()
    // Holds the latest navigation event from the view model, with null meaning nothing is pending.
    // Because it is Compose state, writing it causes a recomposition that reaches the dispatch
    // block at the end of this function.
    val navigation = remember { mutableStateOf<SettingFeedbacksComplaintsViewModel.SettingFeedbacksComplaintsNavigation?>(null) }
    val coroutineScope = rememberCoroutineScope()

    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Caps the sheet at half the screen height, so an 800.dp screen allows at most 400.dp and
    // longer content is clipped by clipToBounds.
    val maxHeight = screenHeight * 0.5f

    // Resolved on each composition and handed to the web view helper as its context.
    val baseActivity = context.findBaseActivity()

    // The constant key starts this effect once on entering composition and never restarts it on
    // recomposition. The collection runs in the remembered scope, which is cancelled when the
    // composable leaves composition.
    LaunchedEffect("") {
        coroutineScope.launch{
            // Each emission overwrites the pending value, so if two arrive before the next
            // recomposition only the last one is acted on.
            viewModel.navigateTo.collect {
                navigation.value = it
            }
        }
    }

    BoxWithConstraints(
        modifier = Modifier
            .clipToBounds()
            .heightIn(max = maxHeight)
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.paddingMedium
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = Dimens.paddingMedium
                    ),
                verticalArrangement = Arrangement.spacedBy(Dimens.paddingSmall),
                horizontalAlignment = Alignment.Start,
            ) {
                Row (
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The weighted spacer takes all free width, pushing the close icon to the
                    // right edge.
                    Spacer(
                        modifier = Modifier.weight(
                            weight = 1f
                        )
                    )
                    Image(
                        painter = painterResource(R.drawable.icon_btn_close),
                        contentDescription = "close_button",
                        modifier = Modifier
                            .padding(
                                horizontal = 0.dp,
                                vertical = Dimens.paddingSmall,
                            )
                            .clickable{
                                // Closing is routed through the view model, and onBack is invoked
                                // only from the Close navigation branch below.
                                viewModel.createInput(SettingFeedbacksComplaintsViewModel.SettingFeedbacksComplaintsEvent.Close)
                            }
                    )
                }
                H2Text(
                    text = stringResource(R.string.feedback_bottom_sheet_title),
                )
            }
            Spacer(modifier = Modifier.size(Dimens.spacerHeight))
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimens.paddingMedium),
                horizontalAlignment = Alignment.Start,
            ) {
                // Draws one row and divider per entry, in list order. An empty list shows only the
                // close icon and title, and duplicate entries are drawn twice.
                types.forEach { feedbackType ->
                    val feedbackTypeDisplayText = when(feedbackType){
                        FeedbackType.Mall -> stringResource(R.string.feedback_bottom_sheet_mall_customer_service)
                        FeedbackType.ThePoint -> stringResource(R.string.feedback_bottom_sheet_the_point_feedback)
                    }
                    Body1Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The tapped type goes to the view model, and any resulting
                                // browser link comes back through navigateTo as an InAppBrowser
                                // event.
                                viewModel.createInput(SettingFeedbacksComplaintsViewModel.SettingFeedbacksComplaintsEvent.SelectFeedbackAndComplaintTarget(feedbackType))
                            },
                        text = feedbackTypeDisplayText,
                    )
                    GenericDivider(
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            Spacer(modifier = Modifier.size(30.dp))
        }
    }

    // This runs during composition rather than in a click handler, which lets stringResource be
    // called for the browser title.
    navigation.value?.let { navi ->
        when(navi) {
            is SettingFeedbacksComplaintsViewModel.SettingFeedbacksComplaintsNavigation.InAppBrowser -> {
                // Opens the event's link without requiring login, titled with the feedback browser
                // string.
                WebViewHelper.handleNavToInAppBrowser(
                    title = stringResource(R.string.feedback_bottom_sheet_browser_title),
                    url  = navi.link,
                    isLogin = false,
                    navController = navController,
                    context = baseActivity
                )
            }
            SettingFeedbacksComplaintsViewModel.SettingFeedbacksComplaintsNavigation.Close -> {
                onBack.invoke()
            }
        }
        // Clearing the holder after dispatch makes the next recomposition skip this block, so the
        // browser or onBack is not triggered again for the same event.
        navigation.value = null
    }
}
