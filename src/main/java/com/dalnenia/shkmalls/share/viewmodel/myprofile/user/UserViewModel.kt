/*
 * Declares the user-session contract: the signed-in User sits in a nullable state flow,
 * implementations supply login and registration flags and push-token subscription in a
 * caller-given scope, and FetchUserData is the one event declared here.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.user

import kotlinx.coroutines.flow.StateFlow
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.CoroutineScope

abstract class UserViewModel : BaseKMMBridgeViewModel<UserViewModel.UserEvent, UserViewModel.UserNavigation>() {
  abstract fun subscribePushToken(scope: CoroutineScope)

  abstract val isRegistered: Boolean

  abstract val user: StateFlow<User?>

  fun userFlow(): StateFlow<User?> = user

  abstract val isUserLoggedIn: Boolean

  /**
   * Gold membership is the top tier, VIP, of the signed-in user.
   */
  fun isGoldMember(): Boolean = user.value?.tier == MemberTier.VIP

  /* Event */
  sealed interface UserEvent: Input.Event {
    data class FetchUserData(val isRegistrationEntrance: Boolean = false) : UserEvent
  }

  /* Navigation */
  sealed interface UserNavigation: Input.Navigation
}
