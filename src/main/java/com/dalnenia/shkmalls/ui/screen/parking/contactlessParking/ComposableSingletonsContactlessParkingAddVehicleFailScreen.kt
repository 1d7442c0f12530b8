/*
 * Provides the icon, title and body items of the failure screen as lambdas created once on this
 * object and reused by every caller. Each item runs inside a LazyItemScope and ends with its own
 * spacing, so the gap below an element is set by that element's item.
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
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText

/**
 * Composable singleton lambdas for [ContactlessParkingAddVehicleFailScreen].
 */
internal object ComposableSingletonsContactlessParkingAddVehicleFailScreen {
    /**
     * The 12.dp gap below the icon is a literal, so changing Dimens leaves it unchanged.
     */
    val failIconItemLambda: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_add_wrong_sign),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.size(12.dp))
    }

    /**
     * Title and body both end with Dimens.screenPadding, which keeps the two text items evenly
     * spaced.
     */
    val failTitleLambda: @Composable LazyItemScope.() -> Unit = {
        H2RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.faile_title),
            textAlign = TextAlign.Center
        )
        SpacerUtils.addSpacer(Dimens.screenPadding)
    }

    /**
     * Centred text relies on fillMaxWidth; with a wrapping width the alignment would have no
     * visible effect.
     */
    val failBodyLambda: @Composable LazyItemScope.() -> Unit = {
        Body2Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.faile_body),
            textAlign = TextAlign.Center
        )
        SpacerUtils.addSpacer(Dimens.screenPadding)
    }
}
