/*
 * Draws a full-screen dimmed overlay holding a Scaffold that acts as a popup card, inset from the
 * system bars and by a medium margin. Its top bar has an optional back arrow, the title and an
 * exit icon. The caller fills the bottom bar and body slots, and the body gets the Scaffold's
 * padding so it can stay clear of both bars.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H3Text
import app.theme.AppColors
import app.theme.Dimens

/**
 * onBack decides whether the back arrow appears at all. A null bottomBar leaves the bottom slot
 * empty, and a null content leaves the body blank.
 */
@Composable
fun CampaignPopupComponent(
    title: String,
    onBack: (() -> Unit)? = null,
    onClose: () -> Unit,
    bottomBar: (@Composable () -> Unit)? = null,
    content: (@Composable (PaddingValues) -> Unit)? = null
) {
    // The scrim covers the whole screen behind the card. It has no click handler, so tapping
    // outside the card does nothing here, and only the exit icon calls onClose.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Scrim),
        contentAlignment = Alignment.TopStart
    ) {
        // The container colour is transparent, so any part of the body that the content does not
        // paint shows the scrim through it.
        Scaffold(
            modifier = Modifier
                .systemBarsPadding()
                .padding(Dimens.Medium),
            topBar = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(
                            color = AppColors.Warning,
                            shape = RoundedCornerShape(
                                topStart = Dimens.Medium,
                                topEnd = Dimens.Medium,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp)
                        ),
                    verticalAlignment = Alignment.CenterVertically) {
                    // Top alignment applies only inside this group, while the outer Row centres
                    // the whole group within the 40 dp bar.
                    Row(
                        modifier = Modifier
                            .padding(start = Dimens.Medium),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // When onBack is null, both the arrow and its spacer are skipped, so the
                        // title starts right at the start padding.
                        if (onBack != null) {
                            Image(
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickable { onBack() },
                                painter = painterResource(R.drawable.arrow_back),
                                contentDescription = "arrow_left"
                            )
                            Spacer(Modifier.size(Dimens.Small))
                        }
                        H3Text(
                            text = title,
                            color = AppColors.White
                        )
                    }

                    // This weighted spacer takes all leftover width, which pushes the exit icon to
                    // the far end whatever the title's length.
                    Spacer(Modifier.weight(1f))

                    Image(
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onClose() },
                        painter = painterResource(R.drawable.round_exit_to_app),
                        contentDescription = "exit"
                    )
                    // This trailing spacer matches the Dimens.Medium start padding, so the icons
                    // on both ends sit the same distance from the bar's edges.
                    Spacer(Modifier.size(Dimens.Medium))
                }
            },
            bottomBar = {
                bottomBar?.invoke()
            },
            containerColor = Color.Transparent
        ) { padding ->
            content?.invoke(padding)
        }
    }
}
