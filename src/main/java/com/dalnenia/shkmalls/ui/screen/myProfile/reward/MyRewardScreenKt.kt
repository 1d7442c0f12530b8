/*
 * Defines the lazy-list item shown when there are no rewards. It stacks a centred image, a centred
 * heading and a row with a short text between two dividers. Each child sets its own horizontal
 * inset, so the heading and the divider row can have different side margins.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

/**
 * The Column adds only top padding, so horizontal margins come from the heading and the row
 * themselves.
 */
internal val emptyRewardLambda: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(top = Dimens.ContentSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_reward_empty_state),
            contentDescription = "reward_empty_state"
        )
        Spacer(modifier = Modifier.size(Dimens.ContentSpacing))
        // TextAlign.Center centres each wrapped line. The Column's CenterHorizontally alone would
        // centre only the text box.
        H2Text(
            modifier = Modifier.padding(horizontal = Dimens.SectionSpacing),
            text = stringResource(R.string.my_reward_not_accumulate_points),
            textAlign = TextAlign.Center
        )
        // This gap is a fixed 32.dp rather than a Dimens value.
        Spacer(modifier = Modifier.size(32.dp))
        Row(
            modifier = Modifier.padding(horizontal = Dimens.ContentSpacing),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        ) {
            // Both dividers have weight 1f, so they split the width left after the text and the
            // two AppSpacing gaps. For example, a 300 dp row with 40 dp of text and 8 dp gaps
            // gives (300 - 40 - 16) / 2 = 122 dp per divider.
            Divider(modifier = Modifier.weight(1f))
            Body2Text(text = stringResource(R.string.or))
            Divider(modifier = Modifier.weight(1f))
        }
    }
}
