/*
 * Draws the confirm label by resolving R.string.alertDialog_confirm in the current composition and
 * passing it to H3Text. Because stringResource reads the current resources, the label follows the
 * active locale.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H3Text

internal object ComposableSingletonsBaseAlertDialogLambda1861331674 : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        H3Text(
            content = stringResource(id = R.string.alertDialog_confirm),
            composer = p1,
            frame = 0
        )
    }
}
