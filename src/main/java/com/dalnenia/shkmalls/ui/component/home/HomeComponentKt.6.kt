/*
 * Renders a tappable parking card: a parking icon ringed by a spinning dashed gradient circle,
 * next to the parking name and one line that joins the car plate with the remaining time. An
 * infinite transition feeds the ring's rotation angle on every frame while the card is on screen.
 * The plate and the duration are each built as styled annotated strings first and then placed into
 * one formatted string resource, so each keeps its own weight. The centerText flag changes only
 * how the text column lines up against the icon.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import com.dalnenia.shkmalls.utils.annotatedStringResource
import com.dalnenia.shkmalls.utils.appendRobotoCondensedStyle
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun ParkingView(
    modifier: Modifier,
    onClickParking: () -> Unit,
    centerText: Boolean,
    data: RealTimeEvent.Park.Parking
) {

    val infiniteTransition = rememberInfiniteTransition(label = "home_parking")
    // The angle climbs linearly from 0 to 360 over 2000 ms and then restarts. That is a steady 180
    // degrees per second, and there is no visible jump because 360 and 0 draw the same.
    val parkingLoadingRotateAnim by infiniteTransition.animateFloat(
        initialValue = 0F, targetValue = 360F, animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = "parking_loading"
    )

    // With centerText false, the text column sits at the bottom of the row. The icon box is not
    // affected because it sets its own center alignment.
    val verticalAlignment = if (centerText) {
        Alignment.CenterVertically
    } else {
        Alignment.Bottom
    }

    // The plate goes into its own annotated string so it keeps normal weight at 16sp once it is
    // inserted into the combined line below.
    val carPlate = buildAnnotatedString {
        appendRobotoCondensedStyle(
            data.carPlate,
            "carPlate",
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp
        )
    }

    val hour = data.parkingTimeHour
    // A non-null hour fills both placeholders of the longer resource, for example hour 1 with min
    // 20. A null hour falls back to the resource that takes only the minutes.
    val time = if (hour != null) {
        stringResource(
            R.string.parking_duration_remaining,
            hour,
            data.parkingTimeMin
        )
    } else {
        stringResource(
            R.string.parking_duration_remaining_min,
            data.parkingTimeMin
        )
    }
    // The duration is bold, which sets it apart from the normal-weight plate inside the same line.
    val duration = buildAnnotatedString {
        appendRobotoCondensedStyle(
            time,
            "time",
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
    }

    // The clickable modifier sits on the outer box, so a tap anywhere on the card calls
    // onClickParking.
    Box(
        modifier = modifier.clickable {
            onClickParking()
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimens.verticalPadding),
            verticalAlignment = verticalAlignment,
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            // The box stacks its children in order, so the spacer's ring is drawn on top of the
            // parking icon.
            Box(
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_parking),
                    contentDescription = "parking",
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .width(IntrinsicSize.Max)
                        .align(Alignment.Center)
                )
                // The spacer has no content of its own. Its fixed 48dp size sets the ring's
                // diameter, and the rotate modifier spins everything drawn inside it.
                Spacer(
                    modifier = Modifier
                        .size(48.dp)
                        .rotate(parkingLoadingRotateAnim)
                        .drawWithCache {
                            // The drawWithCache block reads no animated state, so the stroke width
                            // and brush are rebuilt only when the size changes. Each rotation
                            // frame does not rebuild them.
                            val strokeWidth = 2.dp.toPx()
                            // Alpha rises to 0.9 at 10% of the sweep and fades out by 31%. It
                            // rises again to 0.9 at 60% and fades by 70%, and the rest stays
                            // transparent, so the spinning ring shows two bright arcs.
                            val brush: Brush = Brush.sweepGradient(
                                0f to Color.Black.copy(alpha = 0f),
                                0.1f to Color.Black.copy(alpha = 0.9f),
                                0.31f to Color.Black.copy(alpha = 0f),
                                0.6f to Color.Black.copy(alpha = 0.9f),
                                0.7f to Color.Black.copy(alpha = 0f),
                                1f to Color.Black.copy(alpha = 0f)
                            )
                            onDrawWithContent {
                                // With no radius given, the circle takes half the smaller side of
                                // the 48dp box. The dash pattern is 10px on and 10px off, and the
                                // stroke is centered on that path, so half of its 2dp width falls
                                // outside the bounds.
                                drawCircle(
                                    style = Stroke(
                                        strokeWidth,
                                        pathEffect = PathEffect.dashPathEffect(
                                            intervals = floatArrayOf(10f, 10f)
                                        )
                                    ),
                                    brush = brush
                                )
                                drawContent()
                            }
                        }
                )
            }

            // Weight 1 gives this column all the width left after the icon and the fixed spacing.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Turning off softWrap keeps a long parking name on a single line instead of
                // pushing the plate line down.
                CustomizedText(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    content = data.parkingName,
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp,
                    color = AppColors.Icon,
                    softWrap = false
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    // The plate and duration spans are placed into the resource's placeholders and
                    // keep their own styles. maxLines 1 keeps the combined text on one row.
                    CustomizedText(
                        modifier = Modifier
                            .wrapContentHeight()
                            .wrapContentWidth(),
                        content = annotatedStringResource(
                            R.string.parking_plate_duration,
                            carPlate,
                            duration
                        ),
                        fontWeight = FontWeight.Normal,
                        fontSize = 16.sp,
                        maxLines = 1,
                        color = AppColors.Primary
                    )
                }
            }
        }
    }
}
