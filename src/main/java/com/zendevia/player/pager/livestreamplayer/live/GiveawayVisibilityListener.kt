/*
 * Callback that shows or hides the giveaway mini view to match the flag, then asks the link header
 * view to switch its visibility on every call.
 */
package com.zendevia.player.pager.livestreamplayer.live

import androidx.core.view.isVisible
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentLiveV2Binding

internal class GiveawayVisibilityListener(
    private val binding: FwLivestreamPlayerFragmentLiveV2Binding,
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        binding.giveawayMiniView.isVisible = isVisible
        binding.linkHeaderView.switchVisible()
    }
}
