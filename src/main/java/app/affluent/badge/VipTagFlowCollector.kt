package app.affluent.badge

import androidx.compose.runtime.MutableState
import app.links.MemberTierHelper
import app.profile.AffluentBadgeType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Does the same lookup as the VIP badge collector, but feeds the VIP tag. A false emission changes
 * nothing.
 */
class VipTagFlowCollector(
    private val vipBadgeName: MutableState<String?>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // When the flow emits true, look up the VIP name.
            val vipName = MemberTierHelper.getMemberTierName(AffluentBadgeType.VIP)

            // Update `vipBadgeName`, which the UI observes.
            vipBadgeName.value = vipName
        }
    }
}
