/*
 * Holds one composable lambda that shows the reward search empty state at full width, with its
 * title, hint and search icon read from app resources.
 */
package com.dalnenia.shkmalls.ui.component.reward

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R

object ComposableSingletons {
  /**
   * As a val on an object, this lambda is created once, so every caller gets the same instance.
   */
  public val noResultReminderLambda: @Composable 
      () -> Unit = @Composable {
    SearchRewardNoResultReminder(modifier = Modifier.fillMaxWidth(), title =
        stringResource(R.string.reward_search_no_result_title), instruction =
        stringResource(R.string.no_result_reminding_for_search_reward_hint), img = painterResource(R.drawable.ic_search),)
  }
}
