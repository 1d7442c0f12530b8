/*
 * Draws the alert dialog title by resolving R.string.alertDialog_title with stringResource and
 * handing the text to H3Text with the caller's Composer. The changed-flags argument p2 is not
 * read.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H3Text

internal object ComposableSingletonsBaseAlertDialogLambda1428588328 : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        H3Text(
            content = stringResource(R.string.alertDialog_title),
            composer = p1,
            frame = 0
        )
    }
}
