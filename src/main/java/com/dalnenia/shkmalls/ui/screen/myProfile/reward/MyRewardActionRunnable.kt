package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.MutableIntState
import com.dalnenia.shkmalls.navigation.MyRewardListEntrance
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click actions of the reward screens, chosen by [kind].
 */
class MyRewardActionRunnable(
   private val source: Any?,
   private val argument: Any?,
   private val kind: Int,
   private val target: Any?
) : () -> Unit {
   /**
    * Kind 0 needs source to be a MyRewardListEntrance, argument a CoroutineScope and target a
    * MyRewardListViewModel; wrong types throw ClassCastException.
    */
   override fun invoke() {
      when (kind) {
         0 -> {
            // a screen opened from a deep link does not go back through the view model
            if ((source as MyRewardListEntrance) == MyRewardListEntrance.DeepLink) {
               (argument as CoroutineScope).launch { }
            } else {
               (target as MyRewardListViewModel).navigate(MyRewardListBaseViewModelNavigation.Back)
            }
         }

         else -> {
            // indexOf uses equals and returns the first match, or -1 when argument is absent; that
            // -1 is stored as is.
            @Suppress("UNCHECKED_CAST")
            val index = (source as List<Any?>).indexOf(argument)
            (target as MutableIntState).intValue = index
         }
      }
   }
}
