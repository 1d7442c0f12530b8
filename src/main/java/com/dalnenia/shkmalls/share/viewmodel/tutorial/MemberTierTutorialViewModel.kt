/*
 * Declares the contract for a member tier tutorial screen, bound to BaseKMMBridgeViewModel through
 * its own event and navigation types. The UI sends payload-free events and collects
 * memberTierTutorial.
 */
package com.dalnenia.shkmalls.share.viewmodel.tutorial

import kotlinx.coroutines.flow.SharedFlow
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.home.MemberTierTutorial
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class MemberTierTutorialViewModel: BaseKMMBridgeViewModel<MemberTierTutorialViewModel.MemberTierTutorialEvent, MemberTierTutorialViewModel.MemberTierTutorialNavigation>() {

    interface MemberTierTutorialNavigation: Navigation {

    }

    /**
     * Each event is a data object, so any two references to the same event compare equal and print
     * by name.
     */
    interface MemberTierTutorialEvent: Event {
        data object Fetch: MemberTierTutorialEvent
        data object ClickViewMore: MemberTierTutorialEvent
        data object ScreenOpen: MemberTierTutorialEvent
        data object Close: MemberTierTutorialEvent
    }

    /**
     * A SharedFlow need not hold a current value, and each emitted element may be null.
     */
    abstract val memberTierTutorial: SharedFlow<MemberTierTutorial?>

}
