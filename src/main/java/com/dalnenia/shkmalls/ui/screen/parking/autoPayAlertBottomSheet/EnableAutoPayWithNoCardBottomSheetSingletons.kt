/*
 * Holds the pieces of the sheet shown when auto-pay is requested but no card is present. The
 * heading item ends with a traced Dimens.spacingC gap. The body item ends with a fixed 30 dp
 * spacer. A last text piece takes the caller's Modifier and has no lazy-list receiver.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SpacerUtils.addSpacerTraced
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import app.theme.Dimens

object EnableAutoPayWithNoCardBottomSheetSingletons {

    /**
     * No-card heading at full width, with no isRtl argument, followed by Dimens.spacingC.
     */
    internal val noCardTitle: @Composable LazyItemScope.() -> Unit = {
        H2RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sheet_auto_pay_no_card_title),
        )
        addSpacerTraced(Dimens.spacingC, Modifier)
    }

    /**
     * No-card body text at full width, then a fixed 30 dp spacer rather than a Dimens value.
     */
    internal val noCardSpacer: @Composable LazyItemScope.() -> Unit = {
        Body1Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sheet_auto_pay_no_card_text),
        )
        Spacer(modifier = Modifier.size(30.dp))
    }

    /**
     * Second no-card text, laid out only by the modifier passed in.
     */
    internal val noCardModifiedText: @Composable (Modifier) -> Unit = { modifier ->
        Body1Text(
            modifier = modifier,
            text = stringResource(R.string.sheet_auto_pay_no_card_text_2),
        )
    }
}
