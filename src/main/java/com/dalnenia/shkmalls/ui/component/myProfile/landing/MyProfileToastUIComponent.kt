/*
 * Draws a toast-style card with a message between a copy icon and a close icon, all tinted white
 * on the pressed-state background. The card keeps no state and does not hide itself: the caller
 * decides when to show it and gets close taps through onClickClose.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.AppColors
import theme.AppShapes
import theme.AppSpacing

/**
 * The modifier passed in applies to the Card only, so outer sizing or padding does not reach the
 * inner row.
 */
@Composable
fun MyProfileToastUIComponent(modifier: Modifier,
                   text: String,
                   onClickClose: () -> Unit){
    Card(
        modifier = modifier,
        shape = AppShapes.small,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(AppSpacing.medium),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both icons share this tint and this size, so changing either local changes both
                // icons together.
                val white = AppColors.White
                val dimension = AppSpacing.large
                Icon(
                    painter = painterResource(id = R.drawable.copy_icon),
                    contentDescription = "copy_icon",
                    modifier = Modifier.size(dimension),
                    tint = white
                )
                // Weight 1f gives the text the width left after the two fixed-size icons are
                // measured, so longer text never pushes the close icon out of the row.
                Body1Text(
                    modifier = Modifier.weight(1f),
                    text = text,
                    color = white
                )
                // Only this icon handles taps, so tapping the message or the copy icon does
                // nothing.
                Icon(
                    painter = painterResource(id = R.drawable.exit_icon),
                    contentDescription = "exit_icon",
                    modifier = Modifier.size(dimension).clickable(onClick = onClickClose),
                    tint = white
                )
            }
        },
        colors = CardDefaults.cardColors(containerColor = AppColors.Pressed),
    )
}
