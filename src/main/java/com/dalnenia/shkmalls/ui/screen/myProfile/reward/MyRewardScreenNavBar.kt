/*
 * Builds the My Rewards top bar with a close icon, a title and no elevation. Back navigation runs
 * a MyRewardActionRunnable built from the entrance, scope and view model, and a separate
 * NavigationAction acts on the nav controller.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.MyRewardListEntrance
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel
import com.dalnenia.shkmalls.ui.base.BackActionNavBar
import com.dalnenia.shkmalls.ui.screen.mall.NavigationAction
import kotlinx.coroutines.CoroutineScope

/**
 * The runnable is keyed on entrance.ordinal, scope and viewModel, so it is rebuilt only when one
 * of these changes. The NavigationAction is rebuilt only for a new navController.
 */
@Composable
internal fun MyRewardScreenNavBar(entrance: MyRewardListEntrance,scope: CoroutineScope,viewModel: MyRewardListViewModel,navController: NavController){
    // The integer arguments select which action the shared action classes run.
    BackActionNavBar(title=stringResource(id=R.string.title_my_rewards),navigator=remember(entrance.ordinal,scope,viewModel){MyRewardActionRunnable(entrance,scope,0,viewModel)},navigationIcon=R.drawable.btn_close_icon,customNavigationAction=remember(navController){NavigationAction(4,navController)},elevation=0.dp)
}
