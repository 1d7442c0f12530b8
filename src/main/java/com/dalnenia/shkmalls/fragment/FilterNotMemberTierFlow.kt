/*
 * Wraps a tutorial flow so collectors receive every event except MemberTierTutorial.Hidden, in
 * upstream order, filtering anew on each collect.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.share.data.home.MemberTierTutorial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNotMemberTierFlow(
    private val upstream: Flow<MemberTierTutorial>
) : Flow<MemberTierTutorial> {
    override suspend fun collect(collector: FlowCollector<MemberTierTutorial>) {
        upstream.collect { tutorialEvent ->
            if (tutorialEvent != MemberTierTutorial.Hidden) collector.emit(tutorialEvent)
        }
    }
}
