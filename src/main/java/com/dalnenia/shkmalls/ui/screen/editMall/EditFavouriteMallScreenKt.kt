/*
 * Holds fixed pieces of a mall list screen as composable lambdas in top-level vals, so each is
 * built once and can be passed on as content. All but one take a LazyItemScope receiver, so they
 * fit lazy-list item slots. One draws a padded title-and-description header and one shows the
 * empty-search message. Three add vertical gaps of small, extra-large and large height, and one
 * gives an invisible tab-row divider. None keeps state, and the text comes from string resources
 * read during composition.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.AppColors
import app.theme.Dimens

/**
 * Top padding is large and the sides and bottom medium, and the column stacks the title above the
 * description, aligned to the start.
 */
internal val headerTextLambda: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            top = Dimens.spacingLarge,
            bottom = Dimens.spacingMedium,
            start = Dimens.spacingMedium,
            end = Dimens.spacingMedium
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        H2Text(
            text = stringResource(id = R.string.favourite_mall_page_title),
            modifier = Modifier.fillMaxWidth()
        )

        Body2Text(
            text = stringResource(id = R.string.favourite_mall_page_description),
            color = AppColors.Background
        )
    }
}

/**
 * A divider drawn in transparent colour still fills the divider slot but shows nothing, so no line
 * appears under the tabs.
 */
internal val tabRowDividerLambda: @Composable () -> Unit = { TabRowDefaults.Divider(color = Color.Transparent) }

internal val searchDividerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Dimens.spacingSmall))
}

/**
 * Only horizontal padding is set, matching the header's medium side insets.
 */
internal val paddedTextLambda: @Composable LazyItemScope.() -> Unit = {
    H2Text(
        text = stringResource(id = R.string.empty_search_result),
        modifier = Modifier.fillMaxWidth().padding(
            start = Dimens.spacingMedium,
            end = Dimens.spacingMedium
        )
    )
}

/**
 * Draws only an extra-large vertical gap, with no text or image.
 */
internal val emptyStateLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Dimens.spacingXLarge))
}

internal val itemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Dimens.spacingLarge))
}
