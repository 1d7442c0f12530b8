/*
 * Draws the ring arc. The spin comes from the caller's rotate modifier, not from this code.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** Draws the spinning brush arc that encircles the queueing icon. */
internal object RewardRingCanvasDraw : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) = with(scope) {
        // Angles run clockwise from 3 o'clock, so the arc spans 85° to 355° and leaves a 90° gap.
        // The sweep gradient spaces its three colours at 0°, 180° and 360°, so the arc fades in
        // from its start and is solid Secondary from 180° on.
        drawArc(
            brush = Brush.sweepGradient(
                colors = listOf(
                    Color.Transparent,
                    AppColors.Secondary,
                    AppColors.Secondary
                )
            ),
            startAngle = 85f,
            sweepAngle = 270f,
            useCenter = false,
            style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round)
        )
    }
}
