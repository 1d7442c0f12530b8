/*
 * Shows a bottom sheet with a close icon and one line of text around a formatted value from
 * WelmeVoTooltipsViewModel. The value comes from the model's welmeVo state flow, so the row
 * recomposes when it changes. Tapping the close icon does not navigate directly: it sends
 * ClickTooltipsClose to the model. The model answers through its navigate flow, which is copied
 * into local state. On the next composition a Back event pops the back stack, and the event is
 * then cleared.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.tooltips

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.share.viewmodel.myprofile.tooltips.WelmeVoTooltipsViewModel
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.theme.Dimens

@Composable
fun MyProfileTooltipBottomSheet (
    navController: NavController,
) {
    // The model supplies the shown value, takes the close input and emits navigation events; this
    // composable only reacts to them.
    val model = koinViewModel<WelmeVoTooltipsViewModel>()
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    model.point.collectAsState()
    val welmeVo by model.welmeVo.collectAsState()

    // Holds the latest navigation event until it is handled at the end of the function; null means
    // nothing is pending.
    var navigation by remember { mutableStateOf<WelmeVoTooltipsViewModel.WelmeVoTooltipsNavigation?>(null) }
    // With a constant key the effect starts when the sheet enters composition and is not restarted
    // by recomposition, so the navigate flow is subscribed once each time the sheet appears.
    LaunchedEffect(key1 = "") {
        // Collected in the composition's scope rather than the effect's own scope
        coroutineScope.launch {
            model.navigate.collect {
                navigation = it
            }
        }
    }

    BoxWithConstraints(
        modifier = Modifier
            .navigationBarsPadding()
            .clipToBounds()
            .padding(bottom = Dimens.spacingLarge),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
        ) {
            item {
                val image = painterResource(id = R.drawable.xmark)
                val rowModifier = Modifier.fillMaxWidth()
                // The modifier starts full width and then wraps its content at CenterEnd, which
                // pushes the icon to the right edge. Because clickable is applied after the
                // padding and wrapContentSize, the tap target is the icon's own bounds, not the
                // padded row.
                val imageModifier = rowModifier.padding(start =Dimens.spacingLarge, top = Dimens.spacingMedium, end=Dimens.spacingLarge, bottom = Dimens.spacingLarge)
                    .wrapContentSize(Alignment.CenterEnd)
                Image(
                    image, contentDescription = "close_button", modifier = imageModifier
                    .clickable { model.createInput(WelmeVoTooltipsViewModel.WelmeVoTooltipsInput.ClickTooltipsClose) }
                )
            }
            item {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal=Dimens.spacingLarge),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Body2Text(text=stringResource(id=R.string.my_profile_tooltip_left))
                    Image(painter = painterResource(id = R.drawable.point_dollar_icon_1), contentDescription = "point_dollar_icon")
                    // Because welmeVo is read through collectAsState, this text updates whenever
                    // the flow emits a new value.
                    H3Text(text=formatNumber(welmeVo))
                    Body2Text(text=stringResource(id=R.string.my_profile_tooltip_right))
                }
                SpacerUtils.addSpacerTraced(Dimens.spacingMedium)
            }
        }
    }
    // Handles the pending event during composition: Back pops this destination, and any other
    // event is ignored but still cleared.
    navigation?.let {
        when (it) {
            is WelmeVoTooltipsViewModel.WelmeVoTooltipsNavigation.Back -> navController.popBackStack()
            else -> {}
        }
        // Clearing the event stops a later recomposition from popping the back stack a second
        // time.
        navigation = null
    }
}
