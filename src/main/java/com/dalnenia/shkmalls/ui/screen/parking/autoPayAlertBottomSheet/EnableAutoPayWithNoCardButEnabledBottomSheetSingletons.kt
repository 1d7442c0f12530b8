/*
 * Provides the heading and body items for the sheet with no card while auto-pay is enabled. Only
 * the body adds spacing after itself.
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

object EnableAutoPayWithNoCardButEnabledBottomSheetSingletons {

    /**
     * Heading with isRtl set and no spacer after it, so the body follows directly below.
     */
    internal val enabledTitle: @Composable LazyItemScope.() -> Unit = {
        H2RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sheet_auto_pay_no_card_enable_title),
            isRtl = true,
        )
    }

    /**
     * Body text at full width, then a traced Dimens.spacingE spacer, which differs from the
     * spacingC used after the other sheets' text.
     */
    internal val enabledBody: @Composable LazyItemScope.() -> Unit = {
        Body1Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sheet_auto_pay_no_card_enable_text),
        )
        addSpacerTraced(Dimens.spacingE, Modifier)
    }
}
