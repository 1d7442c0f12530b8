/*
 * Exposes the Koin-injected AppErrorFlows as state, resolved lazily on first access.
 */
package com.dalnenia.shkmalls.share.helper

import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppStateHelper : KoinComponent {

    val state by inject<AppErrorFlows>()

}
