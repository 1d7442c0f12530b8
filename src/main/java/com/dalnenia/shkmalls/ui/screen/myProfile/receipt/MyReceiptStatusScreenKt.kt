/*
 * Holds ready-made composable lambdas for a receipt list. There is an empty slot filler, a
 * full-width ContentLoadingRow with vertical spacing, and a centred empty-state block with an
 * image, a title and a description. The two LazyItemScope lambdas need a lazy-list item receiver,
 * so they are meant to be passed as item content.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.receipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

/**
 * Draws nothing, so it can fill a required composable slot without adding any layout.
 */
internal val placeholderLambda: @Composable () -> Unit = { }

/**
 * Padding is applied only above and below, so the row keeps the full item width.
 */
internal val dividerLambda: @Composable LazyItemScope.() -> Unit = {
    ContentLoadingRow(
        modifier = Modifier.fillMaxWidth()
            .padding(top = Dimens.SectionSpacing, bottom = Dimens.LargeSpacing)
    )
}

internal val emptyStateLambda: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier.size sets width and height alike, but inside this Column only the height adds
        // visible gap.
        Spacer(modifier = Modifier.size(Dimens.LargeSpacing))
        Image(
            painter = painterResource(id = R.drawable.ic_empty_content),
            contentDescription = "bookmark_empty_state"
        )
        // The gap under the image is the sum of two dimensions, AppSpacing plus SmallSpacing, not
        // a single Dimens value.
        Spacer(modifier = Modifier.size(Dimens.AppSpacing + Dimens.SmallSpacing))
        H2Text(stringResource(R.string.receipt_empty_title))
        Spacer(modifier = Modifier.size(Dimens.ContentSpacing))
        Body2Text(stringResource(R.string.receipt_empty_description))
    }
}
