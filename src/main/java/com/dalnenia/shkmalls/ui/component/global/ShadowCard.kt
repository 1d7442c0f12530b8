/*
 * Wraps content in a white Surface inside a Box. Behind both, a RoundRectShadowDraw built from the
 * elevation, color and radius is painted before the content draws.
 */
package com.dalnenia.shkmalls.ui.component.global

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ShadowCard(
    modifier: Modifier,
    elevation: Dp,
    shadowColor: Color,
    cornerRadius: Float = 0f,
    content: @Composable () -> Unit

) {
    // The draw object is rebuilt only when elevation, shadowColor or cornerRadius changes, so a
    // recomposition with equal values reuses it.
    val shadowDraw = remember(elevation, shadowColor, cornerRadius) {
        // cornerRadius is a plain number converted to dp here, so 8f becomes 8.dp. It shapes only
        // the shadow, because the Surface keeps 0.dp corners.
        RoundRectShadowDraw(elevation, shadowColor, cornerRadius.dp)
    }
    Box(
        modifier = modifier.drawBehind(shadowDraw),
        contentAlignment = Alignment.TopStart
    ){
        Surface(
            shape = RoundedCornerShape(0.dp),
            color = Color.White
        ) {
            content()
        }
    }
}
