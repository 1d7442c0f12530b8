package com.dalnenia.shkmalls.ui.screen.reward.landing

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H2Text

// Content shown inside an AnimatedVisibility on the reward landing screen
internal val rewardLandingLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    H2Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.your_reward)
    )
}
