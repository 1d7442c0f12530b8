/*
 * Provides the card-editing sheet's heading and body as full-width lazy-list items. Neither item
 * adds a spacer, so the caller must supply any gap between them and around them.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText

object EditCardAutoPayBottomSheetSingletons {

    /**
     * Heading for the card-editing sheet, with isRtl set like the failure and success titles.
     */
    internal val editCardTitle: @Composable LazyItemScope.() -> Unit = {
        H2RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sheet_edit_card_title),
            isRtl = true,
        )
    }

    /**
     * Body text only, with no trailing spacer.
     */
    internal val editCardText: @Composable LazyItemScope.() -> Unit = {
        Body1Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sheet_edit_card_text),
        )
    }
}
