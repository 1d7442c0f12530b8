/*
 * Renders one TelneRa conversion as a tappable, bordered card that must be placed inside a Column.
 * The class only holds the item and the click callback. Calling it as a ColumnScope extension
 * builds the layout: a top row with the source and target names, a second row with two boxes for
 * the rate and the point rate, and a trailing image. A tap anywhere on the card passes the same
 * item back to onClick.
 */
package com.dalnenia.shkmalls.ui.component.earn.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.loyalty.TelneRa
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text

internal class TelneRaCardContent(private val onClick: (item: TelneRa) -> Unit, private val item: TelneRa) {
  @Composable
  public operator fun ColumnScope.invoke() {
    // The modifier order matters: clickable comes before padding, so the touch area includes the
    // inner padding. Background and border share the shape, so the fill and the outline line up.
    Row(modifier = Modifier.background(AppColors.Ripple, AppShapes.medium).fillMaxHeight().border(
        BorderStroke(1.dp, AppColors.Overlay), AppShapes.medium).clickable {
      onClick(item)
    }.padding(Dimens.padding), horizontalArrangement = Arrangement.spacedBy(Dimens.padding),
        verticalAlignment = Alignment.CenterVertically) {
      // The weight makes this Box take all the row width the trailing image and the spacing do not
      // use. The Box draws its children in order, so the Column is drawn over the centered image.
      Box(modifier = Modifier.weight(1.0F), contentAlignment = Alignment.TopStart) {
        Image(painter = painterResource(2131231529), contentDescription = "arrow_right",
            modifier = Modifier.align(Alignment.Center))
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
            horizontalAlignment = Alignment.Start) {
          Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically) {
            // Both weighted children split the width left after the fixed Spacer equally, so the
            // names start at matching positions.
            Body2Text(modifier = Modifier.weight(1.0F), textAlign = TextAlign.Center, text =
                item.conversionFromName)
            Spacer(modifier = Modifier.width(Dimens.largeSpacing + Dimens.padding))
            Row(modifier = Modifier.weight(1.0F), horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
              Image(painter = painterResource(2131231480), contentDescription = "")
              Spacer(modifier = Modifier.size(Dimens.iconSize))
              Body2Text(textAlign = TextAlign.Center, text = item.conversionToName)
            }
          }
          Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1.0F).background(AppColors.White, AppShapes.medium).padding(horizontal =
                Dimens.AppSpacing, vertical = Dimens.iconSize), contentAlignment = Alignment.TopStart) {
              H2Text(modifier = Modifier.align(Alignment.Center), textAlign = TextAlign.Center, text =
                  item.conversionRate)
            }
            // With 40dp taken by this Spacer, a 240dp row gives each weighted box 100dp.
            Spacer(modifier = Modifier.width(40.dp))
            // defaultMinSize sets an 80dp minimum width only where the incoming constraints leave
            // the width open.
            Box(modifier = Modifier.weight(1.0F).defaultMinSize(80.dp).background(AppColors.Primary, AppShapes.medium).padding(horizontal =
                Dimens.AppSpacing, vertical = Dimens.iconSize), contentAlignment = Alignment.TopStart) {
              H2Text(modifier = Modifier.align(Alignment.Center), textAlign = TextAlign.Center, text =
                  item.conversionPointRate, color = AppColors.White)
            }
          }
        }
      }
      // Has no weight, so the Row measures it at its own size before the weighted Box gets the
      // rest.
      Image(painter = painterResource(2131231352), contentDescription = "arrow_right")
    }
  }
}
