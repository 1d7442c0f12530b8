/*
 * Same gap as MallRestaurantListSpacer: a Spacer Dimens.spacing wide, callable only from within a
 * lazy list item scope.
 */
package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

@Composable
fun LazyItemScope.RestaurantItemSpacer() {
    Spacer(Modifier.width(Dimens.spacing))
}
