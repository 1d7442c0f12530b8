/*
 * Holds two composable lambdas with a LazyItemScope receiver, each created once in an object, for
 * use as lazy list item content. One draws a full-width divider inset by the app's horizontal
 * padding. The other adds a vertical gap that is the app's spacing tall.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.GenericDivider
import app.theme.Dimens

/**
 * Composable lambda singletons for [MyCampaignDetailScreen].
 */
internal object MyCampaignDetailScreenSingletons {
    /**
     * The LazyItemScope receiver makes this match a lazy list item's content parameter, so it can
     * be passed to that parameter directly.
     */
    val detailItemLambda: @Composable LazyItemScope.() -> Unit =
        @Composable {
            GenericDivider(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.HorizontalPadding),
            )
        }

    /**
     * This only adds vertical space and draws nothing.
     */
    val detailCardLambda: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Spacer(modifier = Modifier.height(Dimens.AppSpacing))
        }
}
