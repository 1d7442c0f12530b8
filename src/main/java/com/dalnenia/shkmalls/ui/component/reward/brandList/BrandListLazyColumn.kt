/*
 * Adds the brand grid to a lazy list when invoked with a LazyListScope. Each brand gets a click
 * action bound to it and is drawn as a BrandListCell with its title and icon URL.
 */
package com.dalnenia.shkmalls.ui.component.reward.brandList

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Dimens
import brandlist.BrandListItem
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow

// Lays out the brands three per row, each cell clickable.
public class BrandListLazyColumn(
  val brands: List<BrandListItem>,
  val onBrandClick: (BrandListItem) -> Unit,
) : Function1<LazyListScope, Unit> {
  /**
   * Implementing Function1 lets an instance be passed wherever a block taking a LazyListScope is
   * expected.
   */
  public override fun invoke(scope: LazyListScope) {
    // With three per row, seven brands fill three rows.
    scope.sameHeightColumnRow(modifier = Modifier.fillMaxWidth(), rowSize = 3, itemList =
        brands, spacing = Dimens.AppSpacing) { brand, modifier ->
      val onClick = remember(onBrandClick, brand) {
        BrandListItemClickAction(onBrandClick, brand)
      }
      BrandListCell(modifier = modifier.clickable(onClick = onClick), brandName = brand.title, iconUrl =
          brand.iconUrl)
    }
  }
}
