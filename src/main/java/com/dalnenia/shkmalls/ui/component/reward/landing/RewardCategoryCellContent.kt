/*
 * Draws one tappable reward-category cell: a 40 dp remote image above a centred caption of at most
 * two lines, both taken from a string pair given at construction.
 */
package com.dalnenia.shkmalls.ui.component.reward.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.Dimens

import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.utils.ImageConvertHelper

class RewardCategoryCellContent(
        private val onClick: () -> Unit,
        private val item: Pair<String, String>
) {
    @Composable
    fun Content() {
        // clickable comes before padding in the chain, so the vertical padding lies inside the tap
        // area and the whole cell responds to onClick.
        Column(
                Modifier.fillMaxSize()
                        .clickable { onClick() }
                        .padding(vertical = Dimens.AppSpacing),
                verticalArrangement = Arrangement.spacedBy(Dimens.Small),
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // item.first is the image source passed to RemoteImage with the MERCHANT size.
            // ContentScale.Inside shrinks larger images to fit the 40 dp box but never enlarges
            // smaller ones.
            RemoteImage(
                    Modifier.size(40.dp),
                    item.first,
                    ContentScale.Inside,
                    ImageConvertHelper.SHKImageSize.MERCHANT
            )
            CaptionText(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.AppSpacing),
                    item.second,
                    textAlign = TextAlign.Center,
                    maxLines = 2
            )
        }
    }
}
