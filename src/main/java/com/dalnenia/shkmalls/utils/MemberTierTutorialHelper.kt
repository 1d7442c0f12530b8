/*
 * Exposes a Koin-injected MemberTierTutorialViewModel through a singleton, resolved lazily the
 * first time viewModel is read.
 */
package com.dalnenia.shkmalls.utils

import com.dalnenia.shkmalls.share.viewmodel.tutorial.MemberTierTutorialViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object MemberTierTutorialHelper: KoinComponent {
    val viewModel: MemberTierTutorialViewModel by inject()
}
