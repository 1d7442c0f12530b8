/*
 * Wraps one reward and its list position as a no-argument function. When invoked, it sends a
 * ClickItemButtonAction input to the view model.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel

internal class MyRewardItemClickAction(private val viewModel: MyRewardListViewModel,private val reward: MyReward,private val index: Int) : () -> Unit{
    override fun invoke(){
        // index is passed as itemPosition as captured when the action was built.
        viewModel.createInput(MyRewardListViewModel.MyRewardListViewModelInput.ClickItemButtonAction(myReward=reward,itemPosition=index))
    }
}
