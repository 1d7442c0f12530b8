/*
 * Supplies a composable lambda that draws BrandShopItemView for one sample Shop, full width with
 * content padding and a click handler that does nothing.
 */
package com.dalnenia.shkmalls.ui.component.brand

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.Shop

@get:Composable
val brandShopItemViewLambda =  @Composable{
    // Mall name and location are both set, so each text line shows.
    BrandShopItemView(modifier = Modifier.fillMaxWidth().padding(Dimens.ContentPadding) , shop = Shop(1, "shopName", mallId = 2, displayLocation = "G2",mallName = "mallName", displayFloor = "" ),
        onClickShop = {})
}
