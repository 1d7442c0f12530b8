/*
 * Declares the navigation targets and input events for a member tier view model; it adds no state
 * or logic over BaseKMMViewModel, so subclasses must act on these inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel

abstract class MemberTierViewModel : BaseKMMViewModel() {
    sealed interface MemberTierNavigation : Navigation {
        data object ErrorHandleComplete : MemberTierNavigation
    }

    sealed interface MemberTierInput : Event {
        /**
         * Groups all three token strings, each non-null, in one input.
         */
        data class UpdateToken(
            val accessToken: String,
            val refreshToken: String,
            val ksAccessToken: String
        ) : MemberTierInput

        data object ErrorHandle : MemberTierInput
        /**
         * The payload may be null, so any handler must allow for that.
         */
        data class GAEvent(val jsonString: String?) : MemberTierInput
    }
}
