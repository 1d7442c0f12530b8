/*
 * Provides two camera-screen composables: a border view and a message shown when camera permission
 * is denied. The border view is an empty Box that paints a BorderDrawer behind itself, built from
 * a 24 dp corner length converted to pixels. The denied view stacks a white title and explanation
 * with a button that hands clicks to the caller's onClickSetting. Neither holds state beyond the
 * remembered drawer.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import app.theme.AppColors
import theme.AppSpacing

@Composable
fun BaseCameraBorder(
    modifier: Modifier,
) {
    // Corner length in pixels for the current screen density: at density 2.0, 24 dp becomes 48 px,
    // so a density change gives a new key and a new drawer.
    val cornerLeg = with(LocalDensity.current) { 24.dp.toPx() }
    // Drawer is kept across recompositions while the corner length stays the same
    val borderDrawer = remember(cornerLeg) { BorderDrawer(cornerLeg) }
    // The caller's modifier comes first, so the size and position set there define the area; the
    // Box has no content, so it shows only what the drawer paints behind it.
    Box(
        modifier = modifier then
            Modifier.drawBehind(borderDrawer)
    )
}
@Composable
fun BaseCameraDeniedView(
    modifier: Modifier,
    onClickSetting: () -> Unit
){
    // With Start alignment the texts still fill the width and center their text, so only the
    // button needs its own centering below.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        H3Text(
            Modifier.fillMaxWidth(),
            text = stringResource(R.string.denied_camera_permission_title),
            color = AppColors.White,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(AppSpacing.Small))
        Body1Text(
            Modifier.fillMaxWidth(),
            text = stringResource(R.string.denied_camera_permission_action),
            color = AppColors.White,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(AppSpacing.Medium))
        TextButton(
            onClick = onClickSetting,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Text(
                text = stringResource(R.string.denied_camera_permission_setting),
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}
