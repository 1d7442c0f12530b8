/*
 * Shows the member tier tutorial dialog from the main fragment in the current language.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.fragment.common.MemberTierTutorialFragment
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.home.MemberTierTutorial
import com.dalnenia.shkmalls.share.helper.LanguageHelper

internal suspend fun MainV2Fragment.showMemberTierTutorial(memberTierTutorial: MemberTierTutorial) {
    viewModel
    // The language is read each time this runs, so the tutorial gets whatever language is current
    // at that moment.
    val language = LanguageHelper.getLanguage()
    // Nothing is shown when the fragment's activity is not a HomeActivity.
    MemberTierTutorialFragment(memberTierTutorial, language).also { fragment ->
        (activity as? HomeActivity)?.safeShowDialog(fragment)
    }
}
