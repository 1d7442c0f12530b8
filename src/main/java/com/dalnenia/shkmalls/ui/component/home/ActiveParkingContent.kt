/*
 * Draws a tappable card on the brand gradient as one row: an icon ringed by a rotating arc, a
 * title above a clock icon and subtitle, and a trailing arrow. The arc's angle comes from
 * rotationState, which is read during composition, so each new value of that state redraws the
 * ring at the new angle. Tapping anywhere on the card calls onClick. The composer and changed
 * arguments are not used by the body.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dalnenia.shkmalls.R
import app.function.ComposableFunction2
import app.function.NoArgAction
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H3Text

internal class ActiveParkingContent(
  private val onClick: NoArgAction,
  private val rotationState: State<Float>,
  private val title: String,
  private val subtitle: String
): ComposableFunction2 {
  @Composable
  override operator fun invoke(composer: Composer, changed: Int) {
    // The clickable comes after the background, so the whole gradient card is the touch target.
    Box(
      modifier = Modifier
        .background(
          brush = AppColors.BrandGradient,
          shape = AppShapes.medium
        )
        .clickable(onClick = onClick),
      contentAlignment = Alignment.TopStart
    ) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Box(contentAlignment = Alignment.TopStart) {
          ConstraintLayout {
            // Both children are pinned to all four parent edges, which centres each one in the
            // layout. The layout wraps the larger of the two, so the 57dp ring and the padded icon
            // share one centre point.
            val (refImageRotated, mainImage) = createRefs()

            // Declared before the Canvas, so the arc is drawn on top of the icon.
            Image(
              painter = painterResource(R.drawable.ic_smile_happy),
              contentDescription = "",
              modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max)
                .padding(Dimens.ItemPadding)
                .constrainAs(mainImage) {
                  start.linkTo(parent.start)
                  top.linkTo(parent.top)
                  end.linkTo(parent.end)
                  bottom.linkTo(parent.bottom)
                }
            )

            // Arc around the icon, rotated by rotationState
            Canvas(
              modifier = Modifier
                .height(57.dp)
                .width(57.dp)
                .constrainAs(refImageRotated) {
                  start.linkTo(parent.start)
                  top.linkTo(parent.top)
                  end.linkTo(parent.end)
                  bottom.linkTo(parent.bottom)
                }
                .rotate(rotationState.value)) {
              // Angles run clockwise from three o'clock. The arc starts at 85°, just short of
              // straight down, and ends at 355°, which leaves a 90° gap. The sweep gradient puts
              // its three colours at 0°, 180° and 360°. The stroke therefore starts about 47% of
              // the way from transparent to Secondary (85/180) and is solid from 180° on, which
              // gives the arc a fading tail.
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
                style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round),
              )
            }
          }
        }

        // weight(1f) gives the text column all the width left after both icons, which pushes the
        // arrow to the end of the row.
        Column(
          modifier = Modifier.weight(1f),
          verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
          horizontalAlignment = Alignment.Start
        ) {
          H3Text(
            text = title,
            modifier = Modifier
              .wrapContentHeight()
              .fillMaxWidth(),
            color = AppColors.White
          )

          // IntrinsicSize.Max makes this row as tall as its tallest child, so the clock icon and
          // the subtitle are centred against the same height.
          Row(
            modifier = Modifier
              .fillMaxWidth()
              .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
            verticalAlignment = Alignment.CenterVertically
          ) {
            Image(
              painter = painterResource(R.drawable.ic_time),
              contentDescription = "",
              modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max),
              colorFilter = ColorFilter.tint(AppColors.White)
            )
            Body1Text(
              text = subtitle,
              modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth(),
              color = AppColors.White
            )
          }
        }

        // The end padding keeps the arrow off the card's right edge.
        Image(
          painter = painterResource(R.drawable.ic_arrow_right),
          contentDescription = "",
          modifier = Modifier
            .height(IntrinsicSize.Max)
            .width(IntrinsicSize.Max)
            .padding(end = Dimens.ItemPadding),
          colorFilter = ColorFilter.tint(AppColors.White)
        )
      }
    }
  }
}
