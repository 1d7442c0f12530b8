/*
 * Stores the success bottom sheet's pieces as lambdas, in the same way as the failure sheet: a
 * title item and a body item for a lazy list, plus a no-argument composable that shows
 * AutoPaySuccessBottomSheet.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SpacerUtils.addSpacerTraced
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import app.theme.Dimens

object AutoPaySuccessBottomSheetSingletons {

    /**
     * Success heading at full width with isRtl set, followed by a traced Dimens.spacingC spacer.
     */
    internal val successBody: @Composable LazyItemScope.() -> Unit = {
        H2RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sheet_success_title),
            isRtl = true,
        )
        addSpacerTraced(Dimens.spacingC, Modifier)
    }

    /**
     * Success body text at full width, then a fixed 30 dp spacer below it.
     */
    internal val successSpacer: @Composable LazyItemScope.() -> Unit = {
        Body1Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sheet_success_text),
        )
        Spacer(modifier = Modifier.size(30.dp))
    }

    /**
     * remember keeps one empty lambda for onClose, so its identity stays the same across
     * recompositions; closing the sheet from here has no effect.
     */
    internal val successSheetLambda: @Composable () -> Unit = {
        AutoPaySuccessBottomSheet(
            onClose = remember { {} }
        )
    }
}
