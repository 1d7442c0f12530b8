/*
 * Lays out the restaurant screen's components with fixed literal data. It emits a full-size white
 * Spacer, then a start-aligned Column that stacks the mall row, the category tab row and one shop
 * item from top to bottom. Every callback passed in is empty, so taps change nothing.
 */
package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.type.MallDistrict
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun RestaurantPreviewColumn() {
    // The Spacer and the Column are both emitted into the caller's layout as siblings. Whether the
    // white fill sits behind the content or pushes it aside depends on that parent.
    Spacer(Modifier
        .background(AppColors.White)
        .fillMaxSize())
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both Mall entries have equal field values, and both trailing lambdas are empty.
        CommonlyMalls(
            Modifier.fillMaxWidth(),
            listOf(
                Mall(
                    1,
                    "https://play-lh.googleusercontent.com/Smm7HUG0wUsIDyZTNTJagvFgYczqVVV65-rVXFpmZUJP4x0IsNe-LAhBfgxBp3hkrOc",
                    "New Plaza",
                    "Sha Tin",
                    MallDistrict.NEW_TERRITORIES
                ),
                Mall(
                    1,
                    "https://play-lh.googleusercontent.com/Smm7HUG0wUsIDyZTNTJagvFgYczqVVV65-rVXFpmZUJP4x0IsNe-LAhBfgxBp3hkrOc",
                    "New Plaza",
                    "Sha Tin",
                    MallDistrict.NEW_TERRITORIES
                )
            ),
            {}
        ) {}

        // ShopCategory.All comes first in the tab list, ahead of the numbered Items. The note text
        // is read with stringResource, which only works during composition.
        RestaurantHorizontalTab(
            Modifier.fillMaxWidth(),
            listOf(
                ShopCategory.All,
                ShopCategory.Item(1, "SAMPLEPOINT"),
                ShopCategory.Item(2, "SAMPLEPOINT2"),
                ShopCategory.Item(3, "SAMPLEPOINT3"),
                ShopCategory.Item(3, "SAMPLEPOINT3")
            ),
            stringResource(R.string.category_note)
        ) {}

        // Shop is built from positional arguments, so reordering same-typed Shop constructor
        // parameters would shift these values without a compile error. The item is padded
        // horizontally by Dimens.spacing, and its trailing lambdas are empty.
        RestaurantWithCategoryItem(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacing),
            false,
            Shop(
                1,
                "shopName2",
                2,
                "mallNamemallNamemallNamemallNamemallName",
                null,
                "",
                "G2",
                true,
                null,
                null,
                "KKKK",
                "",
                null,
                null,
                null,
                true,
                true,
                null,
                null,
                null
            ),
            false,
            {}
        ) {

        }
    }
}
