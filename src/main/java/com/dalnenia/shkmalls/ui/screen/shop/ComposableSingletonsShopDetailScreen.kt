/*
 * Keeps a single composable for a lazy list item: a full-width, horizontally padded shops heading
 * followed by a section spacer.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

/**
 * As a top-level internal val, this lambda is created once, so any item call in the module can
 * reuse the same instance with LazyItemScope as its receiver.
 */
internal val headerTextLambda: @Composable (LazyItemScope.() -> Unit) = {
    H2Text(
        text = stringResource(R.string.shops),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.horizontalPadding
            )
    )

    SpacerUtils.addSpacerTraced(size = Dimens.sectionSpacing, modifier = Modifier)
}
