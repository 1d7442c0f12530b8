/*
 * Draws a 98 dp image inside a Box sized and placed by the caller's modifier, with a shadow from
 * the shadow extension; tapping the image calls onClick. The component keeps no state of its own.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.extensions.shadow
import app.theme.AppColors
import app.theme.AppDimens

/**
 * iconRes must be a drawable resource id, since it goes straight to painterResource. Unlike the
 * other buttons, modifier is the last parameter here.
 */
@Composable
fun HotKeyCloseButton(iconRes: Int, onClick: () -> Unit, modifier: Modifier) {
    // TopStart is the Box default for children, but the image overrides it with its own
    // align(Center).
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // size comes before clickable, so the tap area is the 98 dp square; the content
        // description is empty.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier
                .size(98.dp)
                .align(Alignment.Center)
                .clickable { onClick.invoke() }
                .shadow(
                    color = AppColors.Badge,
                    blurRadius = 12.dp,
                    spread = AppDimens.shadowElevation,
                    offsetY = 5.dp
                )
        )
    }
}
