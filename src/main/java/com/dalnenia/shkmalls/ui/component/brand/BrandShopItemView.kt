/*
 * Renders one shop as a clickable column: the mall name as a heading above a row pairing a
 * location icon with the display location. Tapping anywhere in the column reports the shop's id to
 * the caller.
 */
package com.dalnenia.shkmalls.ui.component.brand

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text

@Composable
fun BrandShopItemView(modifier: Modifier, shop: Shop, onClickShop: (Int) -> Unit) {
    // The click is added after the caller's modifier, and each tap passes shop.shopId to
    // onClickShop.
    Column(
        modifier =  modifier.clickable{onClickShop(shop.shopId)},
        verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // A null mall name falls back to an empty string, so the heading is blank rather than
        // failing.
        H3Text(modifier = Modifier.fillMaxWidth() ,shop.mallName ?: "")
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.baseline_location_on_24),
                contentDescription = ""
            )
            // Same null fallback for displayLocation; the icon still shows when the text is empty.
            Body2Text(text = shop.displayLocation ?: "")
        }
    }

}
