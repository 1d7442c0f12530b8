/*
 * Holds one fixed composable lambda that draws shopWithCategoryItem twice in a column, using
 * sample Shop values and empty callbacks. The two samples differ in isListMode, in the length of
 * the repeated-word string, in one string given in place of null, in the last boolean and in a
 * TicketType2 value. Together they show how the item reacts to those fields.
 */
package com.dalnenia.shkmalls.ui.component.mall.directory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.queueing.TicketType2

internal val ShopWithCategoryItemLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Shop is built from positional arguments, so each value's meaning depends on the
        // constructor order. Reordering that order would silently change what this sample shows.
        // In this call isListMode is false and the repeated-word string is long.
        shopWithCategoryItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.itemPadding),
            shopData = Shop(
                1,
                "abc store 123321",
                1,
                "",
                null,
                null,
                "LG124",
                true,
                "Beauty Beauty Beauty Beauty Beauty Beauty Beauty",
                1,
                null,
                null,
                null,
                null,
                null,
                true,
                true,
                false,
                null,
                null,
            ),
            isListMode = false,
            handleAction = {},
            openShopDetail = {},
        )
        // Unlike the first sample, this one sets isListMode true, shortens the repeated-word
        // string, passes "ACME" where the first passes null, turns the last boolean true and adds
        // TicketType2.FOOD_GURU.
        shopWithCategoryItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.itemPadding),
            shopData = Shop(
                1,
                "abc store 123321",
                1,
                "",
                null,
                null,
                "LG124",
                true,
                "Beauty Beauty ",
                1,
                null,
                null,
                null,
                null,
                "ACME",
                true,
                true,
                true,
                TicketType2.FOOD_GURU,
                null,
            ),
            isListMode = true,
            handleAction = {},
            openShopDetail = {},
        )
    }
}
