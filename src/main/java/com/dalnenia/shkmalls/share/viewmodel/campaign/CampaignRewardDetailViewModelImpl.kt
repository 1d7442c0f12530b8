/*
 * Loads a campaign reward's detail and keeps the user's bookmarked reward ids in step with
 * bookmark clicks. Each input kind gets its own flow pipeline, and both pipelines share one lazily
 * injected logic object. Fetch events go through throttleFirst and a loading-page scope on the IO
 * dispatcher, where errors are emitted onward. Bookmark clicks read and update the current
 * detail's reward id.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.campaign.CampaignRewardDetailLogic
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class CampaignRewardDetailViewModelImpl : CampaignRewardDetailViewModel() {

    /**
     * Koin's inject returns a Lazy, so the logic object is resolved only when one of these members
     * is first read.
     */
    private val logicLazy: Lazy<CampaignRewardDetailLogic> = inject<CampaignRewardDetailLogic>()
    override val defaultBookmark
        get() = logicLazy.value.savedState
    override val detail
        get() = logicLazy.value.detailState

    /**
     * The pipeline starts collecting as soon as the view model is constructed and stops when
     * viewModelScope is cancelled.
     */
    private val _fetchJob = inputEvents
        .filterIsInstance<CampaignRewardDetailViewModel.CampaignRewardDetailInput.Fetch>()
        .throttleFirst(1000L)
        .loadingPageScope(
            "fetch",
            // errors raised while fetching are passed on to the view
            { emit(it) }
        ) {
            logicLazy.value.fetchDetail(it.rewardId)
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val _clickBookmarkJob = inputEvents
        .filterIsInstance<CampaignRewardDetailViewModel.CampaignRewardDetailInput.ClickBookmark>()
        .onEach {
            logicLazy.value.apply {
                // If no detail has loaded yet, the click changes nothing.
                detailState.value?.rewardId?.let { rewardId ->
                    val list = repositoryLazy.value.getBookmarkRewardIds().toMutableSet()
                    if (it.isBookmarked)
                        list.add(rewardId)
                    else list.remove(rewardId)
                    repositoryLazy.value.saveBookmarkRewardIds(list.toList())
                }
            }
        }
        .launchIn(viewModelScope)
}
