/*
 * Provides a lazy-list item body for the add-card screen: the add-card header description as a
 * full-width heading with side padding, then a spacer.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.wallet.addCard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

/**
 * As a LazyItemScope extension, it can be passed directly as the content of a LazyListScope item
 * call. The spacer reuses the horizontal padding value as its height, so the gap below the text
 * matches the side insets.
 */
internal val AddCardBottomSheetLambda: @Composable LazyItemScope.() -> Unit = {
    H2Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding),
        text = stringResource(R.string.myProfileMyWalletAddCardHeaderDescription),
    )
    Spacer(modifier = Modifier.height(Dimens.horizontalPadding))
}
