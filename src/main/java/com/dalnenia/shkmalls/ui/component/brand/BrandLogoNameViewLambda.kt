/*
 * Holds a composable lambda that renders BrandLogoNameView full width with fixed sample text
 * values, not favourited.
 */
package com.dalnenia.shkmalls.ui.component.brand

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@get:Composable
val brandLogoNameViewLambda = @Composable{
    BrandLogoNameView(
        modifier = Modifier.fillMaxWidth(),
        brandLogo = "",
        brandName = "shopName",
        ssmNo = "abc",
        isFav = false,
        toBrand = "Shopping"
    )

}
