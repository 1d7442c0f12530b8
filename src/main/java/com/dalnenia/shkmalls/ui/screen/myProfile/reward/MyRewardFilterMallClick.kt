/*
 * Click handler that wraps the captured mall's `mallId` in a `ClickMall` event and hands it to the
 * view model through `createInput`.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel

class MyRewardFilterMallClick(val viewModel: MyRewardListMallViewModel, val mall: Mall) :
    () -> Unit {
    override fun invoke() {
        val input = MyRewardListMallViewModel.MyRewardListEvent.ClickMall(mall.mallId)
        viewModel.createInput(input)
    }
}
