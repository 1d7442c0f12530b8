/*
 * Maps each provider click to the extension of the campaign at the click's index in the logic's
 * displayed campaigns, emitting null instead of skipping.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import kotlinx.coroutines.flow.FlowCollector
import campaign.CampaignProviderExtension

internal class ProviderExtensionMapCollector<T>(
    private val collector: FlowCollector<CampaignProviderExtension?>,
    private val viewModel: MyCampaignViewModelImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a ClickProvider input, or the cast throws.
        with((value as MyCampaignViewModel.MyCampaignViewModelInput.ClickProvider)) {
            collector.emit(viewModel.campaignLogic
                .let {
                    (it.displayedCampaigns.value?.getOrNull(index))
                        ?.let { item ->
                            when (item) {
                                is MyCampaignItem.EStampMission ->
                                    item.extension
                                is MyCampaignItem.RewardCampaign ->
                                    item.extension
                            }
                        }
                })
        }
    }
}
