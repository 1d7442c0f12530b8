/*
 * Supplies the pieces of the contactless parking screen as lazy item lambdas: a header, an empty
 * fixed-size box, numbered steps and a footer. Only itemsLambda takes an argument, the item's
 * position, which fits a counted items block. The header, the footer and each step apply
 * horizontal screenPadding themselves, while the box has none.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.highlightView

/**
 * Composable singleton lambdas for [ContactlessParkingScreen].
 */
internal object ComposableSingletonsContactlessParkingScreen {
    val headerTextLambda: @Composable LazyItemScope.() -> Unit = {
        H2RobotoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.screenPadding),
            text = stringResource(R.string.contactless_header_text)
        )
    }

    /**
     * The Box has no content; it only takes up Dimens.boxSize in both directions.
     */
    val placeholderBoxLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.size(Dimens.boxSize)
        )
    }

    /**
     * The zero-based index both sets the shown number through index + 1 and picks the body text,
     * so index 1 shows number 2 with contactless_body_text_2.
     */
    val itemsLambda: @Composable LazyItemScope.(
        Int,
    ) -> Unit = { index ->
        highlightView(
            num = index + 1,
            modifier = Modifier.padding(horizontal = Dimens.screenPadding),
            string = when (index) {
                // Indices 0 to 2 each have their own text; any other index, such as 3, falls back
                // to the first text while still showing number 4.
                0 -> stringResource(R.string.contactless_body_text_1)
                1 -> stringResource(R.string.contactless_body_text_2)
                2 -> stringResource(R.string.contactless_body_text_3)
                else -> stringResource(R.string.contactless_body_text_1)
            }
        )
    }

    val footerTextLambda: @Composable LazyItemScope.() -> Unit = {
        Body1Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.screenPadding),
            text = stringResource(R.string.contactless_footer_text)
        )
    }
}
