/*
 * Shows a full-width "go to raffle" button only when the reward list is empty, nothing is loading
 * and no error is held. Tapping the button sends the ExploreReward navigation to the view model.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListBaseViewModel
import app.theme.Dimens

@Composable
internal fun MyRewardEmptyState(viewModel: MyRewardListViewModel,rewardsState: State<List<MyReward>?>,loadingState: State<Boolean>,errorState: State<Output.Error?>){
    val rewards=rewardsState.value
    // A null list counts as empty, the same as an empty one. So if loading is false and there is
    // no error, the button also shows before any list has arrived.
    val isEmpty=rewards==null||rewards.isEmpty()
    val isLoadingMore=loadingState.value
    val rewardSubmitError=errorState.value
    if(isEmpty && !isLoadingMore && rewardSubmitError==null){
        // remember keyed on viewModel keeps the same click lambda across recompositions until the
        // view model instance changes.
        PrimaryLargeButton(modifier=Modifier.fillMaxWidth().padding(horizontal=Dimens.contentPadding),onClick=remember(viewModel){{viewModel.navigate(MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation.ExploreReward)}},text=stringResource(id=R.string.button_go_to_raffle))
    }
}
