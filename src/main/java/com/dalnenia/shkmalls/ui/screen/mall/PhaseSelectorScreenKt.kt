/*
 * Renders the phase picker as a white panel with rounded top corners inside the system bars. It
 * passes the phases, the selected phase id, the flag and the controller to
 * PhaseSelectorScreenContent, together with a list state remembered here.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import java.util.ArrayList
import mall.directory.MallPhaseData
import app.theme.AppColors
import app.theme.Dimens

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun PhaseSelectorScreen(
    list: ArrayList<*>,
    phase: Int,
    targetPhase: Boolean,
    controller: NavController
) {
    val lazyListState = rememberLazyListState()
    // Order matters here. The insets are applied before the background, so the white panel sits
    // inside the system bars. The bottom padding comes after it, so the white fill extends under
    // that padding.
    val surfaceModifier = Modifier
        .systemBarsPadding()
        .clipToBounds()
        .background(
            color = AppColors.White,
            shape = RoundedCornerShape(
                topStart = Dimens.cornerRadius,
                topEnd = Dimens.cornerRadius,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            )
        )
        .padding(bottom = Dimens.bottomPadding)
    // With propagateMinConstraints false, the box's minimum size is not forced on the content.
    BoxWithConstraints(
        modifier = surfaceModifier,
        propagateMinConstraints = false
    ) {
        // targetPhase is passed on as isSelected, which decides whether the selected-phase title
        // row appears.
        @Suppress("UNCHECKED_CAST")
        PhaseSelectorScreenContent(
            navController = controller,
            isSelected = targetPhase,
            selectedPhaseId = phase,
            phases = list as List<MallPhaseData>,
            listState = lazyListState
        )
    }
}
