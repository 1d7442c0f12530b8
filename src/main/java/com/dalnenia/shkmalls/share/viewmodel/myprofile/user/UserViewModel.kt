package com.dalnenia.shkmalls.share.viewmodel.myprofile.user

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.z_2

abstract class UserViewModel : BaseKMMBridgeViewModel<UserViewModel.UserEvent, UserViewModel.UserNavigation>() {
  abstract fun setUserState(userState: z_2)

  /**
   * Read as a snapshot; unlike user, this plain Boolean gives callers no update when it changes.
   */
  abstract val isRegistered: Boolean

  abstract val user: kotlinx.coroutines.flow.z_2<User?>

  abstract val isUserLoggedIn: Boolean

  /* Event */
  sealed interface UserEvent: Input.Event {
    /**
     * A bare FetchUserData() sends isRegistrationEntrance = false.
     */
    data class FetchUserData(val isRegistrationEntrance: Boolean = false) : UserEvent
  }

  /* Navigation */
  sealed interface UserNavigation: Input.Navigation
}
