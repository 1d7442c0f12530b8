/*
 * Draws the dialog body by resolving R.string.alertDialog_content with stringResource and
 * rendering it as Body1Text in the caller's Composer. Because p2 is ignored, the text is composed
 * on every call.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text

internal object ComposableSingletonsBaseAlertDialogLambda714791161 : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        Body1Text(
            content = stringResource(R.string.alertDialog_content),
            composer = p1,
            frame = 0
        )
    }
}
