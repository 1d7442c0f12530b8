/*
 * Draws the "my vehicles" heading as a full-width lazy list item, separated from the items below
 * by the theme's item spacing.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.vehicle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import app.theme.Dimens

object VehicleListTitleLambda {
    /**
     * Because it is declared as a LazyItemScope extension, it can only be called from within a
     * lazy list item.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Body2Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens.itemSpacing),
            text = stringResource(id = R.string.label_my_vehicles)
        )
    }
}
