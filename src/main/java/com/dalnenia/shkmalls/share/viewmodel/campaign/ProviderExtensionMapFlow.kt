/*
 * A cold flow of campaign extensions for provider clicks, one output per input, with null where no
 * item matches; each collect collects the source again.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import campaign.CampaignProviderExtension

internal class ProviderExtensionMapFlow(
    private val source: Flow<MyCampaignViewModel.MyCampaignViewModelInput>,
    private val viewModel: MyCampaignViewModelImpl,
) : Flow<CampaignProviderExtension?> {
    override suspend fun collect(
        collector: FlowCollector<CampaignProviderExtension?>,
    ) {
        // The source must carry only ClickProvider inputs, since the collector casts every value.
        source.collect(
            ProviderExtensionMapCollector(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }
}
