package app.affluent.badge

import androidx.compose.runtime.MutableState
import app.links.MemberTierHelper
import app.profile.AffluentBadgeType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets the VIP tier name into state the VIP badge reads. A false emission keeps the previous
 * value.
 */
class VipBadgeFlowCollector(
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
