package app.compose

import androidx.compose.runtime.MutableState
import app.links.MemberTierHelper
import app.profile.AffluentBadgeType
import app.navigation.AppLifecycleHelper

/**
 * Observes VIP status change events from AppLifecycleHelper.resumeChannel
 * and updates the VIP label state.
 */
suspend fun VipStatusCollector(
    hotKeyViewModel: AppLifecycleHelper,
    vipLabelState: MutableState<String?>
) {
    // A false value is ignored, so the label keeps its last value; nothing here ever resets it to
    // null.
    hotKeyViewModel.resumeChannel.collect { isVip ->
        if (isVip) {
            val memberTierName = MemberTierHelper.getMemberTierName(
                AffluentBadgeType.VIP
            )
            vipLabelState.value = memberTierName
        }
    }
}
