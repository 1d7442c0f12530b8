/*
 * Supplies the fixed icon, title and body items of the completion screen as lambdas that run
 * inside lazy list item blocks. Each lambda is created once on this object and draws one element
 * followed by its own gap. Because the gap belongs to the item that draws it, removing an item
 * also removes the space under it.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text

/**
 * Composable singleton lambdas for [ContactlessParkingAddVehicleCompleteScreen].
 */
internal object ComposableSingletonsContactlessParkingAddVehicleCompleteScreen {
    /**
     * The 12.dp gap is a literal, unlike the Dimens-based gaps in the two text items, so theme
     * dimension changes do not affect it.
     */
    val iconSpacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_tick_round),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.size(12.dp))
    }

    /**
     * fillMaxWidth gives the text the whole row to align in; without it the text box wraps its
     * content and TextAlign.Center has no visible effect.
     */
    val titleTextLambda: @Composable LazyItemScope.() -> Unit = {
        H2Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.complete_title),
            textAlign = TextAlign.Center
        )
        SpacerUtils.addSpacer(Dimens.screenPadding)
    }

    val bodyTextLambda: @Composable LazyItemScope.() -> Unit = {
        Body2Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.complete_body),
            textAlign = TextAlign.Center
        )
        SpacerUtils.addSpacer(Dimens.screenPadding)
    }
}
