package app.ui.base

import androidx.compose.runtime.MutableState
import app.config3.Language
import app.links.MemberTierHelper

/**
 * Copies every value of the language flow into [errorState]; never returns.
 */

suspend fun NetworkErrorCollector(errorState: MutableState<Language>) {
    // Each emitted Language overwrites errorState, so only the latest value remains.
    MemberTierHelper.getConfig().languageFlow.collect(ErrorStateSink(errorState))
}
