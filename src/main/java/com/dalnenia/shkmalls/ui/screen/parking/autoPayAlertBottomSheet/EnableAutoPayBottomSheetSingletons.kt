/*
 * Holds three text pieces for the sheet that offers to turn on auto-pay. The first two are
 * lazy-list items, and each ends with a traced Dimens.spacingC spacer. The third has no
 * LazyItemScope receiver and takes a Modifier instead, so it can be placed outside a lazy list and
 * sized by its caller.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SpacerUtils.addSpacerTraced
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import app.theme.Dimens

object EnableAutoPayBottomSheetSingletons {

    /**
     * Heading without an isRtl argument, so it uses whatever default H2RobotoText has; then a
     * Dimens.spacingC gap.
     */
    internal val enableAutoPayTitle: @Composable LazyItemScope.() -> Unit = {
        H2RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sheet_auto_pay_enable_text),
        )
        addSpacerTraced(Dimens.spacingC, Modifier)
    }

    /**
     * Second text block at full width, with the same Dimens.spacingC gap after it.
     */
    internal val enableAutoPayBody: @Composable LazyItemScope.() -> Unit = {
        Body1Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sheet_auto_pay_enable_text_2),
        )
        addSpacerTraced(Dimens.spacingC, Modifier)
    }

    /**
     * Uses the caller's modifier as given, with no fillMaxWidth, so width and padding depend
     * entirely on the call site.
     */
    internal val enableAutoPayModifiedText: @Composable (Modifier) -> Unit = { modifier ->
        Body1Text(
            modifier = modifier,
            text = stringResource(R.string.sheet_auto_pay_enable_text_3),
        )
    }
}
