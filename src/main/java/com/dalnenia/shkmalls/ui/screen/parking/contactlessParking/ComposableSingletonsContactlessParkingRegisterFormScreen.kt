/*
 * Builds the static parts of the vehicle registration form as lazy item lambdas: a header with a
 * title and a caption, the label for the vehicle number, and a note. Each lambda is a single
 * instance on this object and ends with its own spacer, so the spacing under every block is set
 * here.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.base.text.H4RobotoText

/**
 * Composable singleton lambdas for [ContactlessParkingRegisterFormScreen].
 */
internal object ComposableSingletonsContactlessParkingRegisterFormScreen {
    /**
     * Two spacing values apply in the header: Dimens.AppSpacing between the title and the caption,
     * and Dimens.screenPadding after the caption to separate the header from the next item.
     */
    val formHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        H4RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.register_form_header_title)
        )
        Spacer(modifier = Modifier.size(Dimens.AppSpacing))
        CaptionText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.register_form_header_body)
        )
        SpacerUtils.addSpacer(Dimens.screenPadding)
    }

    /**
     * The label's trailing gap uses Dimens.bottomPadding, so it can be tuned separately from the
     * screenPadding used by the other two items.
     */
    val formFieldLabelLambda: @Composable LazyItemScope.() -> Unit = {
        Body2Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.register_form_vehicle_number_label)
        )
        SpacerUtils.addSpacer(Dimens.bottomPadding)
    }

    /**
     * The note sets no textAlign, so it keeps the text style's default alignment.
     */
    val formNoteLambda: @Composable LazyItemScope.() -> Unit = {
        H2RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.register_form_note)
        )
        SpacerUtils.addSpacer(Dimens.screenPadding)
    }
}
