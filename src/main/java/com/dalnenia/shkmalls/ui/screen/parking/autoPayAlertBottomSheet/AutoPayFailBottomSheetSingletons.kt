/*
 * Stores the failure bottom sheet's pieces as lambdas on one object, so every caller reuses the
 * same instances. The title and body pieces have a LazyItemScope receiver and are meant to be
 * passed as items of a lazy list. A third piece, a plain composable with no arguments, shows
 * AutoPayFailBottomSheet with a close handler that does nothing.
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

object AutoPayFailBottomSheetSingletons {

    /**
     * Title item: a full-width heading with isRtl set, then a traced spacer of Dimens.spacingC, so
     * the gap under the title belongs to this item.
     */
    internal val failTitleText: @Composable LazyItemScope.() -> Unit = {
        H2RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sheet_fail_title),
            isRtl = true,
        )
        addSpacerTraced(Dimens.spacingC, Modifier)
    }

    /**
     * Renders the failure body text at full width, then a fixed 30 dp spacer that separates it
     * from whatever item comes next.
     */
    internal val failBodySpacer: @Composable LazyItemScope.() -> Unit = {
        Body1Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sheet_fail_text),
        )
        Spacer(modifier = Modifier.size(30.dp))
    }

    /**
     * remember keeps one no-op lambda, so onClose keeps the same identity across
     * recompositions.
     */
    internal val failSheetLambda: @Composable () -> Unit = {
        AutoPayFailBottomSheet(
            onClose = remember { {} }
        )
    }
}
