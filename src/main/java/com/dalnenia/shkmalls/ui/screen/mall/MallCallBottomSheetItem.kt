/*
 * Lazy-list item that shows the contact phone title string as an H2Text, stretched to full width
 * and inset horizontally by the screen padding. Unlike the title items beside it, it makes no
 * addSpacerTraced call.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

@Composable
fun LazyItemScope.MallCallBottomSheetItem() {
    H2Text(
        text = stringResource(R.string.mall_information_contact_phone_title_text),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.ScreenPadding)
    )
}
