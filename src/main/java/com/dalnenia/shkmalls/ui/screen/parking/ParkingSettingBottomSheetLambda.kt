/*
 * Provides a lazy-list item body for the parking settings header: a full-width title in the app
 * font at medium weight, 20 sp, in surface colour, with side padding, followed by vertical
 * spacing.
 */
package com.dalnenia.shkmalls.ui.screen.parking

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens

/**
 * Fits the content parameter of a LazyListScope item. The text style is built inline, so
 * theme-wide heading changes do not reach it. The spacer uses the vertical spacing dimension,
 * unlike the add-card header.
 */
internal val ParkingSettingBottomSheetLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.parkingSettingHeader),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding),
        color = AppColors.Surface,
        style = TextStyle(
            fontFamily = AppFonts.fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 20.sp,
        )
    )
    Spacer(modifier = Modifier.height(Dimens.verticalSpacing))
}
