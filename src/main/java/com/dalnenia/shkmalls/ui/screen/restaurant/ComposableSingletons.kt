/*
 * Holds three fixed composable lambdas to use as lazy-list item bodies; being object properties,
 * each is created once and the same instance is reused on every use.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import com.dalnenia.shkmalls.ui.component.restaurant.NoAnyResult

object ComposableSingletons {
    object MallRestaurantListScreenKt {
        /**
         * Shows a full-width loading row, padded above and below by Dimens values and with no
         * horizontal padding.
         */
        val paddedSectionLambda: @Composable LazyItemScope.() -> Unit = {
            ContentLoadingRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = Dimens.paddingTop,
                        end = 0.dp,
                        bottom = Dimens.paddingBottom
                    )
            )
        }
        /**
         * Shows the full-width no-result content rather than a restaurant entry; its second
         * argument is passed by position as false.
         */
        val restaurantItemLambda: @Composable LazyItemScope.() -> Unit = {
            NoAnyResult(
                modifier = Modifier
                    .fillMaxWidth(),
                false
            )
        }
        /**
         * Adds only a spacer of Dimens.spacerHeight with a bare Modifier.
         */
        val restaurantSectionLambda: @Composable LazyItemScope.() -> Unit = {
            SpacerUtils.addSpacerTraced(Dimens.spacerHeight, Modifier)
        }
    }
}
