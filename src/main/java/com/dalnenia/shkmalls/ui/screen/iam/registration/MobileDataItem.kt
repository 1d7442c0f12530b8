/*
 * Draws a list item with a one-line heading above a one-line sentence that includes the user's
 * mobile number. The number is read from observed state inside the composable, so the sentence
 * recomposes when mobile data arrives or changes.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.AppColors
import app.theme.Dimens

class MobileDataItem(
    private val mobileData: State<UserMobileDataDisplayable?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Padding is set only on the start and top edges. Dimens.Spacing1 sets the gap between the
        // two texts.
        Column(
            modifier = Modifier.padding(
                start = Dimens.startPadding,
                top = Dimens.topPadding
            ),
            verticalArrangement = Arrangement.spacedBy(
                Dimens.Spacing1
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both texts fill the width and pass maxLines = 1, so a long translation or number
            // stays on one line.
            H2Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(
                    R.string.verification
                ),
                maxLines = 1,
                color = AppColors.Surface
            )
            Body2Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(
                    R.string.using_your_mobile_data,
                    mobileData.value?.mobileNumber ?: ""
                ),
                maxLines = 1,
                color = AppColors.Background
            )
        }
    }
}
