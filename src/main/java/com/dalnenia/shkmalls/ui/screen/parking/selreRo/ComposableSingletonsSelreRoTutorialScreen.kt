/*
 * Holds two reusable composable lambdas for a tutorial list. One draws a numbered, highlighted
 * step whose text is chosen by the item index, and the other draws a full-width footer paragraph.
 * Both use the shared horizontal padding and no vertical padding.
 */
package com.dalnenia.shkmalls.ui.screen.parking.selreRo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.highlightView
import app.theme.Dimens

object ComposableSingletonsSelreRoTutorialScreen {

    /**
     * Receives the zero-based item index but shows index + 1 as the step number, so item 0 is
     * labelled 1.
     */
    val NumberedStepLambda: @Composable LazyItemScope.(Int) -> Unit = { index ->
        highlightView(
            index = index + 1,
            modifier = Modifier.padding(
                horizontal = Dimens.horizontalPadding,
                vertical = 0.dp
            ), text = stringResource(
                when (index) {
                    // Indexes 0 to 3 map to four step descriptions. Any other index falls back to
                    // the first description while the number still follows index + 1, so index 4
                    // shows 5 with the first step's text.
                    0 -> R.string.ev_charger_tutorial_first_step_description
                    1 -> R.string.ev_charger_tutorial_second_step_description
                    2 -> R.string.ev_charger_tutorial_third_step_description
                    3 -> R.string.ev_charger_tutorial_fourth_step_description
                    else -> R.string.ev_charger_tutorial_first_step_description
                }
            )
        )
    }

    /**
     * Takes no index parameter, so it suits a single LazyListScope.item call rather than items.
     */
    val FooterTextLambda: @Composable LazyItemScope.() -> Unit = {
        Body1Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.horizontalPadding,
                    vertical = 0.dp
                ),
            text = stringResource(R.string.ev_charger_tutorial_footer_text)
        )
    }
}
