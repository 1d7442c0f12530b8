/*
 * Turns a numeric kind into a no-argument action for MemberTierTutorialFragment. Each kind
 * dismisses the fragment's pending dialog through its activity's fragment manager, then posts an
 * event to the shared view model in MemberTierTutorialHelper. Kinds 0 and 2 post Close, while 1
 * and every other number post ClickViewMore.
 */
package com.dalnenia.shkmalls.fragment.common

import com.dalnenia.shkmalls.share.viewmodel.tutorial.MemberTierTutorialViewModel
import com.dalnenia.shkmalls.utils.MemberTierTutorialHelper

class MemberTierTutorialAction(private val fragment: MemberTierTutorialFragment, private val kind: Int) : () -> Unit {
    /**
     * For example, kind 3 falls to else and posts ClickViewMore, and so does kind -1.
     */
    override fun invoke(): Unit = when (kind) {
        0 -> {
            val activityAction = fragment.activity
            // If the fragment has no activity, the action does nothing at all: no dismiss and no
            // event.
            if (activityAction != null) {
                // The pending dialog is dismissed before the event is posted.
                fragment.dismissPendingDialog(activityAction.supportFragmentManager)

                MemberTierTutorialHelper.viewModel.createInput(MemberTierTutorialViewModel.MemberTierTutorialEvent.Close)
            }
            Unit
        }
        1 -> {
            val activityAction = fragment.activity
            if (activityAction != null) {
                fragment.dismissPendingDialog(activityAction.supportFragmentManager)

                MemberTierTutorialHelper.viewModel.createInput(MemberTierTutorialViewModel.MemberTierTutorialEvent.ClickViewMore)
            }
            Unit
        }

        2 -> {
            val activityAction = fragment.activity
            if (activityAction != null) {
                fragment.dismissPendingDialog(activityAction.supportFragmentManager)

                MemberTierTutorialHelper.viewModel.createInput(MemberTierTutorialViewModel.MemberTierTutorialEvent.Close)
            }
            Unit
        }
        else -> {
            val activityAction = fragment.activity
            if (activityAction != null) {
                fragment.dismissPendingDialog(activityAction.supportFragmentManager)

                MemberTierTutorialHelper.viewModel.createInput(MemberTierTutorialViewModel.MemberTierTutorialEvent.ClickViewMore)
            }
            Unit
        }
    }
}
