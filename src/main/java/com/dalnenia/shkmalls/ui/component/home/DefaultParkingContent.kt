/*
 * Lays out a parking summary row: a parking icon, a column with the title and up to three counts,
 * and a trailing arrow. Each non-null count becomes an item in a three-slot row, with a thin gray
 * divider between neighbouring items. Each null count is replaced by filler of the same size, so
 * every item shown keeps a third of the width whichever counts are missing. When all three counts
 * are null, the count row is dropped and a small spacer keeps some height under the title.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import app.function.ComposableFunction2
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.H3Text

internal class DefaultParkingContent(
  private val title: String,
  private val countOne: Int?,
  private val countTwo: Int?,
  private val countThree: Int?
): ComposableFunction2 {
  @Composable
  override operator fun invoke(composer: Composer, changed: Int) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {

      Image(
        painter = painterResource(R.drawable.ic_parking_full),
        contentDescription = "",
        modifier = Modifier
          .height(IntrinsicSize.Max)
          .width(IntrinsicSize.Max)
          .padding(Dimens.ItemPadding)
      )

      Column(
        modifier = Modifier
          .weight(1f)
          .padding(vertical = Dimens.ItemPadding, horizontal = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
          H3Text(
            text = title,
            modifier = Modifier
              .wrapContentHeight()
              .fillMaxWidth()
              .padding(bottom = Dimens.AppSpacing),
            color = AppColors.Surface
          )

          // When all counts are null, a square spacer of 1dp plus ItemPadding stands in for the
          // count row.
          if (countOne == null && countTwo == null && countThree == null) {
            Spacer(modifier = Modifier.size(1.dp + Dimens.ItemPadding))
          } else {
            Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically
            ) {
              countOne?.let {
                defaultParkingLotItemView(
                  modifier = Modifier.weight(1f),
                  iconId = R.drawable.ic_car,
                  count = countOne
                )
              }

              countTwo?.let {
                // A divider goes only before an item that follows another one, so the first item
                // shown never gets a leading divider.
                if (countOne != null) {
                  // The divider is 1dp wide and the spacer after it is ItemPadding wide. Together
                  // they match the 1dp + ItemPadding filler used for a missing slot.
                  Box(
                    modifier = Modifier
                      .height(20.dp)
                      .width(1.dp)
                      .background(AppColors.Gray)
                  )

                  Spacer(modifier = Modifier.size(Dimens.ItemPadding))
                }

                defaultParkingLotItemView(
                  modifier = Modifier.weight(1f),
                  iconId = R.drawable.ic_ev,
                  count = countTwo
                )
              }

              countThree?.let {
                if (countOne != null || countTwo != null) {
                  Box(
                    modifier = Modifier
                      .height(20.dp)
                      .width(1.dp)
                      .background(AppColors.Gray)
                  )

                  Spacer(modifier = Modifier.size(Dimens.ItemPadding))
                }

                defaultParkingLotItemView(
                  modifier = Modifier.weight(1f),
                  iconId = R.drawable.ic_wheelchair,
                  count = countThree
                )
              }

              // Filler for each missing slot is added after the items, so gaps collect at the end
              // of the row. For example, countOne=5, countTwo=null and countThree=2 give car,
              // divider, wheelchair, then one fixed and one weighted spacer. The fixed widths add
              // up to the same total as with all three present, and three 1f weights split the
              // rest, so each item keeps the same third.
              if (countOne == null) {
                Spacer(modifier = Modifier.size(1.dp + Dimens.ItemPadding))
                Spacer(modifier = Modifier.weight(1f))
              }
              if (countTwo == null) {
                Spacer(modifier = Modifier.size(1.dp + Dimens.ItemPadding))
                Spacer(modifier = Modifier.weight(1f))
              }
              if (countThree == null) {
                Spacer(modifier = Modifier.size(1.dp + Dimens.ItemPadding))
                Spacer(modifier = Modifier.weight(1f))
              }
            }
          }
      }

      Image(
        painter = painterResource(R.drawable.ic_arrow_right),
        contentDescription = "",
        modifier = Modifier
          .height(IntrinsicSize.Max)
          .width(IntrinsicSize.Max)
          .padding(end = Dimens.ItemPadding)
      )
    }
  }
}
